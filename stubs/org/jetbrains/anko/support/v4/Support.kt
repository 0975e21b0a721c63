// Stand-in for Anko (anko-support-v4 and anko-support-v4-commons): the support Fragment helpers
// (startActivity, startActivityForResult, toast, alert, find), onPageChangeListener, and the
// viewPager and drawerLayout builders.
@file:Suppress("ClassName")

package org.jetbrains.anko.support.v4

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.view.View
import android.view.ViewManager
import android.widget.Toast
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.alert
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.toast
import org.jetbrains.anko.wrapContent

// Fragment helpers

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)

/** The result comes back to this fragment's onActivityResult. */
inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
        startActivityForResult(AnkoInternals.createIntent(requireActivity(), T::class.java, params), requestCode)

fun Fragment.toast(message: CharSequence): Toast = requireActivity().toast(message)

fun Fragment.alert(
        message: CharSequence,
        title: CharSequence? = null,
        init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<AlertDialog> = requireActivity().alert(message, title, init)

inline fun <reified T : View> Fragment.find(@IdRes id: Int): T = view?.findViewById<View>(id) as T

// ViewPager listener

class __ViewPager_OnPageChangeListener : ViewPager.OnPageChangeListener {
    private var selectedListener: ((Int) -> Unit)? = null

    fun onPageSelected(listener: (position: Int) -> Unit) {
        selectedListener = listener
    }

    override fun onPageSelected(position: Int) {
        selectedListener?.invoke(position)
    }

    /**
     * This stub drops scroll and scroll-state events, while Anko's listener class also lets init
     * register callbacks for them.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}

/** Replaces the pager's page change listener with the one [init] sets up. */
@Suppress("DEPRECATION")
fun ViewPager.onPageChangeListener(init: __ViewPager_OnPageChangeListener.() -> Unit) {
    // This stub replaces the pager's listener through the deprecated setter, while Anko adds its
    // listener with addOnPageChangeListener and keeps any earlier ones.
    setOnPageChangeListener(__ViewPager_OnPageChangeListener().apply(init))
}

// Builders

open class _DrawerLayout(ctx: Context) : DrawerLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: DrawerLayout.LayoutParams.() -> Unit = {}): T {
        this.layoutParams = DrawerLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

inline fun ViewManager.viewPager(init: ViewPager.() -> Unit = {}): ViewPager =
        ankoView({ ViewPager(it) }, 0, init)

inline fun ViewManager.drawerLayout(init: _DrawerLayout.() -> Unit = {}): DrawerLayout =
        ankoView({ _DrawerLayout(it) }, 0, init)
