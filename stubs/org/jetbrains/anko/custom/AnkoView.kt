// Stand-in for Anko (anko-sdk): ankoView, the builder every DSL view goes through.
package org.jetbrains.anko.custom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import org.jetbrains.anko.AnkoContext

/** Makes the view in the manager's context (wrapped in [theme] unless it is 0), runs [init] on it, then adds it. */
inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T {
    val view = factory(dslContext(theme))
    view.init()
    dslAdd(view)
    return view
}

@PublishedApi
internal fun ViewManager.dslContext(theme: Int): Context {
    val ctx = when (this) {
        is ViewGroup -> context
        is AnkoContext<*> -> ctx
        else -> throw IllegalArgumentException("$this is neither a ViewGroup nor an AnkoContext")
    }
    return if (theme == 0) ctx else ContextThemeWrapper(ctx, theme)
}

@PublishedApi
internal fun ViewManager.dslAdd(view: View) {
    when (this) {
        is ViewGroup -> addView(view)
        else -> addView(view, null)
    }
}
