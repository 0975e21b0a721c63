/*
 * Immutable value of five non-null strings; equality and copy come from the data class.
 */
package cn.tortaren.www.revision.data

data class AppSubscribeShare(
    val cExtra : String,
    val cIntroduce : String,
    val cName : String,
    val cPicUrl : String,
    val id : String
)
