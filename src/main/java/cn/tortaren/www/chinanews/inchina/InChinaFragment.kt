/*
 * Shows the news list for one menu id inside a list-fragment base class: setDefault and
 * setLoadPage push the menu id and page into the view model and ask the presenter for tab data,
 * and a scroll listener requests further pages. Item actions come back through the view contract.
 * Sharing opens a bottom-sheet grid, builds share parameters and then posts share statistics.
 * Commenting first fetches read-detail data and then opens CommentActivity. The fragment is
 * registered on EventBus between onCreate and onDestroy for volume and refresh events, and its
 * pause, hide and destroy hooks stop the shared video player and set the music stream volume.
 */
package cn.tortaren.www.chinanews.inchina

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.Snackbar
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.news.InChinaAdapter
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ReadNewsDetailParameter
import cn.tortaren.www.chinanews.api.ShareStatisticsParameter
import cn.tortaren.www.chinanews.comment.CommentActivity
import cn.tortaren.www.chinanews.complain.ComplainActivity
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.alibaba.android.vlayout.DelegateAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.support.v4.startActivity

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId
import www.crionline.cn.library.mvp.ui.fragment.CriListFragment
import www.tortaren.cn.oslibrary.ShareCallback

class InChinaFragment : CriListFragment<NewsList, InChinaContract.Presenter,InChinaViewModel>(),InChinaContract.View,ShareCallback {

    companion object {
        /**
         * Puts the menu id in the arguments bundle; onCreate and setDefault read it back from
         * there, and the framework restores arguments when it recreates the fragment.
         */
        fun getFragmentInstance(menuId: String): InChinaFragment {
            val fragment = InChinaFragment()
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreate before super.onCreate, so base-class code run from super.onCreate (for
     * example getFragmentTag) can already read it.
     */
    override lateinit var mMenuId: String
    /**
     * Built on first use with context!!, so it needs an attached fragment; the same dialog is
     * reused and openShareDialog replaces its content on every call.
     */
    private val shareDialog: BottomSheetDialog by lazy { BottomSheetDialog(context!!) }
    /**
     * Icon resource ids in grid order; the share click handler maps each id to a platform and
     * treats the last position as the complaint entry.
     */
    private val shareMedias: List<Int> by lazy(InChinaFragmentShareMediasClosure2)
    private val adapter: ShareAdapter by lazy { ShareAdapter(shareMedias) }
    /**
     * Both parameter objects are created once and then reused; each request overwrites their
     * fields before sending.
     */
    private val mShareStatisticsParameter: ShareStatisticsParameter by lazy(InChinaFragmentMShareStatisticsParameterClosure2)
    private val mReadNewsDetailParameter: ReadNewsDetailParameter by lazy(InChinaFragmentMReadNewsDetailParameterClosure2)
    /**
     * Kept so a newer comment request or onDestroy can dispose the pending one.
     */
    private var mReadNewsDetailDisposable: Disposable? = null
    override val mStateImageView: AppCompatImageView? by lazy { mUiStateImageView }
    override val mRefreshLayout: RefreshLayout by lazy { mSwipeRefreshLayout }
    override val mContext: InChinaFragment by lazy { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        mMenuId = arguments!!.getString("menuId")
        super.onCreate(savedInstanceState)
        // Paired with the unregister at the start of onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Request type 0 marks a first or refreshed page; setLoadPage uses 1 for appended pages. The
     * view model must hold the parameters before the presenter requests.
     */
    override fun setDefault(mPage: String) {
        mMenuId = arguments!!.getString("menuId")
        mViewModel.setParameter(mMenuId, mPage)
        mPresenter.requestTabData(0)
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setParameter(mMenuId, mPage)
        mPresenter.requestTabData(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * 加载更多 并且对视频进行处理;备注:加载更多+视频，当加载更多的时候，进行管理 并且判断当前的播放视图 是否处于屏幕中
         */
        mRecyclerView.addOnScrollListener(object : XLoadMoreListener() {
            // Finds the playing video's absolute position by adding the item counts of the
            // adapters before the first InChinaAdapter reporting a playing position. For example,
            // with 5 items in the first adapter and playing position 2 in the second, count is 7.
            // If none is playing, count stays -1.
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                var count = -1
                var offset = 0
                for (adapter in mAdapterList) {
                    if (adapter is InChinaAdapter && adapter.getPlayingPosition() != -1) { //有adapter中含有播放视图，并且这个播放视图是我们当前的播放视图
                        count = offset + adapter.getPlayingPosition()
                        break
                    }
                    offset += adapter.itemCount
                }
                // When that position is outside firstItemPosition..lastVisibleItem, the shared
                // player is paused and every InChinaAdapter holding a player drops it and rebinds.
                if (count < firstItemPosition || count > lastVisibleItem) {
                    for (adapter in mAdapterList) {
                        if (adapter is InChinaAdapter) {
                            if (adapter.currentVideoPlayer != null) {
                                GSYVideoManager.onPause()
                                adapter.currentVideoPlayer = null
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            // The page number from the listener is passed to the view model as a string.
            override fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder) {
                mViewModel.requestData(page.toString())
            }
        })
    }

    /**
     * Inflates a fresh share layout on every call, so the four-column layout manager and the
     * adapter are attached again to the new RecyclerView.
     */
    override fun openShareDialog(news: News) {
        val view = View.inflate(context, R.layout.share_view, null)
        shareDialog.setContentView(view)
        val shareRecyclerView = view.findViewById<RecyclerView>(R.id.share_rv)
        val cancelView = view.findViewById<TextView>(R.id.cancelView)
        cancelView.setOnClickListener { shareDialog.dismiss() }
        if (shareRecyclerView.layoutManager == null) {
            shareRecyclerView.layoutManager = GridLayoutManager(context, 4)
        }
        shareRecyclerView.adapter = adapter
        // Set again on each open so the listener captures the news item that opened this dialog.
        adapter.setOnItemClickListener(object : ShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                var params: Platform.ShareParams? = null
                var s: String? = null
                // The last cell opens ComplainActivity with the news instead of sharing. For
                // example, with 8 icons, position 7 is the complaint.
                if (position == shareMedias.size - 1) {
                    startActivity<ComplainActivity>("newsData" to news)
                    return
                }
                // Picks the platform name and params type from the icon. The two WeChat targets
                // set shareType 4, and Facebook and Twitter use their own ShareParams subclasses.
                when (shareMedias[position]) {
                    R.mipmap.wechat -> {
                        params = Platform.ShareParams()
                        s = Wechat.NAME
                        params.shareType = 4
                    }
                    R.mipmap.circle -> {
                        params = Platform.ShareParams()
                        s = WechatMoments.NAME
                        params.shareType = 4
                    }
                    R.mipmap.facebook -> {
                        params = Facebook.ShareParams()
                        s = Facebook.NAME
                    }
                    R.mipmap.twitter -> {
                        params = Twitter.ShareParams()
                        s = Twitter.NAME
                    }
                    R.mipmap.qq -> {
                        params = Platform.ShareParams()
                        s = QQ.NAME
                    }
                    R.mipmap.sina -> {
                        params = Platform.ShareParams()
                        s = SinaWeibo.NAME
                    }
                    R.mipmap.google -> {
                        params = Platform.ShareParams()
                        s = GooglePlus.NAME
                    }
                }
                shareNews(params!!, s!!, news)
            }
        })
        shareDialog.show()
    }

    /**
     * Calls ShareCallback's default goToShare explicitly, using the super<ShareCallback>
     * qualifier.
     */
    override fun goToShare(mShareParams: Platform.ShareParams, mPlatformName: String) = super<ShareCallback>.goToShare(mShareParams, mPlatformName)

    override fun shareSuccess(mPlatformName: String) {

    }

    override fun shareCancel(mPlatformName: String) {

    }

    override fun shareFail(platform: Platform?, errorCode: Int, throwable: Throwable?) {

    }

    /**
     * Copies the title, link and content of the news into the params, builds the app share URL,
     * adjusts the fields for Weibo, then shares, closes the dialog and records statistics.
     */
    private fun shareNews(msp: Platform.ShareParams, mPlatform: String, mNewsData: News) {
        msp.title = mNewsData.newsTitle
        msp.titleUrl = mNewsData.newsHttp
        msp.text = mNewsData.newsContent
        if (mNewsData.picUrlList != null) {
            if (!mNewsData.picUrlList!!.isEmpty()) {
                if (mNewsData.picUrlList!![0].startsWith("http:")) {
                    msp.imageUrl = mNewsData.picUrlList!![0]
                } else {
                    msp.imageUrl = "http:" + mNewsData.picUrlList!![0]
                }
            } else {
                msp.imageUrl = "http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
            }
        } else {
            msp.imageUrl = "http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        }

        // Adds the tracking query with & when the link already has a query, otherwise with ?. For
        // example, "a.html" with menuId 3 gives "a.html?chinaNewsType=app&menuId=3&language="
        // followed by the app language.
        if (mNewsData.newsHttp!!.contains("?")) {
            msp.url = mNewsData.newsHttp + "&chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage
        } else {
            msp.url = mNewsData.newsHttp + "?chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage
        }
        msp.site = "ChinaNews"
        // siteUrl gets the tracked URL before the Weibo branch can clear url.
        msp.siteUrl = msp.url
        // For Weibo, the link goes into the text together with the title and a hashtag line, and
        // url is emptied.
        if (mPlatform == SinaWeibo.NAME) {
            msp.text = mNewsData.newsTitle + "  " + msp.url + "  本文来自#ChinaNews多语种新闻客户端#"
            msp.url = ""
            msp.site = "#ChinaNews多语种客户端#"
        }
        msp.imageUrl = "http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        // Statistics are sent right after the share is started, not from the share result
        // callbacks.
        goToShare(msp, mPlatform)
        shareDialog.dismiss()
        //分享统计
        shareStatistics(mNewsData)
    }

    /**
     * Fills the reused statistics parameters from the news item and sends them on the io
     * scheduler, with results delivered on the main thread to the three closures.
     */
    private fun shareStatistics(mNewsData: News) {
        mShareStatisticsParameter.c_article_id = mNewsData.newsId
        mShareStatisticsParameter.c_news_http = mNewsData.newsHttp
        mShareStatisticsParameter.c_title = mNewsData.newsTitle
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .shareStatistics(mShareStatisticsParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InChinaFragmentShareStatisticsClosure, InChinaFragmentShareStatisticsClosure2, InChinaFragmentShareStatisticsClosure3)
    }

    /**
     * Fills the read-detail request. The image is the first picture URL or an empty string,
     * languageId falls back to "zh", and c_type is always "1".
     */
    private fun readNewsDetail(mNewsData: News) {
        mReadNewsDetailParameter.c_url = mNewsData.newsHttp
        mReadNewsDetailParameter.c_title = mNewsData.newsTitle
        if (mNewsData.picUrlList != null && mNewsData.picUrlList!!.size > 0) {
            mReadNewsDetailParameter.c_image_url = mNewsData.picUrlList!![0]
        } else {
            mReadNewsDetailParameter.c_image_url = ""
        }
        mReadNewsDetailParameter.c_article_id = mNewsData.newsId
        mReadNewsDetailParameter.c_type = "1"
        mReadNewsDetailParameter.c_title_value = mNewsData.newsType
        if (mNewsData.language != null) {
            mReadNewsDetailParameter.languageId = mNewsData.language
        } else {
            mReadNewsDetailParameter.languageId = "zh"
        }
        mReadNewsDetailParameter.c_menu_id = mNewsData.menuId
        mReadNewsDetailParameter.c_user_id = userId
        mReadNewsDetailParameter.system_language_id = mAppLanguage
        mReadNewsDetailParameter.c_language_id = mAppLanguage
        // Disposing the earlier request first means only the latest tapped item can open
        // CommentActivity.
        mReadNewsDetailDisposable?.dispose()
        mReadNewsDetailDisposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .readNewsDetail(mReadNewsDetailParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ReadNewsDetailData> {
                    override fun accept(data: ReadNewsDetailData) {
                        // Reads the ban status and total from the first voList entry and passes
                        // them to CommentActivity together with the news.
                        startActivity<CommentActivity>("newsData" to mNewsData,"isCanComment" to data.voList!![0].cBanStatus!!,"commentNumber" to data.voList!![0].total!!)
                    }
                }, InChinaFragmentReadNewsDetailClosure2, InChinaFragmentReadNewsDetailClosure3)
    }

    /**
     * The comment screen opens only after readNewsDetail's response arrives, not on the tap
     * itself.
     */
    override fun openCommentDialog(news: News) {
        readNewsDetail(news)
    }

    /**
     * Releases the base class's request lock by calling its overload with false.
     */
    override fun setRequestApiLock() {
        setRequestApiLock(false)
    }

    /**
     * Messages containing "Failed to connect to" count as no network: the state image changes to
     * no_wifi and a localized text is shown. Any other message is shown as is. Both cases use a
     * long red Snackbar on the root view.
     */
    override fun showErrorMeg(message: String) {
        if (message.contains("Failed to connect to")) {
            mStateImageView!!.setImageResource(R.mipmap.no_wifi)
            val context: Context = activity!!
            val snackbar = Snackbar.make(mRootView!!, getString(R.string.no_network), Snackbar.LENGTH_LONG)
            val snackView = snackbar.view
            snackView.backgroundResource = R.color.red
            snackbar.show()
        } else {
            val context: Context = activity!!
            val snackbar = Snackbar.make(mRootView!!, message, Snackbar.LENGTH_LONG)
            val snackView = snackbar.view
            snackView.backgroundResource = R.color.red
            snackbar.show()
        }
    }

    override fun layoutAnim() {
        showLayoutAnim()
    }

    override fun showMyEmptyUI(isEmpty: Boolean) {
        showEmptyUI(isEmpty)
    }

    override fun getViewModelClass(): Class<InChinaViewModel> = InChinaViewModel::class.java

    /**
     * Wraps the presenter's three callbacks in closures and hands them to the base class's
     * doMultiRequest.
     */
    override fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (p: Int) -> Unit, onFail: (p: Int, e: Throwable) -> Unit) {
        doMultiRequest(InChinaFragmentRequestTabDataClosure(onResponse), InChinaFragmentRequestTabDataClosure2(onSuccess), InChinaFragmentRequestTabDataClosure3(onFail))
    }

    override fun getEmptyUIResId(): Int  = R.mipmap.no_content

    override fun getLoadUIResId(): Int = R.drawable.tab_news

    override fun getNoNetWorkResId(): Int = R.mipmap.no_wifi

    override fun isOpenCache(): Boolean = false

    /**
     * The menu id serves as the fragment tag, so each menu gets its own tag.
     */
    override fun getFragmentTag(): String = mMenuId

    override fun isOpenAnim(): Boolean = false

    /**
     * Opens the detail screen with request code 1, then pauses the shared player if the
     * presenter's adapter holds one and rebinds that adapter.
     */
    override fun goToDetail(mNews: News, isShowBottom: Boolean) {
        activity!!.startActivityForResult<NewsDetailActivity>(1,"newsData" to mNews, "isShowBottom" to isShowBottom)
        if (mPresenter.inChinaAdapter != null) { //暂停当前播放的视频并刷新列表
            if (mPresenter.inChinaAdapter!!.currentVideoPlayer != null) {
                GSYVideoManager.onPause()
            }
            mPresenter.inChinaAdapter!!.notifyDataSetChanged()
        }
    }

    // 订阅者方法：刷新音量视图
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(str: String) {
        for (adapter in mAdapterList) {
            if (adapter is InChinaAdapter) {
                adapter.refreshVolumeView(str == "1")
            }
        }
    }

    // 订阅者方法：刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(noImage: NoImageEventMsg) {
        // The message content is not read; every adapter in the list is simply rebound.
        for (adapter in mAdapterList) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets the music stream volume to index 5 with FLAG_PLAY_SOUND, then pauses the presenter
     * adapter's video and rebinds it. Both steps are guarded against a detached fragment.
     */
    override fun onPause() {
        super.onPause()
        if (context != null) {
            val mAudioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            if (mAudioManager != null) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND)
            }
        }
        if (activity != null) { //暂停当前播放的视频并刷新列表
            if (mPresenter.inChinaAdapter != null) {
                if (mPresenter.inChinaAdapter!!.currentVideoPlayer != null) {
                    GSYVideoManager.onPause()
                }
                mPresenter.inChinaAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Passes the new configuration and the host activity to every InChinaAdapter in the list.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        for (adapter in mAdapterList) {
            if (adapter is InChinaAdapter) {
                adapter.onConfigurationChanged(activity!!, newConfig)
            }
        }
    }

    /**
     * Unregisters from EventBus first so no event arrives during teardown, cancels the pending
     * comment request, pauses video and resets the volume before super.onDestroy. Unlike onPause,
     * this uses context!! without a null check.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mReadNewsDetailDisposable?.dispose()
        if (activity != null) { //暂停当前播放的视频并刷新列表
            if (mPresenter.inChinaAdapter != null) {
                if (mPresenter.inChinaAdapter!!.currentVideoPlayer != null) {
                    GSYVideoManager.onPause()
                }
                mPresenter.inChinaAdapter!!.notifyDataSetChanged()
            }
        }
        val mAudioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND)
        }
        super.onDestroy()
    }

    /**
     * Only the hidden case acts, repeating the onPause volume and video steps. Context and
     * activity are checked because this hint can arrive before the fragment is attached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            if (context != null) {
                val mAudioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                if (mAudioManager != null) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND)
                }
            }
            if (activity != null) {  //暂停当前播放的视频并刷新列表
                if (mPresenter.inChinaAdapter != null) {
                    if (mPresenter.inChinaAdapter!!.currentVideoPlayer != null) {
                        GSYVideoManager.onPause()
                    }
                    mPresenter.inChinaAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
