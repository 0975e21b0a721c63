// Stand-in for Anko (anko-commons): intents, toasts, doAsync, dimensions, find, contentView and the
// AnkoContext / AnkoComponent pair the DSL layouts are built in.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.support.annotation.IdRes
import android.support.annotation.StringRes
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.Toast
import org.jetbrains.anko.internals.AnkoInternals
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

// Intents

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivity(this, T::class.java, params)

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
        AnkoInternals.internalStartActivityForResult(this, T::class.java, requestCode, params)

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
        AnkoInternals.createIntent(this, T::class.java, params)

// Toasts

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.toast(@StringRes message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

// doAsync / uiThread

class AnkoAsyncContext<T>(val receiver: T)

private val asyncExecutor: ExecutorService = Executors.newCachedThreadPool()

/** Runs [task] on a background thread. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(this)
    /**
     * A throw from task stays in the returned Future here; Anko's doAsync hands it to an exception
     * handler instead.
     */
    return asyncExecutor.submit(Callable { context.task() })
}

/** Posts [f] to the main looper with the receiver of doAsync. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit) {
    // Unlike Anko's uiThread, which holds the receiver weakly and skips f once it has been
    // collected, this stub always posts f.
    Handler(Looper.getMainLooper()).post { f(receiver) }
}

// Dimensions

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)
fun View.dip(value: Float): Int = context.dip(value)
@Suppress("DEPRECATION")
fun View.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

// Views by id

inline fun <reified T : View> Activity.find(@IdRes id: Int): T = findViewById<View>(id) as T
inline fun <reified T : View> View.find(@IdRes id: Int): T = findViewById<View>(id) as T

/** The view set with setContentView, if any. */
val Activity.contentView: View?
    get() = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

// AnkoContext / AnkoComponent

interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

/** A ViewManager that holds the one root view a DSL block builds. */
interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    companion object {
        fun <T> create(ctx: Context, owner: T, setContentView: Boolean = false): AnkoContext<T> =
                AnkoContextImpl(ctx, owner, setContentView)
    }
}

open class AnkoContextImpl<T>(
        override val ctx: Context,
        override val owner: T,
        private val setContentView: Boolean
) : AnkoContext<T> {
    private var rootView: View? = null

    override val view: View
        get() = rootView ?: throw IllegalStateException("No view has been built in this AnkoContext")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (params != null) view.layoutParams = params
        // A second addView silently replaces the root here; Anko's AnkoContextImpl throws
        // IllegalStateException when a view is already set.
        rootView = view
        // With setContentView, the root becomes the owning activity's content.
        if (setContentView) (ctx as Activity).setContentView(view)
    }

    override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {
        throw UnsupportedOperationException("AnkoContext holds a single root view")
    }

    override fun removeView(view: View?) {
        throw UnsupportedOperationException("AnkoContext holds a single root view")
    }
}

fun Context.UI(init: AnkoContext<Context>.() -> Unit): AnkoContext<Context> =
        AnkoContextImpl(this, this, false).apply(init)

fun <T : Activity> AnkoComponent<T>.setContentView(activity: T): View =
        createView(AnkoContextImpl(activity, activity, true))
