/*
 * Unlike SubscribeList, every field here is non-null with no default, adds score and type4, and is
 * not Serializable.
 */
package cn.tortaren.www.revision.data

data class SubscribeNews01(

    val isCity: String,

    val pages: String,

    val score: String,

    val totals: String,

    val type4: String,

    val voList: List<SubscribeNews01Vo>
)
