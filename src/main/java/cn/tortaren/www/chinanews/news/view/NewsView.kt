/*
 * Declares a view that hands its root CoordinatorLayout to callers.
 */
package cn.tortaren.www.chinanews.news.view

import android.support.design.widget.CoordinatorLayout

interface NewsView {

    fun getRootView(): CoordinatorLayout
}
