/*
 * Presenter contract for a news tab, with two paged request entry points taking the same
 * parameters.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import android.support.v7.app.AppCompatActivity

/**
 * Tabs Presenter
 */
interface Tabs {
    fun requestNewsList(activity: AppCompatActivity, page: Int, requestType: Int)
    fun requestNews(activity: AppCompatActivity, page: Int, requestType: Int)
}
