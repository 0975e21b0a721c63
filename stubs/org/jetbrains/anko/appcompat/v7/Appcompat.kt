// Stand-in for Anko (anko-appcompat-v7): the toolbar builder and the navigation icon setters.
package org.jetbrains.anko.appcompat.v7

import android.support.v7.widget.Toolbar
import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

/**
 * The init block gets a plain Toolbar here, without the lparams helpers of Anko's _Toolbar
 * receiver.
 */
inline fun ViewManager.toolbar(theme: Int = 0, init: Toolbar.() -> Unit = {}): Toolbar =
        ankoView({ Toolbar(it) }, theme, init)

var Toolbar.navigationIconResource: Int
    get() = throw UnsupportedOperationException("This property can only be set")
    @JvmName("setNavigationIconResourceProperty")
    set(value) = setNavigationIcon(value)

fun Toolbar.setNavigationIconResource(resId: Int) = setNavigationIcon(resId)
