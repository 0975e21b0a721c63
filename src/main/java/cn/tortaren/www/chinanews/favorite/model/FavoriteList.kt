/*
 * Holds one page of favorites: a page string and the News items on it.
 */
package cn.tortaren.www.chinanews.favorite.model

import cn.tortaren.www.chinanews.tabs.fragment.model.News

data class FavoriteList(val page:String,val voList:List<News>)
