/*
 * One classification entry: the create and update times are Long values, and all other fields are
 * strings.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class ClassifyData(
    val cCreateUser: String,
    val cFlag: String,
    val cName: String,
    val cOrder: String,
    val cPicUrl: String,
    val cUpdateUser: String,
    val id: String,
    val tCreateTime: Long,
    val tUpdateTime: Long
)
