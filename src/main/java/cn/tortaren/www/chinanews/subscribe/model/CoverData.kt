/*
 * A Serializable data class that holds two strings, origin and thumbnail.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.io.Serializable

data class CoverData(
    var origin: String, var thumbnail: String) : Serializable
