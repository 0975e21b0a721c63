/*
 * Holds one advert's fields as plain strings; Advertisement collects these into a list.
 */
package cn.tortaren.www.chinanews.splash.model

data class Advert(
    val cChannel: String,
    val cCoverLink: String,
    val cCoverUrl: String,
    val cCreateUser: String,
    val cFlag: String,
    val id: String,
    val tCreateTime: String
)
