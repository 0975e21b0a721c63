package cn.tortaren.www.chinanews.api

import www.tortaren.cn.library.language.mAppLanguage

/**
 * @Description： 搜索参数
 **/
class SearchParameter(
    var word: String? = null,
    var size: String = "10",
    var index: String? = "",
    var language: String = mAppLanguage,
    var c_domain_url: String? = null
): RequestCommonParameter(interfaceId = "search_01")
