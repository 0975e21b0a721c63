/*
 * Serializable holder for a NewsContent list, plus a key and a page string that starts at "0".
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class NewsList(
    var mKey: String? = null,
    var mPage: String = "0",
    var voList: MutableList<NewsContent>? = null,
    var displayreading: String? = null,
    var weather: String? = null
) : Serializable
