// Stand-in for Anko (anko-sdk): view properties, onClick, and the DSL builders for platform views
// with their lparams. A builder makes the view, runs its init block, then adds it to the receiving
// ViewManager; lparams sets the view's layout params of the container's type.
@file:Suppress("ClassName", "EXTENSION_SHADOWED_BY_MEMBER")

package org.jetbrains.anko

import android.content.Context
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.custom.dslAdd
import org.jetbrains.anko.custom.dslContext

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

// Properties (write-only ones have no Android getter to read them back)

private fun noGetter(): Nothing = throw UnsupportedOperationException("This property can only be set")

var View.backgroundColor: Int
    get() = noGetter()
    set(value) = setBackgroundColor(value)

var View.backgroundResource: Int
    get() = noGetter()
    set(value) = setBackgroundResource(value)

var View.enabled: Boolean
    get() = isEnabled
    set(value) {
        isEnabled = value
    }

var View.padding: Int
    get() = noGetter()
    set(value) = setPadding(value, value, value, value)

var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

var View.rightPadding: Int
    get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.hintTextColor: Int
    get() = currentHintTextColor
    set(value) = setHintTextColor(value)

var TextView.textResource: Int
    get() = noGetter()
    set(value) = setText(value)

var ImageView.imageResource: Int
    get() = noGetter()
    set(value) = setImageResource(value)

var ViewGroup.MarginLayoutParams.margin: Int
    get() = noGetter()
    @JvmName("setMarginProperty")
    set(value) = setMargins(value, value, value, value)

/** Sets all four margins. */
fun ViewGroup.MarginLayoutParams.setMargin(value: Int) = setMargins(value, value, value, value)

// The code imports these two names; the members of the same name are the ones called.
@JvmName("setTextColorOf")
fun TextView.setTextColor(color: Int) = setTextColor(color)

@JvmName("setBackgroundResourceOf")
fun View.setBackgroundResource(resId: Int) = setBackgroundResource(resId)

fun View.onClick(handler: (v: View?) -> Unit) = setOnClickListener { handler(it) }

// Containers

open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: LinearLayout.LayoutParams.() -> Unit = {}): T {
        this.layoutParams = LinearLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

open class _FrameLayout(ctx: Context) : FrameLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: FrameLayout.LayoutParams.() -> Unit = {}): T {
        this.layoutParams = FrameLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

open class _ScrollView(ctx: Context) : ScrollView(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: FrameLayout.LayoutParams.() -> Unit = {}): T {
        this.layoutParams = FrameLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

open class _WebView(ctx: Context) : WebView(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: ViewGroup.LayoutParams.() -> Unit = {}): T {
        this.layoutParams = ViewGroup.LayoutParams(width, height).apply(init)
        return this
    }
}

// Builders

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
        ankoView({ _LinearLayout(it) }, 0, init)

inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
        ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, 0, init)

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit = {}): FrameLayout =
        ankoView({ _FrameLayout(it) }, 0, init)

inline fun ViewManager.scrollView(init: _ScrollView.() -> Unit = {}): ScrollView =
        ankoView({ _ScrollView(it) }, 0, init)

inline fun ViewManager.webView(init: _WebView.() -> Unit = {}): WebView =
        ankoView({ _WebView(it) }, 0, init)

inline fun ViewManager.view(init: View.() -> Unit = {}): View =
        ankoView({ View(it) }, 0, init)

inline fun ViewManager.textView(init: TextView.() -> Unit = {}): TextView =
        ankoView({ TextView(it) }, 0, init)

inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit = {}): TextView =
        ankoView({ TextView(it) }, 0) {
            setText(text)
            init()
        }

inline fun ViewManager.editText(init: EditText.() -> Unit = {}): EditText =
        ankoView({ EditText(it) }, 0, init)

inline fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView =
        ankoView({ ImageView(it) }, 0, init)

inline fun ViewManager.imageView(imageResource: Int, init: ImageView.() -> Unit = {}): ImageView =
        ankoView({ ImageView(it) }, 0) {
            setImageResource(imageResource)
            init()
        }

/** Inflates [layoutId] (with the receiver as the parent for its layout params), runs [init], adds it. */
inline fun <reified T : View> ViewManager.include(@LayoutRes layoutId: Int, init: T.() -> Unit = {}): T {
    val inflater = LayoutInflater.from(dslContext(0))
    // Inflating with the receiver as parent keeps the layout root's layout_ attributes when the
    // receiver is a ViewGroup; Anko's include inflates with a null parent, so there those
    // attributes are dropped.
    val view = inflater.inflate(layoutId, this as? ViewGroup, false) as T
    view.init()
    dslAdd(view)
    return view
}
