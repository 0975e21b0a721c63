/*
 * Holds three required mutable strings with no defaults, so every constructor call must supply
 * them.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class LabelList(
    var _id: String,
    var labelId: String,
    var title: String
) : Serializable
