/*
 * Shows the radio program list for one menu entry under a collapsing header, with a toolbar title
 * that appears only when the header is collapsed and a bottom control bar for the playing item.
 * Playback state, the playing list and its position live on the application object, which this
 * activity registers with on create and leaves on destroy. List pages go to the view model as the
 * index. The control bar opens the player, and returning from it refreshes the bar and the list.
 */
package cn.tortaren.www.chinanews.live.program

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.constraint.ConstraintSet
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.LivesList
import cn.tortaren.www.chinanews.live.listener.AppBarStateChangeListener
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity

import com.facebook.drawee.view.SimpleDraweeView

import org.jetbrains.anko.find
import org.jetbrains.anko.internals.AnkoInternals

import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class ProgramActivity : CriListActivity<LivesList, ProgramContract.Presenter, ProgramViewModel>(),
        ProgramContract.View {
    /**
     * The value is read from the launching Intent, so a missing or wrong-typed extra makes the
     * first access throw.
     */
    override val menuData: LiveChildMenuData by lazy { intent.getSerializableExtra("menuData") as LiveChildMenuData }
    /**
     * This id is given to the inflated control view so the ConstraintSet below can refer to it.
     */
    @IdRes
    private val mId = 17
    private var controlView: View? = null
    /**
     * These lookups run on first use, which comes after controlView is inflated in onCreate.
     */
    private val controlViewTitle by lazy { controlView!!.find<TextView>(R.id.tv_title) }
    private val controlViewImage by lazy { controlView!!.find<SimpleDraweeView>(R.id.sdv_image) }
    private val controlViewName by lazy { controlView!!.find<TextView>(R.id.tv_name) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChinaNewsApp.mInstance.setLiveActivitys(this)

        // The view is inflated without attaching, so it can be inserted at a chosen index below.
        controlView = layoutInflater.inflate(R.layout.control_view, mListRootView, false).apply { id = mId }

        val mCollapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.mCollapsingToolbarLayout)
        mCollapsingToolbarLayout.isTitleEnabled = false

        val mAppBarLayout = findViewById<AppBarLayout>(R.id.appBarView)
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.COLLAPSED) {
                    findViewById<TextView>(R.id.titleView).text = menuData.cMenuName
                } else {
                    findViewById<TextView>(R.id.titleView).text = ""
                }
            }
        })

        findViewById<SimpleDraweeView>(R.id.sdv_image).setActualImageResource(R.mipmap.program)
        findViewById<TextView>(R.id.tv_program_title).text = "电台"
        findViewById<TextView>(R.id.tv_program_desc).text = "用心聆听，世界就在你耳边"

        // The view is added before the constraint set is cloned, so the clone includes it.
        mListRootView.addView(controlView, 1)
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener { this@ProgramActivity.finish() }
        }

        // Pin the control view to the bottom and place the refresh view above it
        val set = ConstraintSet()
        // Cloning after addView captures every child's current constraints, so applying the set
        // changes only the two new connections.
        set.clone(mListRootView)
        set.connect(controlView!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(mRefreshView.id, ConstraintSet.BOTTOM, controlView!!.id, ConstraintSet.TOP)
        set.applyTo(mListRootView)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.WHITE
        }

        // This uses the app-wide playing list and position, and both are force-unwrapped, so
        // either one being null throws on click.
        controlView!!.setOnClickListener {
            getToDetail(ChinaNewsApp.mInstance.lives!!, ChinaNewsApp.mInstance.playingPosition!!)
        }

        // The bar is filled with the playing item's data and shown only while the app reports
        // playback; otherwise it is GONE and takes no space.
        if (ChinaNewsApp.mInstance.isPLaying) {
            controlView!!.visibility = View.VISIBLE
            setControlViewData(ChinaNewsApp.mInstance.playingTag!!)
        } else {
            controlView!!.visibility = View.GONE
        }
    }

    override fun getToDetail(voList: ArrayList<Lives>, position: Int) {
        // The player is started for a result so that onActivityResult can resync the control bar
        // on return.
        AnkoInternals.internalStartActivityForResult(this, RadioPlayerActivity::class.java, 3,
                arrayOf("programData" to voList, "chooseProgramPosition" to position))
        overridePendingTransition(R.anim.activity_open, 0)
    }

    /**
     * This runs for any request code. Bar visibility is recomputed from the app's playback state
     * and the list is redrawn, since the playing item may have changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ChinaNewsApp.mInstance.isPLaying) {
            controlView!!.visibility = View.VISIBLE
            setControlViewData(ChinaNewsApp.mInstance.playingTag!!)
        } else {
            controlView!!.visibility = View.GONE
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun getNewParentUiXml(): Int {
        return R.layout.adapter_live_child_header
    }

    override fun getViewModelClass(): Class<ProgramViewModel> {
        return ProgramViewModel::class.java
    }

    override fun useDefaultUi(): Boolean {
        return false
    }

    override fun isOpenCache(): Boolean {
        return false
    }

    override fun setControlViewData(mData: Lives) {
        controlViewName.text = mData.cName
        controlViewTitle.text = mData.title
        controlViewImage.setImageURI(mData.cCoverUrl)
    }

    override fun getControlView(): View {
        return controlView!!
    }

    override fun useBlackNavigationIcon(): Boolean {
        return true
    }

    /**
     * The first load and later pages both pass the page string as the repository's index, together
     * with the menu id, which is force-unwrapped.
     */
    override fun setDefault(mPage: String) {
        mViewModel.setParameter(menuData.cMenuId!!, mPage)
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setParameter(menuData.cMenuId!!, mPage)
    }

    /**
     * This hides the bar and redraws the list without checking the playback state.
     */
    fun refreshData(){
        controlView!!.visibility = View.GONE
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // The activity unregisters from the application object before the base teardown.
        ChinaNewsApp.mInstance.removeLiveActivity(this)
        super.onDestroy()
    }
}
