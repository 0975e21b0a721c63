/*
 * Fixes interface id share_02 and carries c_news_http, c_title and c_article_id, each null by
 * default.
 */
package cn.tortaren.www.chinanews.api

class ShareStatisticsParameter(var c_news_http: String? = null,
                               var c_title: String? = null,
                               var c_article_id: String? = null)
    : RequestCommonParameter(mInterfaceId = "share_02")
