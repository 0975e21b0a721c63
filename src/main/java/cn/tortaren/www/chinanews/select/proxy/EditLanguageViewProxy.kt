/*
 * Wraps an XView and answers each overridden member by reading from, or writing to, that wrapped
 * view. The widget properties are read-only and return the wrapped view's own instances. The three
 * String properties pass both get and set through, so a value written here is the one the wrapped
 * view stores and later reports. Nothing is cached, so every read reflects the wrapped view's
 * current state.
 */
package cn.tortaren.www.chinanews.select.proxy

import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.yalantis.phoenix.PullToRefreshView

import www.crionline.cn.crilibrary.fragment.view.XView

class EditLanguageViewProxy(languageView: XView) : XView {
    /**
     * Both accessors go straight to the delegate, so this proxy never holds its own copy of the
     * id.
     */
    override var editLanguageId: String
        get() = delegate.editLanguageId
        set(value) {
            delegate.editLanguageId = value
        }

    override val appBarLayout: AppBarLayout get() = delegate.appBarLayout

    override val collapsingToolbarLayout: CollapsingToolbarLayout get() = delegate.collapsingToolbarLayout

    override val coordinatorLayout: CoordinatorLayout get() = delegate.coordinatorLayout

    override val imageView: SimpleDraweeView get() = delegate.imageView

    override var languageId: String
        get() = delegate.languageId
        set(value) {
            delegate.languageId = value
        }


    override val refreshView: PullToRefreshView get() = delegate.refreshView

    override val toolbar: Toolbar get() = delegate.toolbar

    override val titleView: TextView get() = delegate.titleView

    override val recyclerView: RecyclerView get() = delegate.recyclerView

    override var languageName: String
        get() = delegate.languageName
        set(value) {
            delegate.languageName = value
        }


    /**
     * Fixed at construction and never reassigned, so every call on this proxy reaches the same
     * wrapped view.
     */
    private val delegate = languageView

}
