/*
 * All five fields, count and status included, are non-null Strings.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class RankItemData(var count: String, var id: String, var name: String, var picUrl: String, var status: String)
