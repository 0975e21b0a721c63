/*
 * Adds no fields of its own and only fixes interface id subscribe_recommend_01.
 */
package cn.tortaren.www.chinanews.api

class SubscribeParameter : RequestCommonParameter(mInterfaceId = "subscribe_recommend_01")
