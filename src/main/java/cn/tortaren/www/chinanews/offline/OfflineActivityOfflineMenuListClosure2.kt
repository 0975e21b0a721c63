/*
 * Factory for the default menu list that returns a new, empty ArrayList of NewsContent each call.
 */
package cn.tortaren.www.chinanews.offline

import cn.tortaren.www.chinanews.entity.NewsContent

/**
 * 默认菜单
 */
internal object OfflineActivityOfflineMenuListClosure2 : () -> ArrayList<NewsContent> {
    override fun invoke(): ArrayList<NewsContent> {
        return arrayListOf()
    }
}
