/*
 * Supplies a fresh, empty TabBody each time it is invoked, as a no-argument function object.
 */
package cn.tortaren.www.chinanews.news.presenter

import cn.tortaren.www.chinanews.api.model.TabBody

internal object NewsPresenterBodyInit : () -> TabBody {
    override fun invoke(): TabBody = TabBody()
}
