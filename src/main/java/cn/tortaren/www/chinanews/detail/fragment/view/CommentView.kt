/*
 * Interface exposing a CoordinatorLayout root, an image view, a RecyclerView and a News item, all
 * as read-only properties.
 */
package cn.tortaren.www.chinanews.detail.fragment.view

import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import cn.tortaren.www.chinanews.tabs.fragment.model.News

interface CommentView {
    val rootView: CoordinatorLayout

    val commentView: AppCompatImageView

    val recyclerView: RecyclerView

    /**
     * Read-only, so implementers supply the News item and callers cannot replace it.
     */
    val newsData: News
}
