/*
 * Builds the news screen in code with Anko. The root is a drawer layout whose main content is a
 * coordinator layout stacking four included layouts, and whose side panel is a navigation view
 * with a header and a menu. The view ids set here let other code look up the drawer, the content
 * root and the navigation panel.
 */
package cn.tortaren.www.chinanews.news.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import cn.tortaren.www.chinanews.R

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.design.navigationView
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.support.v4.drawerLayout

class NewsUI : AnkoComponent<Context> {
    override fun createView(ui: AnkoContext<Context>): View  = ui.run {
        drawerLayout {
            id = R.id.drawer_view
            fitsSystemWindows = true
            lparams(matchParent, matchParent)
            coordinatorLayout {
                id = R.id.root_view
                lparams(matchParent, matchParent)

                // The included layouts are added in this order, so later ones are drawn above
                // earlier ones where they overlap.
                include<RelativeLayout>(R.layout.simple_player_view_player)

                include<LinearLayout>(R.layout.container_view)

                include<RelativeLayout>(R.layout.control_view)

                include<LinearLayout>(R.layout.bottom_language)
            }

            navigationView {
                id = R.id.nav_view
                lparams(matchParent, matchParent) {
                    // Gravity.START marks this child as the panel that DrawerLayout slides in from
                    // the leading edge, while the first child stays the main content.
                    gravity = Gravity.START
                }
                inflateHeaderView(R.layout.avatar_view)
                inflateMenu(R.menu.menu_news)
            }

        }
    }

}
