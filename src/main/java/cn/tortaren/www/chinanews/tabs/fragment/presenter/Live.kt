/*
 * Presenter contract for the live tab: load one list page, then redraw its adapter.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import android.support.v7.app.AppCompatActivity

/**
 * Live Presenter
 */
interface Live {
    fun requestNewsList(activity: AppCompatActivity, page: Int, requestType: Int)
    fun refreshAdapter()
}
