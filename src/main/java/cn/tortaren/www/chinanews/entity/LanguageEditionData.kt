package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * package_name:cn.tortaren.www.chinanews.entity
 */
data class LanguageEditionData(
    var cAuthor: String? = null,
    var cCategory: String? = null,
    var cCategoryId: String? = null,
    var cCopyright: String? = null,
    var cFlag: String? = null,
    var cImage: String? = null,
    var cLanguage: String? = null,
    var cOwnerEmail: String? = null,
    var cOwnerName: String? = null,
    var cResourceUrl: String? = null,
    var cTitle: String? = null,
    var id: String? = null,
    var tLastUpdate: String? = null,
    var radioUrl: String? =null,//视频或者音频
    var raidoTitle: String? = null,//视频或者音频标题
    var title:String?=null,//标题
    var url:String?=null,//新闻地址
    var summary:String?=null//新闻摘要
): Serializable
