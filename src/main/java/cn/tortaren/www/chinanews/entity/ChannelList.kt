/*
 * Wraps a nullable list of Channel groups, which defaults to null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class ChannelList(

        val voList: List<Channel>? = null

) : Serializable
