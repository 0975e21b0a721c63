/*
 * Wraps the list of NewsTab entries, with data-class equality comparing the two lists.
 */
package cn.tortaren.www.chinanews.news.model

import java.io.Serializable

data class TabsData(val voList: List<NewsTab>): Serializable
