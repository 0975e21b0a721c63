/*
 * Singleton factory that returns a new, empty News list each time it is invoked.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import cn.tortaren.www.chinanews.tabs.fragment.model.News

/**
 * [bannerList] factory
 */
internal object TabsPresenterBannerListClosure2 : () -> ArrayList<News> {
    override fun invoke(): ArrayList<News> {
        return arrayListOf()
    }
}
