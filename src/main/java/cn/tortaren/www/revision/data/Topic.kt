/*
 * Holds topic fields as strings; only count and status can be reassigned.
 */
package cn.tortaren.www.revision.data

data class Topic(
    var count: String,
    val id: String,
    val name: String,
    val picUrl: String,
    var status: String
)
