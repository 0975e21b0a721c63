/*
 * Serializable keyed page of news items; the page text defaults to "0" and the list may be null.
 */
package cn.tortaren.www.revision.data

import cn.tortaren.www.chinanews.entity.NewsContent
import java.io.Serializable

data class TangramList(
    var mKey: String?=null,
    var mPage: String="0",
    var voList: MutableList<NewsContent>? = null
) : Serializable
