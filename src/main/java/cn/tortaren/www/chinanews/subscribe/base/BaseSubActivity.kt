/*
 * Base activity for subscription screens that takes its layout and toolbar choice from the
 * subclass. It can swap a marked content view, inside that view's parent, for a full-size loading
 * image or for a generated empty-state view. onCreate finishes the layout, toolbar and loading
 * setup before it calls initViewAndEvents, so subclasses can rely on those fields there. It also
 * shows and closes a loading dialog and hides the soft keyboard on each touch. It reports page
 * begin and end to the Umeng analytics SDK on resume and pause.
 */
package cn.tortaren.www.chinanews.subscribe.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.loading.LoadDialogFragment
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import dagger.android.support.DaggerAppCompatActivity

import java.util.LinkedHashMap

import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

import www.tortaren.cn.library.app.BaseApp

abstract class BaseSubActivity : DaggerAppCompatActivity() {

    /**
     * lateinit: assigned only in initToolbar, so reading these when addToolbar returns false
     * throws.
     */
    protected lateinit var mToolbar: Toolbar
    protected lateinit var mToolbarTitle: TextView

    /**
     * 加载时被替换的内容view
     */
    protected var mContentView: View? = null
    /**
     * Parent of mContentView; it stays null when getLoadingView returns 0, which turns the view
     * swaps below into no-ops.
     */
    protected var mLoadingParentView: ViewGroup? = null
    /**
     * Created once on first access, so the same instance is added to and removed from the parent.
     */
    protected val mLoadingView: ImageView by lazy { ImageView(this) }

    /**
     * Created lazily once per activity; the message comes from the application instance's
     * resources.
     */
    protected val mLoadDialog: LoadDialogFragment by lazy { LoadDialogFragment.newInstance(BaseApp.instance.getString(R.string.on_loading)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置布局
        if (getLayoutId() == 0) throw NullPointerException("please add your layout")
        setContentView(getLayoutId())
        // 初始化ToolBar
        if (addToolbar()) initToolbar()
        /**
         * 加载动画
         * 如果需要动画，则记录其父布局
         */
        if (getLoadingView() != 0) {
            // A nonzero id names the view to swap; it must exist in the layout and have a
            // ViewGroup parent, or the !! and the cast throw.
            mContentView = findViewById(getLoadingView())
            // 需要切换的父view
            mLoadingParentView = mContentView!!.parent as ViewGroup
        }
        // 封面风格
        mLoadingView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The background comes from the subclass and is applied even when no swappable view was
        // recorded.
        mLoadingView.setBackgroundResource(getLoadingImageRes())

        // Called last, so subclass setup sees the layout, toolbar and loading fields ready.
        initViewAndEvents()
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun getLoadingView(): Int
    protected abstract fun getLoadingImageRes(): Int

    protected abstract fun addToolbar(): Boolean
    protected abstract fun getToolbarTitle(): String

    protected abstract fun initViewAndEvents()

    @SuppressLint("ResourceType")
    protected fun initToolbar() {
        mToolbar = findViewById(R.id.toolbar) as Toolbar
        mToolbarTitle = findViewById(R.id.toolbar_title) as TextView
        setSupportActionBar(mToolbar)
        // The default action bar title is blanked so that only mToolbarTitle shows the title text.
        supportActionBar?.title = ""
        mToolbarTitle.text = getToolbarTitle()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ThemeUtil.changeToolBarColor(this, null, mToolbar, mToolbarTitle)
    }


    /**
     * 显示加载动画
     */
    protected fun showLoadingView() {
        // Detaches the content view and any empty-state view, then inserts the loading image at
        // index 0 as the parent's first child.
        mLoadingParentView?.removeView(mContentView)
        if (null != v) mLoadingParentView?.removeView(v)
        mLoadingParentView?.addView(mLoadingView, 0)
    }

    /**
     * 隐藏加载动画
     */
    protected fun hideLoadingView() {
        mLoadingParentView?.removeView(mLoadingView)
        // addView without an index appends the content as the parent's last child, so its position
        // can differ from before showLoadingView.
        mLoadingParentView?.addView(mContentView)
    }

    /**
     * 获取空数据view
     */
    private var v: View? = null

    protected fun showEmptyView() {
        mLoadingParentView?.removeView(mLoadingView)
        // false keeps Anko from setting the built layout as the activity's content view; it is
        // attached to the parent by hand below.
        val anko = AnkoContextImpl(this, this, false)
        anko.verticalLayout {
            gravity = Gravity.CENTER
            imageView {
                imageResource = R.drawable.my_sub_empty
            }
            textView("您还未订阅任何主题，快去订阅吧~") {
                gravity = Gravity.CENTER
                textSize = 16f
                textColor = Color.parseColor("#DDDDDD")
            }.lparams {
                // A raw pixel value, not density-scaled.
                topMargin = 32
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            lparams(width = matchParent, height = matchParent)
        }
        // Each call builds a fresh view and replaces the stored reference.
        v = anko.view
        mLoadingParentView?.addView(v)
    }

    /**
     * 加载网络时，用于交互
     */
    protected fun closeLoadDialog() {
        // Dismisses only while the dialog is showing.
        if (mLoadDialog != null && mLoadDialog.isVisible) mLoadDialog.dismiss()
    }

    protected fun showLoadDialog() {
        // The isAdded check keeps the same fragment from being added a second time.
        if (!mLoadDialog.isAdded) mLoadDialog.show(supportFragmentManager, "loadDialog")
    }

    /**
     * 触摸时隐藏键盘
     */

    @SuppressLint("ServiceCast")
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs before each touch is dispatched, so any touch closes the keyboard, including
        // touches on text fields.
        keybordhidden()
        return super.dispatchTouchEvent(ev)
    }

    private fun keybordhidden() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            // The decor view's token targets this activity's window; flag 0 requests no extra hide
            // options.
            hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        val map = LinkedHashMap<String, String>()
        map["title"] = "个性化订阅"
        // Opens an analytics page session with a fixed page name and title property; onPause
        // closes it.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())
    }

    override fun onPause() {
        super.onPause()
        val map = LinkedHashMap<String, String>()
        map["title"] = "个性化订阅"
        // Properties are set before pageEnd so that they attach to the session being closed.
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }
}
