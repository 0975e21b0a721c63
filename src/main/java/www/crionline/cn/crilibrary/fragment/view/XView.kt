/*
 * Accessors for a screen built from a CoordinatorLayout, a collapsing AppBarLayout with toolbar,
 * title and SimpleDraweeView, and a refreshable RecyclerView. It also declares three mutable
 * language fields that implementers must store, as XTabFragment does for its own languageId
 * through SpUtil.
 */
package www.crionline.cn.crilibrary.fragment.view

import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.yalantis.phoenix.PullToRefreshView

/**
 * @description Views of screens containing an
 * AppBarLayout and a RecyclerView.
 */
interface XView {

    var languageId: String

    var languageName: String

    var editLanguageId:String
    val toolbar: Toolbar

    val titleView: TextView

    val imageView: SimpleDraweeView

    val recyclerView: RecyclerView

    val collapsingToolbarLayout: CollapsingToolbarLayout

    val appBarLayout: AppBarLayout

    val coordinatorLayout: CoordinatorLayout

    val refreshView: PullToRefreshView
}
