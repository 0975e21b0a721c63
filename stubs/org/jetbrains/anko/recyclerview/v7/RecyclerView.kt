// Stand-in for Anko (anko-recyclerview-v7): the recyclerView builder, with lparams.
@file:Suppress("ClassName")

package org.jetbrains.anko.recyclerview.v7

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _RecyclerView(ctx: Context) : RecyclerView(ctx) {
    /**
     * Only the width and height form exists here; Anko's _RecyclerView also offers other lparams
     * overloads.
     */
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: RecyclerView.LayoutParams.() -> Unit = {}): T {
        this.layoutParams = RecyclerView.LayoutParams(width, height).apply(init)
        return this
    }
}

inline fun ViewManager.recyclerView(init: _RecyclerView.() -> Unit = {}): RecyclerView =
        ankoView({ _RecyclerView(it) }, 0, init)
