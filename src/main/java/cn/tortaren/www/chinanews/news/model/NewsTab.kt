/*
 * Represents one tab as an id and name pair, with data-class equality comparing both fields.
 */
package cn.tortaren.www.chinanews.news.model

import java.io.Serializable

data class NewsTab(val tagId: String, val tagName: String): Serializable
