/*
 * Immutable data class for one entry: every scalar is a String, and it carries two separate News
 * lists, list and returnEntrie.
 */
package cn.tortaren.www.revision.data

import cn.tortaren.www.chinanews.entity.News

data class Newslist05List(
    val featureName: String,
    val id: String,
    val index: String,
    val isEnd: String,
    val languageFlag: String,
    val languageId: String,
    val list: List<News>,
    val name: String,
    val percentage: String,
    val returnEntrie: List<News>,
    val scale: String,
    val size: String,
    val total: String,
    val type: String


)
