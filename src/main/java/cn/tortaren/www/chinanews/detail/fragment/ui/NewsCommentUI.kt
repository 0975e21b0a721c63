/*
 * Builds the comment tab's layout in code: a RecyclerView that fills its parent and carries the rv
 * id. It uses a vertical linear layout manager and the default item animator.
 */
package cn.tortaren.www.chinanews.detail.fragment.ui

import android.support.design.widget.AppBarLayout
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import cn.tortaren.www.chinanews.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView

class NewsCommentUI : AnkoComponent<Any> {
    override fun createView(ui: AnkoContext<Any>) = with(ui) {
        recyclerView {
            id = R.id.rv
            lparams(matchParent, matchParent) {
                AppBarLayout.ScrollingViewBehavior()
            }
            // Lets the list skip re-measuring its own size when item contents change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(ui.ctx)
            itemAnimator = DefaultItemAnimator()
        }
    }
}
