/*
 * Singleton factory that builds a new default NewsBody on every invocation.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import cn.tortaren.www.chinanews.api.model.NewsBody

/**
 * [NewsBody] object factory
 */
internal object TabsPresenterBodyClosure2 : () -> NewsBody {
    override fun invoke(): NewsBody {
        return NewsBody()
    }
}
