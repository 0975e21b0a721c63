/*
 * Shows the radio play history list under a collapsing toolbar, with a bottom control bar for
 * whatever the app-wide ChinaNewsApp instance reports as playing. onCreate inflates the bar, adds
 * it to mListRootView, pins it to the bottom with a ConstraintSet and hangs the refresh view above
 * it. Tapping the bar reopens RadioPlayerActivity with the shared lives list and playingPosition.
 * The presenter calls back through getToDetail and setControlViewData, and onActivityResult
 * re-syncs the bar and list when the player returns. The activity registers itself with
 * ChinaNewsApp on create and removes itself on destroy.
 */
package cn.tortaren.www.revision.live.history

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.constraint.ConstraintSet
import android.support.design.widget.AppBarLayout
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.live.listener.AppBarStateChangeListener
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.data.RadioHistoryData
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity

import com.facebook.drawee.view.SimpleDraweeView

import kotlinx.android.synthetic.main.activity_radio_list.*

import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriListActivity

/**
 * @ClassName RadioHistoryActivity
 * @Description 播放历史
 */
class RadioHistoryActivity : CriListActivity<RadioHistoryData, RadioHistoryContract.Presenter, RadioHistoryViewModel>(), RadioHistoryContract.View {
    override fun useBlackNavigationIcon(): Boolean = true

    override fun getViewModelClass(): Class<RadioHistoryViewModel> = RadioHistoryViewModel::class.java

    /**
     * Inflated in onCreate and read everywhere else with !!, so no member that touches it may run
     * before onCreate.
     */
    private var controlView: View? = null

    /**
     * Given to the inflated bar because ConstraintSet.connect addresses views by id.
     */
    @SuppressLint("ResourceType")
    @IdRes
    private val mId = 0x0011

    /**
     * Lazy, so the first access must come after controlView is inflated, or the !! throws.
     */
    private val controlViewImage by lazy { controlView!!.findViewById<SimpleDraweeView>(R.id.sdv_image) }

    override fun useDefaultUi(): Boolean = false

    override fun getNewParentUiXml(): Int = R.layout.activity_radio_list

    override fun isOpenCache(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeLiveActivity in onDestroy, so the app only holds this activity while
        // it is alive.
        ChinaNewsApp.mInstance.setLiveActivitys(this)

        // attachToRoot is false, so the bar is not attached here but inserted later at child index
        // 1.
        controlView = layoutInflater.inflate(R.layout.control_view, mListRootView, false)
        controlView!!.id = mId

        mCollapsingToolbarLayout.isTitleEnabled = false
        ThemeUtil.changeToolBarColor(this, appBarView, toolbar, titleView)
        appBarView.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.COLLAPSED) {
                    titleView.text = "播放历史"
                } else {
                    titleView.text = "播放历史"
                }
            }
        })

        sdv_image.setActualImageResource(R.mipmap.program)
        tv_program_title.text = "电台"
        tv_program_desc.text = "用心聆听，世界就在你耳边"


        // Must happen before the ConstraintSet clone below, so the cloned constraints include the
        // bar.
        mListRootView.addView(controlView, 1)

        /*隐藏返回按钮(左上角)*/ll_backbutton.visibility = View.GONE
        toolbar.setNavigationOnClickListener {
            finish()
        }

        //layout的动态布局管理器
        val set = ConstraintSet()
        // clone copies the constraints of the current children, which now include controlView.
        set.clone(mListRootView)
        set.connect(controlView!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // Ends the refresh list at the top of the bar, so list items are not hidden behind it.
        set.connect(mRefreshView.id, ConstraintSet.BOTTOM, controlView!!.id, ConstraintSet.TOP)
        set.applyTo(mListRootView)

        // Relies on lives and playingPosition being non-null whenever the bar can be tapped;
        // otherwise the !! throws.
        controlView!!.setOnClickListener { getToDetail(ChinaNewsApp.mInstance.lives!!, ChinaNewsApp.mInstance.playingPosition!!) }

        ll_backbutton.setOnClickListener { finish() }
        // The bar is only shown while something plays, and playingTag must then be set or the !!
        // throws.
        if (ChinaNewsApp.mInstance.isPLaying) {
            setControlViewData(ChinaNewsApp.mInstance.playingTag!!)
        } else {
            controlView!!.visibility = View.GONE
        }
    }

    override fun getToDetail(voList: ArrayList<Lives>, position: Int) {
        // Passes the whole list and the chosen index under programData and chooseProgramPosition;
        // onActivityResult runs on return without checking request code 3.
        startActivityForResult<RadioPlayerActivity>(3, Pair("programData", voList), Pair("chooseProgramPosition", position))
        overridePendingTransition(R.anim.activity_open, 0)
    }

    override fun setControlViewData(mData: Lives) {
        controlViewImage.setImageURI(mData.cCoverUrl)
    }

    override fun getControlView(): View {
        return controlView!!
    }

    /**
     * Both the first load and later pages request with the fixed first parameter "100" plus the
     * given page.
     */
    override fun setDefault(mPage: String) {
        mViewModel.setParameter("100", mPage)
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setParameter("100", mPage)
    }

    override fun darkStateBarEnable(): Boolean {
        // A dark status bar is used only when no custom theme is active and the app language is
        // "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Re-reads the shared play state after the player closes, since playback may have changed
        // or stopped there.
        if (ChinaNewsApp.mInstance.isPLaying) {
            controlView!!.visibility = View.VISIBLE
            setControlViewData(ChinaNewsApp.mInstance.playingTag!!)
        } else {
            controlView!!.visibility = View.GONE
        }
        // Rebinds the rows so they reflect the play state after returning.
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        ChinaNewsApp.mInstance.removeLiveActivity(this)
        super.onDestroy()
    }

    /**
     * Hides the bar and rebinds the rows without reloading data.
     */
    fun refreshData() {
        controlView!!.visibility = View.GONE
        mAdapter.notifyDataSetChanged()
    }
}
