/*
 * Shows one news channel as a paged list whose menu id, type and name come from the fragment
 * arguments that getFragmentInstance builds. setDefault reloads from page 0, and the scroll
 * listener asks for the next page through the view model and presenter. Choosing a city in
 * MenuCityListActivity writes the new id and name back into the arguments before setDefault runs,
 * because setDefault reads the id from there. Inline video and radio playback is paused when the
 * playing row scrolls out of view, when the fragment pauses or when it is hidden, and an EventBus
 * subscription redraws every adapter on a NoImageEventMsg.
 */
package cn.tortaren.www.revision.follow.channel.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.news.InChinaAdapter
import cn.tortaren.www.chinanews.adapter.news.RadioAdapter
import cn.tortaren.www.chinanews.city.CityFragment
import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity
import cn.tortaren.www.chinanews.constants.CHANNEL_CITY_LIST_CODE
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import cn.tortaren.www.revision.discover.activity.SubChannelActivity
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.support.v4.startActivityForResult

import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

/**
 * @function: 新栏目-主体页面
 */
class NewChannelFragment : CriListFragment<NewsList, NewChannelContract.Presenter, NewChannelViewModel>(), NewChannelContract.View {

    val TAG = "NewChannelFragment"



    /**
     * setDefault resets i to 0 and the load-more callback adds one to i before each request, so it
     * is the page number sent to setParameter.
     */
    var i = 0
    var j = 0
    lateinit override var mMenuId: String
    private lateinit var mMenuName: String
    lateinit override var mMenuType: String


    /**
     * Lazy, so the base view is first read on first use rather than while the fragment is being
     * constructed.
     */
    override val mStateImageView: AppCompatImageView? by lazy {
        mUiStateImageView
    }

    override val mContext: NewChannelFragment by lazy {
        this
    }

    override val mRefreshLayout: RefreshLayout by lazy {
        mSwipeRefreshLayout
    }

    /**
     * Returns the current menu id, so the tag follows a city change made in onActivityResult.
     */
    override fun getFragmentTag(): String {
        return mMenuId
    }

    var isFirst = true

    /**
     * The arguments are read before super.onCreate so the ids are set before base setup runs; a
     * missing key fails on assignment to the non-null property. The EventBus registration here is
     * paired with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mMenuId = arguments!!.getString("menuId")
        mMenuType = arguments!!.getString("menuType")
        mMenuName = arguments!!.getString("menuName")
        super.onCreate(savedInstanceState)

    }


    /**
     * Reads menuId again from the arguments instead of using the field, so a city chosen in
     * onActivityResult takes effect. Passes 0 to requestTabData, while load-more passes 1.
     */
    override fun setDefault(mPage: String) {
        i = 0
        mMenuId = arguments!!.getString("menuId")
        mViewModel.setParameter(mMenuId, i.toString())
        mPresenter.requestTabData(0)
    }

    override fun setLoadPage(mPage: String) {
        Log.e("-----","-----sdadadsadsa")
    }

    override fun getViewModelClass(): Class<NewChannelViewModel> {
        return NewChannelViewModel::class.java
    }


    override fun getLoadUIResId(): Int {
        return R.drawable.tab_news
    }

    override fun getEmptyUIResId(): Int {
        return R.mipmap.no_content
    }

    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a not-null assertion, so it depends on the base class supplying mUiStateImageView
        // by this point.
        mStateImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
        mRecyclerView.addOnScrollListener(object : XLoadMoreListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This local i shadows the page counter and works out the adapter position of the
                // radio item that is playing. Adapters before a RadioAdapter add their full item
                // count, and the RadioAdapter adds its count plus playingPosition, or resets the
                // total to -1 if nothing is playing. For counts 3 and 5 with playingPosition 2, i
                // goes 3, 8, 10.
                var i = 0
                mAdapterList.forEach {
                    i += it.itemCount
                    if (it is RadioAdapter) {
                            i = if (it.playingPosition != -1) {
                                i + it.playingPosition
                            } else {
                                -1
                            }
                    }
                }

                // A position outside the visible range pauses the shared GSYVideoManager and
                // clears InChinaAdapter's player, and a -1 from the loop always counts as outside.
                // notifyDataSetChanged redraws the rows without the player.
                if (i < firstItemPosition || i > lastVisibleItem) {
                    mAdapterList.forEach {
                        if (it is InChinaAdapter) {
                            if (it.currentVideoPlayer != null) {
                                GSYVideoManager.onPause()
                                it.currentVideoPlayer = null
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            // Moves to the next page before setting the parameters, so after setDefault the first
            // load-more asks for page 1.
            override fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder) {
                Log.e("-----","-----${i.toString()}")
                i++
                mViewModel.setParameter(mMenuId, i.toString())
                mPresenter.requestTabData(1)
            }
        })
    }

    override fun isOpenCache(): Boolean {
        return false
    }

    override fun isOpenAnim(): Boolean {
        return false
    }

    /**
     * Passes the presenter's callbacks through to the base class's doMultiRequest unchanged.
     */
    override fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (Int) -> (Unit)?, onFail: (Int, Throwable) -> (Unit)?) {
        doMultiRequest({ onResponse(it) }, { onSuccess(it) }, { code, throwable -> onFail(code, throwable) })
    }

    override fun showMyEmptyUI(isEmpty: Boolean) {
        showEmptyUI(isEmpty)
    }

    override fun layoutAnim() {
        showLayoutAnim()
    }

    /**
     * Calls the base overload with false to release the request lock.
     */
    override fun setRequestApiLock() {
        setRequestApiLock(false)
    }

    /**
     * A message containing "Failed to connect to" is treated as no network, so the state image
     * changes and the localized text is shown. Any other message is shown as it stands. Both
     * snackbars get a red background.
     */
    override fun showErrorMeg(message: String) {
        if (message.contains("Failed to connect to")) {
            mStateImageView!!.setImageResource(R.mipmap.no_wifi)
            val snack = Snackbar.make(mRootView!!, getString(R.string.no_network), Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        } else {
            val snack = Snackbar.make(mRootView!!, message, Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        }
    }

    override fun goToChooseCity(){
        // The request code sent here is the one onActivityResult checks. The current menu name is
        // passed so the list can show which city is selected.
        startActivityForResult<MenuCityListActivity>(CHANNEL_CITY_LIST_CODE,"mCity" to mMenuName)
    }


    /**
     * The parent CityFragment, if there is one, is flagged before launching so it knows an
     * activity was started for a result.
     */
    override fun goToDetail(mNews: News, isShowBottom: Boolean) {
        try {
            if (parentFragment is CityFragment) {
                (parentFragment as CityFragment).isStartActivity = true
                (parentFragment as CityFragment).isActivityResult = true
            }
            // newsHttp is URL-decoded before parsing so its query parameters can be read. A null
            // newsHttp, or an opaque URI that getBooleanQueryParameter rejects, throws, and the
            // catch below only prints the error.
            val uri = Uri.parse(URLDecoder.decode(mNews.newsHttp!!))

            val isMustLogin = uri.getBooleanQueryParameter("isMustLogin", false)
            // Only links marked isMustLogin need a session. A user who is not logged in is sent to
            // LoginActivity, which is not started for a result, so the article does not open
            // afterwards.
            if (isMustLogin) {
                if (isLogin) {
                    activity!!.startActivityForResult<NewsDetailActivity>(1,"newsData" to mNews,"isShowBottom" to isShowBottom)
                } else {
                    activity!!.startActivity<LoginActivity>()
                }
            } else {
                activity!!.startActivityForResult<NewsDetailActivity>(1,"newsData" to mNews,"isShowBottom" to isShowBottom)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must equal CHANNEL_CITY_LIST_CODE. The body
        // only runs when the result includes both the city name and its id.
        if (requestCode == CHANNEL_CITY_LIST_CODE && resultCode == CHANNEL_CITY_LIST_CODE)
        {
            if (data!!.getStringExtra("mCity") != null && data.getStringExtra("mCityId") != null) {
                (parentFragment as? ChannelBaseFragment)?.refreshChannelName(data.getStringExtra("mCityId"),data.getStringExtra("mCity"),mMenuName)
                mMenuName = data.getStringExtra("mCity")
                mMenuId = data.getStringExtra("mCityId")
                // The arguments are updated before setDefault, which reads menuId from them.
                arguments!!.putString("menuId",mMenuId)
                arguments!!.putString("menuName",mMenuName)
                (activity as? SubChannelActivity)?.changeSubName(mMenuName)
                setDefault("0")
            }
        }
    }



    /**
     * Runs on the main thread because it redraws views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(noImage: NoImageEventMsg) {
        mAdapterList.forEach {
            it.notifyDataSetChanged()
        }
    }


    companion object {
        /**
         * Stores all three keys that onCreate reads, so fragments built here always have them.
         */
        fun getFragmentInstance(menuId: String, menuType: String = "1", menuName: String = ""): NewChannelFragment {
            val fragment = NewChannelFragment()
            val bundle = Bundle().apply {
                putString("menuId", menuId)
                putString("menuType", menuType)
                putString("menuName", menuName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Only RadioAdapter and InChinaAdapter receive the configuration change. It needs an attached
     * activity because of the not-null assertion.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mAdapterList.forEach {
            if (it is RadioAdapter) {
                it.onConfigurationChanged(this.activity!!, newConfig)
            } else if (it is InChinaAdapter) {
                it.onConfigurationChanged(this.activity!!, newConfig)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Sets the music stream to volume 5 and plays the feedback sound. The null check avoids a
        // crash when the fragment is detached.
        if (context!=null) {
            val audioManager =
                context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND)
        }
        if (activity != null) {
            // Only RadioAdapter players are paused here. An InChinaAdapter player is stopped only
            // by the scroll listener.
            mAdapterList.forEach {
                if (it is RadioAdapter) {
                    if (it.currentVideoPlayer != null) {
                        GSYVideoManager.onPause()
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * This can run before the fragment is attached, so context and activity are checked before
     * use. Only hiding the fragment triggers the same volume change and pause as onPause.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            if (context!=null) {
                val audioManager =
                    context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                audioManager?.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    5,
                    AudioManager.FLAG_PLAY_SOUND
                )
            }
            if (activity != null) {
                mAdapterList.forEach {
                    if (it is RadioAdapter) {
                        if (it.currentVideoPlayer != null) {
                            GSYVideoManager.onPause()
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

}
