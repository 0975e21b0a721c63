/*
 * Holds six read-only string fields, compared by value as a data class.
 */
package cn.tortaren.www.chinanews.tabs.fragment.model

data class AppOperFeatrued(
    val cId: String,
    val cFeatrueId: String,
    val cLanguage: String,
    val cFlag: String,
    val cMenuId: String,
    val cOrder: String
)
