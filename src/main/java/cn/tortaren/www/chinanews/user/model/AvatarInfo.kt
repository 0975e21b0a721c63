/*
 * Wraps a list of Avatar values, compared structurally as a data class.
 */
package cn.tortaren.www.chinanews.user.model

data class AvatarInfo(val voList: List<Avatar>)
