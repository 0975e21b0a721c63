/*
 * Holds sixteen mutable string properties; as a data class, its equality, hashCode, copy and
 * toString use all of them.
 */
package cn.tortaren.www.chinanews.entity

/**
 * Every property is non-null with an empty-string default, except cFlag, which starts as null.
 */
data class InterestData(
    var cFlag: String? = null,
    var cLanguageId: String="",
    var cMenuDisplayInterest: String="",
    var cMenuDisplayreading: String="",
    var cMenuId: String="",
    var cMenuInterestSelected: String="",
    var cMenuName: String="",
    var cMenuParentId: String="",
    var cMenuType: String="",
    var cMenuUrl: String="",
    var cOrder: String="",
    var cStr1: String="",
    var cStr2: String="",
    var cStr3: String="",
    var id: String="",
    var nFeaturedNum: String=""
)
