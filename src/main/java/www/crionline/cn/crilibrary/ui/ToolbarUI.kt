/*
 * Builds a screen as a coordinator layout with an app bar that holds a collapsing toolbar, and
 * optionally a pull-to-refresh list below it. Three constructor flags pick the parts: isBehavior
 * adds a parallax image, a non-zero titleText adds a title view, and isUseRv adds the list. Each
 * view gets a fixed resource id so the host can look it up after createView. While it builds, the
 * toolbar is installed as the host's support action bar, so the context must be an
 * AppCompatActivity.
 */
package www.crionline.cn.crilibrary.ui

import android.os.Build
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import com.yalantis.phoenix.PullToRefreshView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.textResource
import org.jetbrains.anko.appcompat.v7.toolbar
import org.jetbrains.anko.design.appBarLayout
import org.jetbrains.anko.design.collapsingToolbarLayout
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.recyclerview.v7.recyclerView

import www.crionline.cn.crilibrary.R

/**
 * titleText is a string resource id, and 0 means no title view is inflated.
 */
class ToolbarUI<T>(
        var titleText: Int = 0,
        var isBehavior: Boolean = false,
        var isUseRv: Boolean = true
) : AnkoComponent<T> {

    override fun createView(ui: AnkoContext<T>): View = with(ui) {
        coordinatorLayout {
            id = R.id.root_view
            fitsSystemWindows = true
            lparams(width = matchParent, height = matchParent)
            appBarLayout(R.style.AppTheme_AppBarOverlay) {
                id = R.id.appbar_view
                lparams(width = matchParent, height = wrapContent)
                collapsingToolbarLayout {
                    id = R.id.behavior_view
                    lparams(width = matchParent, height = wrapContent)
                    contentScrim = ContextCompat.getDrawable(ui.ctx, R.color.colorPrimary)
                    statusBarScrim = ContextCompat.getDrawable(ui.ctx, R.color.transparent)
                    // The image exists only when isBehavior is true. A parallax multiplier of 0.7
                    // makes it move at a reduced rate while the bar collapses.
                    if (isBehavior) {
                        imageView {
                            id = R.id.image_view
                            lparams(width = matchParent, height = wrapContent) {
                                collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
                                parallaxMultiplier = 0.7f
                            }
                        }
                    }
                    toolbar(R.style.AppTheme_PopupOverlay) {
                        id = R.id.toolbar
                        backgroundColor = ContextCompat.getColor(ui.ctx, R.color.colorPrimary)
                        lparams(width = matchParent, height = dip(56))
                        // The elevation property is only available from API 21, so older devices
                        // keep the default.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            elevation = 1f
                        }
                        (ui.ctx as AppCompatActivity).setSupportActionBar(this)
                        if (titleText != 0) {
                            include<TextView>(R.layout.toolbar_view) {
                                textResource = titleText
                            }
                        }
                    }
                }

            }
            if (isUseRv) {
                // A theme argument of 0 applies no extra theme to the refresh view.
                ankoView(::PullToRefreshView, 0) {
                    id = R.id.fresh_view
                    recyclerView {
                        id = R.id.rv
                        lparams(width = matchParent, height = matchParent)
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(ui.ctx)
                        itemAnimator = DefaultItemAnimator()
                    }
                }.lparams(width = matchParent, height = matchParent) {
                    // ScrollingViewBehavior places the refresh view below the app bar and ties its
                    // scrolling to the bar's collapse, which keeps the list from overlapping the
                    // toolbar.
                    behavior = AppBarLayout.ScrollingViewBehavior()
                }
            }

        }
    }
}
