/*
 * Fixes interface id subscribe_news_05; subjectId is non-null and defaults to empty.
 */
package cn.tortaren.www.chinanews.api

class SubscribeNewsParameter(var subjectId: String = ""): RequestCommonParameter(mInterfaceId = "subscribe_news_05")
