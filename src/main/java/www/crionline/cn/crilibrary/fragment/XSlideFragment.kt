/*
 * Base DialogFragment that shows a sliding panel built by XSlideUI, with an optional RecyclerView
 * and subclass layout added to its root CoordinatorLayout. onCreate, onCreateView and
 * onViewCreated read the subclass's abstract choices in that order: style, then title, layout and
 * flags, then RecyclerView setup. The back key, toolbar navigation and a fully opened panel all
 * end in dismiss. Language settings are read and written through SpUtil preference delegates.
 * Analytics sessions and the destroy-time watcher work as in XFragment.
 */
package www.crionline.cn.crilibrary.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.DialogFragment
import android.support.v4.widget.SlidingPaneLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.analytics.MobclickAgent
import com.yalantis.phoenix.PullToRefreshView

import org.jetbrains.anko.AnkoContext

import www.crionline.cn.crilibrary.R
import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.fragment.listener.OnBackPressListener
import www.crionline.cn.crilibrary.fragment.listener.OnLoadMoreListener
import www.tortaren.cn.crilibrary.fragment.listener.XLoadMoreListener
import www.crionline.cn.crilibrary.fragment.view.XView
import www.crionline.cn.crilibrary.ui.XSlideUI
import www.tortaren.cn.library.util.SpUtil

/**
 * 功能：侧滑DialogFragment 基类
 */
abstract class XSlideFragment:DialogFragment(),XView,SlidingPaneLayout.PanelSlideListener,OnLoadMoreListener,OnBackPressListener,DialogInterface.OnKeyListener{
    /**
     * This is stored under its own preference key and defaults to an empty string.
     */
    override var languageId:String by SpUtil(CoreApp.instance,"系统语言id","")
    override var languageName:String by SpUtil(CoreApp.instance,"系统语言名称","")
    /**
     * The default is the languageId value read when this delegate is created, so an unset choice
     * falls back to the stored system language id.
     */
    override var editLanguageId:String by SpUtil(CoreApp.instance,"选择语言ID",languageId)
    protected var activity:AppCompatActivity?= null
    private var slideView: View?=null
    /**
     * These getters search the current view. Before onCreateView returns, view is null and the
     * cast throws.
     */
    override val coordinatorLayout: CoordinatorLayout get() = view?.findViewById(R.id.root_view) as CoordinatorLayout
    override val appBarLayout: AppBarLayout get() = view?.findViewById(R.id.appbar_view) as AppBarLayout
    override val refreshView: PullToRefreshView get() = view?.findViewById(R.id.fresh_view) as PullToRefreshView
    override val recyclerView: RecyclerView get() = view?.findViewById(R.id.rv) as RecyclerView
    override val toolbar: Toolbar get() = view?.findViewById(R.id.toolbar) as Toolbar
    override val titleView: TextView get() = view?.findViewById(R.id.title_view) as TextView
    override val collapsingToolbarLayout: CollapsingToolbarLayout get() = view?.findViewById(R.id.behavior_view) as CollapsingToolbarLayout
    override val imageView: SimpleDraweeView get() = view?.findViewById(R.id.image_view) as SimpleDraweeView

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // This is a nullable cast, so a null context is stored as null, but a host that is not
        // AppCompat still throws.
        activity = context as AppCompatActivity?
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This turns on options-menu calls, so onCreateOptionsMenu can clear the entries.
        setHasOptionsMenu(true)
        // The style has to be set before the dialog is built, and DialogFragment builds the dialog
        // after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL,styleResId())
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Every back-key event is consumed and sent to onBackClick, which dismisses by default.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            onBackClick()
            handled = true
        }
        return handled
    }
    /**
     * 使用到的样式
     */
    abstract fun styleResId():Int
    /**
     * 是否useBehavior
     */
    abstract fun isUseBehavior():Boolean
    /**
     * 返回自定义视图的id
     */
    abstract fun customViewId():Int
    /**
     * 是否使用RecyclerView
     */
    abstract fun isUseRecycleView():Boolean
    /**
     * 侧滑的标题
     */
    abstract fun titleText():Int
    /**
     * 是否禁止滑动
     */
    abstract fun forbiddenSlide():Boolean
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //开启侧滑动画
        startSlideAnim()
        // The slide UI is built once and cached in slideView, so later calls reuse the same tree.
        if (slideView==null) slideView = XSlideUI<XSlideFragment>(this,titleText(),isUseBehavior(),isUseRecycleView()).createView(AnkoContext.create(context, this))
        // A customViewId of 0 means there is no custom layout.
        if (customViewId()!=0){
            val coordinatorLayout = slideView!!.findViewById(R.id.root_view) as CoordinatorLayout
            if (isUseRecycleView()){
                // The layout is inflated against the root for its layout params but not attached.
                // It is then inserted at child index 2 when the RecyclerView is used, and at index
                // 1 otherwise.
                val onCreatView = inflater!!.inflate(customViewId(),coordinatorLayout,false)
                coordinatorLayout.addView(onCreatView,2)
            }else {
                coordinatorLayout.addView(inflater!!.inflate(customViewId(),coordinatorLayout,false),1)
            }
        }
        // Registers onKey on the dialog that DialogFragment created before onCreateView.
        dialog.setOnKeyListener(this)
        return slideView
    }

    override fun onBackClick() {
       dismiss()
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //如果使用recycleView 需要初始化一些操作
        if (isUseRecycleView()) {
            // This runs only when isUseRecycleView is true. Scroll events then reach onLoading
            // through LoadMoreListener.
            recyclerView.addOnScrollListener(LoadMoreListener())
            recyclerView.layoutManager = LinearLayoutManager(getActivity())
        }

        //初始化返回按钮
        toolbar.setNavigationOnClickListener {
            // Toolbar navigation closes the dialog, just as the back key does.
            dismiss()
        }
    }

    /**
     * 加载数据监听
     */
    private inner class LoadMoreListener: XLoadMoreListener() {
        override fun loadMoreData(page: Int,holder: RecyclerView.ViewHolder) {
            onLoading(page,holder)
        }
    }
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears every item, so no menu entries from the host appear.
        menu!!.clear()
    }
    override fun onPanelOpened(panel: View?) {
        // Opening the pane fully closes the dialog.
        dismiss()
    }
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        // When sliding is forbidden, the panel is put back at x 0 on every slide event.
        if (forbiddenSlide()) panel!!.x = 0f
    }
    override fun onPanelClosed(panel: View?) {

    }

    /**
     * 开始侧滑动画
     */
    fun startSlideAnim(){
        // The ?. calls skip this when no dialog or window exists yet.
        dialog?.window?.setWindowAnimations(R.style.SlideDialogAnim)
    }
    override fun onDestroy() {
        super.onDestroy()
        val refWatcher = CoreApp.getRefWatcher(getActivity())
        // This is the same destroy-time watch that XFragment performs.
        refWatcher.watch(this)
    }
    override fun onResume() {
        super.onResume()
        // This is paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(activity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activity)

    }
}
