/*
 * Builds a screen layout with Anko inside a transparent XSlidingPanelLayout whose slide events go
 * to the caller's listener. The pane holds an included translate_view and a CoordinatorLayout. The
 * coordinator holds an app bar with a toolbar that becomes the activity's support action bar,
 * placed either inside a collapsing toolbar or straight in the app bar. It may also hold a
 * pull-to-refresh RecyclerView that scrolls beneath the app bar. Each view gets a fixed id from
 * R.id.
 */
package www.crionline.cn.crilibrary.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.support.design.widget.AppBarLayout
import android.support.design.widget.AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
import android.support.design.widget.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SlidingPaneLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.yalantis.phoenix.PullToRefreshView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.appcompat.v7.navigationIconResource
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.design.appBarLayout
import org.jetbrains.anko.design.collapsingToolbarLayout
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.textResource
import org.jetbrains.anko.wrapContent
import www.crionline.cn.crilibrary.R
import www.crionline.cn.crilibrary.custom.toolbar
import www.crionline.cn.crilibrary.widget.XSlidingPanelLayout

/**
 * titleText is a string resource id, and 0 adds no title view. isBehavior chooses the collapsing
 * toolbar, and isUseRv adds the refresh list. The toolbar code casts ctx to AppCompatActivity, so
 * the context must be one or createView throws ClassCastException.
 */
class XSlideUI<T>(val panelSlideListener: SlidingPaneLayout.PanelSlideListener
                  , var titleText: Int = 0
                  , var isBehavior: Boolean = false
                  , var isUseRv: Boolean = true) : AnkoComponent<T> {

    @SuppressLint("PrivateResource")
    override fun createView(ui: AnkoContext<T>): View = with(ui) {

        ankoView(::XSlidingPanelLayout, theme = 0) {
            id = R.id.slide_view
            backgroundColor = Color.TRANSPARENT

            // no overhang, so the panel can be slid over completely
            try {
                // The field is looked up by its private name in SlidingPaneLayout. If it is
                // absent, the exception is printed and the default overhang stays.
                val f = SlidingPaneLayout::class.java.getDeclaredField("mOverhangSize")
                f.isAccessible = true
                f.set(this, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A transparent fade color keeps the covered pane from being dimmed as the panel
            // slides.
            sliderFadeColor = Color.TRANSPARENT

            setPanelSlideListener(panelSlideListener)


            // Child order matters to SlidingPaneLayout: this view is the first pane, and the
            // coordinator added next is the panel that slides over it.
            include<View>(R.layout.translate_view)


            coordinatorLayout {
                id = R.id.root_view
                lparams(width = matchParent, height = matchParent)

                appBarLayout(R.style.AppTheme_AppBarOverlay) {
                    id = R.id.appbar_view
                    lparams(matchParent, wrapContent)

                    if (isBehavior) {
                        collapsingToolbarLayout() {
                            id = R.id.behavior_view
                            lparams(matchParent, wrapContent)
                            // The scrim is drawn from a color resource and fills the collapsing
                            // layout once it is collapsed.
                            setContentScrim(ContextCompat.getDrawable(context, R.color.colorPrimary))

                            include<View>(R.layout.image_view)

                            toolbar(R.style.AppTheme_PopupOverlay) {
                                id = R.id.toolbar
                                navigationIconResource = R.drawable.back_arrow
                                lparams(width = matchParent, height = dip(56))
                                if (Build.VERSION.SDK_INT >= 21) {
                                    elevation = 1f
                                }
                                // The default title is cleared before the toolbar is set as the
                                // support action bar, so only the included TextView shows text.
                                title = ""
                                (ctx as AppCompatActivity).setSupportActionBar(this)
                                if (titleText != 0) {
                                    include<TextView>(R.layout.toolbar_view) {
                                        textResource = titleText
                                    }
                                }
                            }

                        }.lparams {
                            // With these flags the collapsing layout scrolls away with the content
                            // until it reaches its minimum height, then stays pinned.
                            scrollFlags = SCROLL_FLAG_SCROLL or SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        }
                    } else {
                        // This branch builds the same toolbar directly in the app bar, but it
                        // includes title_view rather than toolbar_view for the title.
                        toolbar(R.style.AppTheme_PopupOverlay) {
                            id = R.id.toolbar
                            navigationIconResource = R.drawable.back_arrow
                            lparams(width = matchParent, height = dip(56))
                            if (Build.VERSION.SDK_INT >= 21) {
                                elevation = 1f
                            }
                            title = ""
                            (ctx as AppCompatActivity).setSupportActionBar(this)
                            if (titleText != 0) {
                                include<TextView>(R.layout.title_view) {
                                    textResource = titleText
                                }
                            }
                        }
                    }

                }

                // When isUseRv is false, the coordinator holds only the app bar.
                if (isUseRv) {
                    ankoView(::PullToRefreshView, theme = 0) {
                        id = R.id.fresh_view
                        recyclerView {
                            id = R.id.rv
                            backgroundResource = R.color.white
                            lparams(matchParent, matchParent)
                            // Fixed size is declared because the list fills its parent, so adapter
                            // changes need not re-measure it.
                            setHasFixedSize(true)

                            layoutManager = LinearLayoutManager(ctx)
                            itemAnimator = DefaultItemAnimator()

                        }
                    }.lparams(width = matchParent, height = matchParent) {
                        // The behavior goes on the refresh view because it is the coordinator's
                        // direct child. It places the view below the app bar and passes its
                        // scrolling on so the app bar can collapse.
                        behavior = AppBarLayout.ScrollingViewBehavior()
                    }
                }

            }

        }
    }
}
