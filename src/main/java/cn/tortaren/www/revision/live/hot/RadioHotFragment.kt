/*
 * Shows a refreshable list of live-radio menu entries, with the presenter and RadioHotViewModel
 * doing the loading while this view supplies navigation and the refresh and state widgets. A first
 * load or refresh goes through setDefault, which clears two presenter flags, puts menuId and the
 * page into the view model and requests with false. A further page goes through setLoadPage and
 * requests with true. While the fragment exists it stays on the EventBus, and any String event
 * redraws the list.
 */
package cn.tortaren.www.revision.live.hot

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.util.Log

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.live.child.LiveChildActivity
import cn.tortaren.www.chinanews.live.program.ProgramActivity
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity

import com.scwang.smartrefresh.layout.api.RefreshLayout

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

class RadioHotFragment : CriListFragment<LiveMenu, RadioHotContract.Presenter, RadioHotViewModel>(), RadioHotContract.View {
    override fun getMRadioHotFragment() = this

    override fun getMStateImageView(): AppCompatImageView? = mUiStateImageView

    override fun getMRefreshLayout(): RefreshLayout = mSwipeRefreshLayout

    override fun getToDetail(voList: ArrayList<Lives>, position: Int) {
        // Request code 3 carries the whole Lives list and the chosen index, so the player gets the
        // full playlist.
        startActivityForResult<RadioPlayerActivity>(3, "programData" to voList, "chooseProgramPosition" to position)
        // activity!! throws if the fragment is not attached when this runs.
        activity!!.overridePendingTransition(R.anim.activity_open, 0)
    }

    override fun setRequestApiLock() {
        setRequestApiLock(false)
    }

    override fun goToChildMenu(mData: LiveChildMenuData, position: Int) {
        // Index 0 always opens ProgramActivity. Other indexes open LiveChildActivity unless
        // cMenuName is the "敬请期待" label, and then nothing opens.
        if (position == 0) {
            startActivity<ProgramActivity>("menuData" to mData)
        } else {
            if (mData.cMenuName != "敬请期待")
                startActivity<LiveChildActivity>("menuData" to mData)
        }
    }

    override fun setDefault(mPage: String) {
        mPresenter.isHasRadio = false
        mPresenter.isHavezuixin = false
        mViewModel.setParameter(menuId)
        mViewModel.setParameterPage(mPage)
        mPresenter.requestData(false)
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setParameterPage(mPage)
        mPresenter.requestData(true)
    }

    override fun goToDetail(mNews: News) {
        // This starts from the host activity, so the result for request code 1 goes to that
        // activity and not to this fragment's onActivityResult.
        activity!!.startActivityForResult<NewsDetailActivity>(1, "newsData" to mNews, "isLive" to true)
    }

    override fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        // The presenter's three callbacks are handed unchanged to the base class's doMultiRequest.
        doMultiRequest({ m -> onResponse(m) }, { onSuccess(it) }, { i, e -> onFail(i, e) })
    }

    override fun getViewModelClass(): Class<RadioHotViewModel>
        = RadioHotViewModel::class.java
    override fun getFragmentTag(): String
        = "100"
    override fun getLoadUIResId(): Int
        = R.drawable.tab_news
    override fun getEmptyUIResId(): Int
        = R.mipmap.no_content
    override fun getNoNetWorkResId(): Int
        = R.mipmap.no_wifi
    override fun isOpenAnim(): Boolean
        = false
    override fun isOpenCache(): Boolean
        = false
    /**
     * Read lazily from the arguments set in getFragmentInstance. A fragment built without them
     * throws on first access.
     */
    val menuId by lazy { arguments!!.getString("menuId") }

    companion object {


        /**
         * Putting menuId in the arguments bundle lets it survive when the system recreates the
         * fragment.
         */
        fun getFragmentInstance(menuId: String): RadioHotFragment {
            val fragment = RadioHotFragment()
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers here and unregisters in onDestroy, so events arrive only while the fragment
        // exists.
        EventBus.getDefault().register(this)
        // If the app object holds a playing position, playback restarts from its stored lives list
        // at that position.
        if (ChinaNewsApp.mInstance.playingPosition!=null){
            ChinaNewsApp.mInstance.setStartPlay(ChinaNewsApp.mInstance.lives!!,ChinaNewsApp.mInstance.playingPosition!!,true)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(flag: String) {
        try {
            mAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("-----[", "onActivityResult")
    }

    fun refresh() {
        Log.e("-----[","refresh")
    }
}
