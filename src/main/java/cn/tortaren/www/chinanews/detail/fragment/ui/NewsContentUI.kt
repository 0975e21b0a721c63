/*
 * Builds a layout of a single WebView that fills its parent and carries the web_view id.
 */
package cn.tortaren.www.chinanews.detail.fragment.ui

import cn.tortaren.www.chinanews.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.webView

class NewsContentUI : AnkoComponent<Any> {
    override fun createView(ui: AnkoContext<Any>) = with(ui) {
        webView {
            id = R.id.web_view
            // The block is empty, so only the width and height are set.
            lparams(matchParent, matchParent) {}
        }
    }
}
