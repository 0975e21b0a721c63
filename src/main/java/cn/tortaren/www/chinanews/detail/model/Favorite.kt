/*
 * Immutable data class holding a list of News items as voList.
 */
package cn.tortaren.www.chinanews.detail.model

import cn.tortaren.www.chinanews.tabs.fragment.model.News

data class Favorite(val voList: List<News>)
