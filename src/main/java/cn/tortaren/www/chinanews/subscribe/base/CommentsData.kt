/*
 * Holds comment results: pages and totals as strings, plus the Comment list.
 */
package cn.tortaren.www.chinanews.subscribe.base

data class CommentsData(val pages: String,
                        val totals: String,//总数
                        val voList: List<Comment>)
