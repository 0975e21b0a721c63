/*
 * Serializable page of news results: a pages string plus its entries.
 */
package cn.tortaren.www.chinanews.tabs.fragment.model

import java.io.Serializable

data class NewsList(val pages: String, val voList: List<NewsContentList>) : Serializable
