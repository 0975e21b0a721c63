/*
 * A list fragment that loads paged tab data through its presenter and view model, and controls
 * media playback held by RadioAdapter items among its adapters. Paging uses the counter i:
 * setDefault resets it to 1 and requests with code 0, while setLoadPage and the scroll listener's
 * loadMoreData send the current i, increment it, and request with code 1. Scrolling the playing
 * item out of view, hiding the fragment and configuration changes all walk mAdapterList to pause
 * or update RadioAdapter players. The fragment is registered on the default EventBus from onCreate
 * until onDestroy.
 */
package cn.tortaren.www.revision.tangramList

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.news.RadioAdapter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import cn.tortaren.www.revision.data.NewLanguageContent

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import www.tortaren.cn.library.language.isGray
import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

@SuppressLint("ValidFragment")
class TangramFragment : CriListFragment<NewLanguageContent, TangramFragmentContract.Presenter, TangramFragmentViewModel>(), TangramFragmentContract.View {
    override lateinit var mMenuId: String
    val TAG = "TangramFragment"
    override val mContext: TangramFragment by lazy { this }
    /**
     * Resolved on first access and then cached. It is dereferenced with !! in onViewCreated and
     * showErrorMeg.
     */
    override val mStateImageView: AppCompatImageView? by lazy { mUiStateImageView }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the lateinit is already set if the base class calls
        // getFragmentTag during creation. Reading it unassigned would throw.
        this.mMenuId = "haha"
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isGray
        mStateImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
        mRecyclerView.setBackgroundColor(Color.parseColor("#4aefefef"))
        mRecyclerView.addOnScrollListener(object : XLoadMoreListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Converts the RadioAdapter's local playingPosition into a position in the
                // combined list by adding the item counts of the adapters before it. For example,
                // adapters of 3 and 5 items, then a RadioAdapter playing its item 2, give 3 + 5 +
                // 2 = 10. If no adapter is playing, the result stays -1.
                var positionInAdapter = -1
                var offset = 0
                for (adapter in mAdapterList) {
                    if (adapter is RadioAdapter && adapter.playingPosition != -1) {
                        positionInAdapter = offset + adapter.playingPosition
                        break
                    }
                    offset += adapter.itemCount
                }
                // With -1 this test is true whenever firstItemPosition is at least 0. The loop
                // below then runs, but it only acts on adapters that still hold a
                // currentVideoPlayer.
                if (positionInAdapter < firstItemPosition || positionInAdapter > lastVisibleItem) {
                    for (adapter in mAdapterList) {
                        if (adapter is RadioAdapter) {
                            if (adapter.currentVideoPlayer != null) {
                                // Pauses playback, drops the player reference and rebinds the
                                // rows, so the playing item is shown as stopped.
                                GSYVideoManager.onPause()
                                adapter.currentVideoPlayer = null
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            override fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder) {
                // The page argument is ignored. This uses the same shared counter i as
                // setLoadPage, so both paths advance one sequence.
                mViewModel.setRequest("$i")
                i++
                mViewModel.mIsConnected = true
                mPresenter.requestTabData(1)
            }
        })
    }

    override fun getViewModelClass(): Class<TangramFragmentViewModel> {
        return TangramFragmentViewModel::class.java
    }

    override fun getFragmentTag(): String {
        return mMenuId
    }

    /**
     * After this call, the next load-more requests "1", then "2", and so on, because i restarts at
     * 1 and the first page uses mPage.
     */
    override fun setDefault(mPage: String) {
        i = 1
        Log.e(TAG, "setDefault")
        mViewModel.setRequest("$mPage")
        mViewModel.mIsConnected = true
        mPresenter.requestTabData(0)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
    }

    override fun setLoadPage(mPage: String) {
        Log.e(TAG, "setLoadPage")
        mViewModel.setRequest("$i")
        i++
        mViewModel.mIsConnected = true
        mPresenter.requestTabData(1)
    }

    override fun showMyEmptyUI(isEmpty: Boolean) {
        showEmptyUI(isEmpty)
    }

    /**
     * Passes the three callbacks to doMultiRequest unchanged.
     */
    override fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        doMultiRequest({ it: Any ->
            onResponse(it)
        }, {
            onSuccess(it)
        }, { errorCode, throwable ->
            onFail(errorCode, throwable)
        })
    }

    override fun setRequestApiLock() {
        setRequestApiLock(false)
    }

    override fun showErrorMeg(message: String) {
        // Connection failures are recognised by this substring of the message. They get the
        // no_wifi image and the localized no-network text. Any other error shows its raw message.
        // Both cases use a red, long snackbar.
        if (message.contains("Failed to connect to")) {
            mStateImageView!!.setImageResource(R.mipmap.no_wifi)
            val context: Context = activity!!
            val snackbar = Snackbar.make(mRootView!!, getString(R.string.no_network), Snackbar.LENGTH_LONG)
            val view = snackbar.view
            view.setBackgroundResource(R.color.red)
            snackbar.show()
        } else {
            val context: Context = activity!!
            val snackbar = Snackbar.make(mRootView!!, message, Snackbar.LENGTH_LONG)
            val view1 = snackbar.view
            view1.setBackgroundResource(R.color.red)
            snackbar.show()
        }
    }


    //定时刷新
    internal inner class FloatTask : TimerTask() {

        /**
         * Runs on the timer's thread, so refresh is posted to the UI thread because it touches
         * views.
         */
        override fun run() {
            activity!!.runOnUiThread(Runnable {
                refresh()
            })
        }
    }

    /**
     * Ends any running refresh animation, jumps to the top, then reloads through onRefresh as a
     * pull-to-refresh would.
     */
    fun refresh() {
        mSwipeRefreshLayout.finishRefresh()
        mRecyclerView!!.scrollToPosition(0)
        onRefresh(mSwipeRefreshLayout)
    }

    /**
     * Same as refresh, but it does not reload data.
     */
    fun turntableRefresh() {
        mSwipeRefreshLayout.finishRefresh()
        mRecyclerView!!.scrollToPosition(0)
    }

    override fun goToDetail(mNews: News, isShowBottom: Boolean) {
    }
    override fun isOpenAnim(): Boolean {
        return false
    }

    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }

    override fun getEmptyUIResId(): Int {
        return R.mipmap.no_content
    }

    /**
     * Delivered on the main thread, so every adapter can be redrawn directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(noImage: NoImageEventMsg) {
        for (adapter in mAdapterList) {
            adapter.notifyDataSetChanged()
        }
    }

    var isFirst = true
    /**
     * Page counter shared by setDefault, setLoadPage and loadMoreData.
     */
    var i = 1
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {  //不可见时重设音量并暂停正在播放的视频
            if (context != null) {
                val context = context
                val mAudioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                if (mAudioManager != null) {
                    // Only the music stream is changed, and only when the audio service is
                    // available.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND)
                }
            }
            // Unlike the scroll handler, this keeps each adapter's currentVideoPlayer. Only
            // playback is paused and the rows are rebound.
            if (activity != null) {
                    for (adapter in mAdapterList) {
                        if (adapter is RadioAdapter) {
                            if (adapter.currentVideoPlayer != null) {
                                GSYVideoManager.onPause()
                                adapter.notifyDataSetChanged()
                            }
                        }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards the new configuration and host activity to every RadioAdapter, so their players
        // can respond.
        for (adapter in mAdapterList) {
            if (adapter is RadioAdapter) {
                adapter.onConfigurationChanged(activity!!, newConfig)
            }
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments. mMenuId is assigned later in onCreate.
         */
        fun newInstance(): TangramFragment = TangramFragment()
    }
}
