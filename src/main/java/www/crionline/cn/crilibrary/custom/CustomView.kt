/*
 * Adds Anko DSL builders for support-library and third-party views, so Anko layouts can nest them
 * like built-in widgets. Each one hands the view's constructor and theme to ankoView, which
 * creates the view, runs the caller's init block on it and adds it to the receiving ViewManager.
 */
package www.crionline.cn.crilibrary.custom

import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.Toolbar
import android.view.ViewManager

import com.bigkoo.convenientbanner.ConvenientBanner
import com.wang.avi.AVLoadingIndicatorView
import com.yalantis.phoenix.PullToRefreshView

import org.jetbrains.anko.custom.ankoView

import www.crionline.cn.crilibrary.widget.XSlidingPanelLayout

/**
 * A theme of 0 keeps the parent's context; any other value wraps it in that theme first.
 */
inline fun ViewManager.slideView(theme: Int = 0, init: XSlidingPanelLayout.() -> Unit) = ankoView(::XSlidingPanelLayout, theme) {
    init()
}

inline fun ViewManager.refreshView(theme: Int = 0, init: PullToRefreshView.() -> Unit) = ankoView(::PullToRefreshView, theme) {
    init()
}

/**
 * The type argument is written out because the constructor reference alone cannot fix
 * ConvenientBanner's generic parameter, so it is set to Any.
 */
inline fun ViewManager.bannerView(theme: Int = 0, init: ConvenientBanner<Any>.() -> Unit) = ankoView<ConvenientBanner<Any>>(::ConvenientBanner, theme) {
    init()
}

inline fun ViewManager.loadView(theme: Int = 0, init: AVLoadingIndicatorView.() -> Unit) = ankoView(::AVLoadingIndicatorView, theme) {
    init()
}

/**
 * Unlike the inline builders above, these default init to an empty block, so nestedScrollView()
 * alone adds a bare NestedScrollView.
 */
fun ViewManager.nestedScrollView(theme: Int = 0, init: NestedScrollView.() -> Unit = {}) = ankoView(::NestedScrollView, theme) {
    init()
}

fun ViewManager.toolbar(theme: Int = 0, init: Toolbar.() -> Unit = {}) = ankoView(::Toolbar, theme) {
    init()
}

fun ViewManager.appBarLayout(theme: Int = 0, init: AppBarLayout.() -> Unit = {}) = ankoView(::AppBarLayout, theme) {
    init()
}

fun ViewManager.collapsingToolbarLayout(theme: Int = 0, init: CollapsingToolbarLayout.() -> Unit = {}) = ankoView(::CollapsingToolbarLayout, theme) {
    init()
}
