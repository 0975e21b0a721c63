/*
 * Declares what a live tab screen exposes: its tab id, list and pull-to-refresh widget.
 */
package cn.tortaren.www.chinanews.tabs.fragment.view

import android.support.v7.widget.RecyclerView
import com.yalantis.phoenix.PullToRefreshView

interface LiveView{
    fun getTabId():String
    fun getRecyclerView():RecyclerView
    fun getRefreshView():PullToRefreshView

}
