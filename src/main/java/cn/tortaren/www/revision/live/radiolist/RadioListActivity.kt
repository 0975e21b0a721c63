/*
 * Shows the list of live radio channels plus a floating control bar for whatever is playing,
 * reading playback state from the application singleton ChinaNewsApp.mInstance. onCreate inflates
 * the bar, inserts it into the list root and uses a ConstraintSet to pin it to the bottom with the
 * refresh view above it. Tapping the bar reopens RadioPlayerActivity through getToDetail. When the
 * player returns, onActivityResult re-reads the playing state to fill or hide the bar and rebinds
 * the adapter. The activity registers itself with the app on create and unregisters on destroy,
 * and refreshData lets other code hide the bar and redraw rows.
 */
package cn.tortaren.www.revision.live.radiolist

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.constraint.ConstraintSet
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.LivesList
import cn.tortaren.www.chinanews.live.listener.AppBarStateChangeListener
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity

import com.facebook.drawee.view.SimpleDraweeView

import java.util.ArrayList

import org.jetbrains.anko.startActivityForResult

import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class RadioListActivity : CriListActivity<LivesList, RadioListContract.Presenter, RadioListViewModel>(),
        RadioListContract.View {

    /**
     * Gives the inflated bar a fixed view id so the ConstraintSet connections in onCreate can
     * address it.
     */
    @SuppressLint("ResourceType")
    @IdRes
    private val mId = 0x11
    /**
     * Stays null until onCreate inflates it; the lazy child lookups below dereference it, so none
     * of them may be read before onCreate.
     */
    private var controlView:View? = null
    override fun getMContext() = this
    private val controlViewTitle by lazy { controlView!!.findViewById<View>(cn.tortaren.www.chinanews.R.id.tv_control_title) as TextView }
    private val controlViewImage by lazy { controlView!!.findViewById<View>(cn.tortaren.www.chinanews.R.id.sdv_control_image) as SimpleDraweeView }
    private val controlViewName by lazy { controlView!!.findViewById<View>(cn.tortaren.www.chinanews.R.id.tv_control_name) as TextView }
    /**
     * Request code 3 routes the player's return into onActivityResult; the whole list and the
     * chosen index travel as extras, so the player receives the full list together with the chosen
     * index.
     */
    override fun getToDetail(voList: ArrayList<Lives>, position: Int) {
        startActivityForResult<RadioPlayerActivity>(3, "programData" to voList,
                "chooseProgramPosition" to position)
        overridePendingTransition(cn.tortaren.www.chinanews.R.anim.activity_open,0)
    }

    override fun setControlViewData(mData: Lives) {
        controlViewName.text = mData.cName
        controlViewTitle.text = mData.title
        controlViewImage.setImageURI(mData.cCoverUrl)
    }

    override fun getControlView(): View {
        return controlView!!
    }

    /**
     * setDefault and setLoadPage forward the page with the same fixed first argument, so the first
     * load and later pages build identical requests apart from the page.
     */
    override fun setDefault(mPage: String) {
        mViewModel.setParameter("100",mPage)
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setParameter("100",mPage)
    }

    override fun getViewModelClass(): Class<RadioListViewModel> {
        return RadioListViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChinaNewsApp.mInstance.setLiveActivitys(this)
        // Inflated against mListRootView only for its layout params (attach is false); it is
        // attached explicitly at index 1 further down.
        controlView = layoutInflater.inflate(cn.tortaren.www.chinanews.R.layout.control_view_history, mListRootView as ViewGroup, false)
        controlView!!.id = mId
        findViewById<CollapsingToolbarLayout>(cn.tortaren.www.chinanews.R.id.mCollapsingToolbarLayout).isTitleEnabled = false
        findViewById<AppBarLayout>(cn.tortaren.www.chinanews.R.id.appBarView).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.COLLAPSED) {
                    findViewById<TextView>(cn.tortaren.www.chinanews.R.id.titleView).text = "电台广播"
                } else {
                    findViewById<TextView>(cn.tortaren.www.chinanews.R.id.titleView).text = "电台广播"
                }
            }
        })
        ThemeUtil.changeToolBarColor(this, findViewById(cn.tortaren.www.chinanews.R.id.appBarView),
                findViewById(cn.tortaren.www.chinanews.R.id.toolbar),
                findViewById(cn.tortaren.www.chinanews.R.id.titleView))
        findViewById<SimpleDraweeView>(cn.tortaren.www.chinanews.R.id.sdv_image).setActualImageResource(cn.tortaren.www.chinanews.R.mipmap.program)
        findViewById<TextView>(cn.tortaren.www.chinanews.R.id.tv_program_title)!!.text = "电台"
        findViewById<TextView>(cn.tortaren.www.chinanews.R.id.tv_program_desc)!!.text = "用心聆听，世界就在你耳边"
        // Must be added before the ConstraintSet clone below, otherwise the cloned constraints
        // would not include the bar.
        mListRootView.addView(controlView,1)
        findViewById<LinearLayout>(cn.tortaren.www.chinanews.R.id.ll_backbutton).visibility = View.GONE
        findViewById<Toolbar>(cn.tortaren.www.chinanews.R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        /*设置二级浮层*/
        val set = ConstraintSet()
        // Parent id 0 pins the bar's bottom to the root's bottom, and the refresh view's bottom is
        // tied to the bar's top so the list ends above the bar instead of running underneath it.
        set.clone(mListRootView)
        set.connect(controlView!!.id,ConstraintSet.BOTTOM, 0,ConstraintSet.BOTTOM)
        set.connect(mRefreshView.id,ConstraintSet.BOTTOM, controlView!!.id,ConstraintSet.TOP)
        set.applyTo(mListRootView)
        controlView!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Relies on the app's lives list and playingPosition both being non-null whenever
                // the bar is visible; the !! throws otherwise.
                getToDetail(ChinaNewsApp.mInstance.lives!!,ChinaNewsApp.mInstance.playingPosition!!)
            }
        })
        findViewById<LinearLayout>(cn.tortaren.www.chinanews.R.id.ll_backbutton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // The bar is filled from playingTag only while something plays; otherwise it is hidden,
        // and playingTag must then be non-null.
        if (ChinaNewsApp.mInstance.isPLaying){
            setControlViewData(ChinaNewsApp.mInstance.playingTag!!)
        }else{
            controlView!!.visibility = View.GONE
        }
    }
    /**
     * Playback may have started, stopped or switched inside the player, so the bar is re-evaluated
     * and all rows are rebound to refresh their play/stop icons.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ChinaNewsApp.mInstance.isPLaying){
            setControlViewData(ChinaNewsApp.mInstance.playingTag!!)
            controlView!!.visibility = View.VISIBLE
        }else{
            controlView!!.visibility = View.GONE
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the app stops holding this activity once it is
        // torn down.
        ChinaNewsApp.mInstance.removeLiveActivity(this)
        super.onDestroy()
    }

    /**
     * Public so code holding a reference to this activity can hide the bar and refresh row icons
     * when playback stops.
     */
    fun refreshData(){
        controlView!!.visibility = View.GONE
        mAdapter.notifyDataSetChanged()
    }

    override fun getNewParentUiXml(): Int {
        return cn.tortaren.www.chinanews.R.layout.activity_radio_list
    }

    override fun useBlackNavigationIcon(): Boolean {
        return true
    }

    override fun useDefaultUi(): Boolean {
        return false
    }

    override fun isOpenCache(): Boolean {
        return false
    }
}
