/*
 * Wraps an optional list of Avatar records, null by default.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class AvatarInfo(val voList: List<Avatar>? = null): Serializable
