/*
 * Holds one update record, with every field kept as text.
 */
package cn.tortaren.www.chinanews.news.update

data class UpDate(
    val isUpdate: String,
    val isForce: String,
    val URL: String,
    val updateContent: String
)
