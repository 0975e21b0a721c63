package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 语言data
 */
data class LanguageEditionModel (
        var isVoice:String? =null,
        var voList:List<LanguageEditionData>?=null):Serializable
