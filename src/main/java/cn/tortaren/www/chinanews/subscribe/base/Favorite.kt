/*
 * Wraps a list of News items in a single voList field.
 */
package cn.tortaren.www.chinanews.subscribe.base

data class Favorite(val voList: List<News>)
