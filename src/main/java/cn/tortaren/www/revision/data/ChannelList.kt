/*
 * Wraps an optional list of channels, null when none is passed.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class ChannelList(val voList: List<Channel>? = null) : Serializable
