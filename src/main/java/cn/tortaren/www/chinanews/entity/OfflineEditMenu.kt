/*
 * Wraps a nullable string list; unlike the other entities here, it is not Serializable.
 */
package cn.tortaren.www.chinanews.entity

data class OfflineEditMenu(var datas:ArrayList<String> ? = null)
