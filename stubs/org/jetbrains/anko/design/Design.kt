// Stand-in for Anko (anko-design): DSL builders for the design library's layouts, with lparams.
@file:Suppress("ClassName")

package org.jetbrains.anko.design

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.NavigationView
import android.view.View
import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _CoordinatorLayout(ctx: Context) : CoordinatorLayout(ctx) {
    /**
     * Only the width and height form of lparams exists in this stub, while Anko's
     * _CoordinatorLayout also has lparams overloads taking a Context with an AttributeSet or
     * existing source layout params.
     */
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: CoordinatorLayout.LayoutParams.() -> Unit = {}): T {
        this.layoutParams = CoordinatorLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

open class _AppBarLayout(ctx: Context) : AppBarLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: AppBarLayout.LayoutParams.() -> Unit = {}): T {
        this.layoutParams = AppBarLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

open class _CollapsingToolbarLayout(ctx: Context) : CollapsingToolbarLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: CollapsingToolbarLayout.LayoutParams.() -> Unit = {}): T {
        this.layoutParams = CollapsingToolbarLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

inline fun ViewManager.coordinatorLayout(init: _CoordinatorLayout.() -> Unit = {}): CoordinatorLayout =
        ankoView({ _CoordinatorLayout(it) }, 0, init)

inline fun ViewManager.appBarLayout(theme: Int = 0, init: _AppBarLayout.() -> Unit = {}): AppBarLayout =
        ankoView({ _AppBarLayout(it) }, theme, init)

inline fun ViewManager.collapsingToolbarLayout(init: _CollapsingToolbarLayout.() -> Unit = {}): CollapsingToolbarLayout =
        ankoView({ _CollapsingToolbarLayout(it) }, 0, init)

inline fun ViewManager.navigationView(init: NavigationView.() -> Unit = {}): NavigationView =
        ankoView({ NavigationView(it) }, 0, init)
