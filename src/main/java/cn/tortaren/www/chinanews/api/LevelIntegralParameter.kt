/*
 * Request parameters that add no fields, only the interface id "personalCenter_02".
 */
package cn.tortaren.www.chinanews.api

class LevelIntegralParameter : RequestCommonParameter(mInterfaceId = "personalCenter_02")
