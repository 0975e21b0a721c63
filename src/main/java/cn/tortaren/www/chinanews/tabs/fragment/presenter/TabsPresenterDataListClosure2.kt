/*
 * Singleton factory that returns a new, empty News list on every invocation.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import cn.tortaren.www.chinanews.tabs.fragment.model.News

/**
 * [dataList] factory
 */
internal object TabsPresenterDataListClosure2 : () -> ArrayList<News> {
    override fun invoke(): ArrayList<News> {
        return arrayListOf()
    }
}
