/*
 * Serializable menu record whose six fields are all nullable strings defaulting to null, so it can
 * be built with no arguments.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class OfflineMenu(
        var cFeatureId : String ? = null,
        var cLanguageId : String ? = null,
        var cMenuId : String ? = null,
        var cMenuName : String ? = null,
        var dDate : String ? = null,
        var id : String ? = null
) : Serializable
