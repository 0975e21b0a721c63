/*
 * Wraps the list of update records in the order received.
 */
package cn.tortaren.www.chinanews.news.update

data class UpdateInfo(val voList: List<UpDate>)
