package cn.tortaren.www.chinanews.api

/**
 * 首页内容入参
 */
class HomePageParameter(var c_menu_id: String = "387221187ca94db3b951f232880bad45",
                        var index: String? = null,
                        var size: String = "10",
                        var limit: String = "15") : RequestCommonParameter(mInterfaceId = "newslist_02")
