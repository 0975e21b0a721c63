/*
 * Shows one news channel as a paged list fragment whose channel id, type and name come from the
 * arguments Bundle that getFragmentInstance builds. setDefault and setLoadPage store the channel
 * id and page on the view model, then ask the presenter for tab data, passing 0 or 1. Item taps go
 * through goToDetail, which opens a detail screen for result or the login screen. Picking a city
 * swaps the channel id and name, writes them back into the arguments and reloads from page "0". An
 * EventBus subscription, registered in onCreate and removed in onDestroy, redraws every adapter
 * when a NoImageEventMsg arrives.
 */
package cn.tortaren.www.chinanews.channel.fragment

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.ImageView

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.news.InChinaAdapter
import cn.tortaren.www.chinanews.channel.fragment.model.ChannelFragmentViewModel
import cn.tortaren.www.chinanews.city.CityFragment
import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity
import cn.tortaren.www.chinanews.constants.CHANNEL_CITY_LIST_CODE
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity

import com.scwang.smartrefresh.layout.api.RefreshLayout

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

class ChannelFragment : CriListFragment<NewsList, ChannelFragmentContract.Presenter, ChannelFragmentViewModel>(), ChannelFragmentContract.View {

    lateinit override var mMenuId: String
    lateinit override var mMenuType: String
    lateinit private var mMenuName: String

    override val mStateImageView: AppCompatImageView? by lazy { mUiStateImageView }
    override val mContext: ChannelFragment by lazy { this }
    override val mRefreshLayout: RefreshLayout by lazy { mSwipeRefreshLayout }

    override fun setRequestApiLock() = setRequestApiLock(false)
    override fun layoutAnim() = showLayoutAnim()
    override fun showMyEmptyUI(isEmpty: Boolean) = showEmptyUI(isEmpty)
    override fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) = doMultiRequest(onResponse, onSuccess, onFail)

    override fun getViewModelClass() = ChannelFragmentViewModel::class.java
    override fun getFragmentTag() = mMenuId

    override fun showErrorMeg(message: String) {
        // Matched by substring: a message containing this text swaps the state image to the
        // no-wifi picture and shows the localized no-network text, while any other message is
        // shown as it is; both cases use a red snackbar.
        if (message.contains("Failed to connect to")) {
            mStateImageView!!.setImageResource(R.mipmap.no_wifi)
            activity!!.snackBar(mRootView!!, getString(R.string.no_network)).apply {
                view.backgroundResource = R.color.red
            }.show()
        } else {
            activity!!.snackBar(mRootView!!, message).apply {
                view.backgroundResource = R.color.red
            }.show()
        }
    }

    override fun goToDetail(mNews: News, isShowBottom: Boolean) {
        //跳转onActivityResult
        if (parentFragment != null && parentFragment is CityFragment) {
            (parentFragment as CityFragment).isStartActivity = true
            (parentFragment as CityFragment).isActivityResult = true
        }
        // The link is URL-decoded before parsing so that an encoded query is still read; a decoded
        // link ending in ?isMustLogin=true gives true, while a missing parameter, "false" or "0"
        // gives false. newsHttp must be non-null.
        val isMustLogin = Uri.parse(URLDecoder.decode(mNews.newsHttp!!)).getBooleanQueryParameter("isMustLogin", false)
        if (isMustLogin) {
            if (isLogin) {
                activity!!.startActivityForResult<OtherNewsDetailActivity>(1, "newsData" to mNews, "isShowBottom" to isShowBottom)
            } else {
                // Without a login the detail screen is not opened at all; only the login screen
                // starts, and not for result.
                activity!!.startActivity<LoginActivity>()
            }
        } else {
            activity!!.startActivityForResult<OtherNewsDetailActivity>(1, "newsData" to mNews, "isShowBottom" to isShowBottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before super.onCreate so that these lateinit fields, including
        // mMenuId returned by getFragmentTag, are already set if base-class creation reads them;
        // reading one before it is set throws.
        mMenuId = arguments!!.getString("menuId")
        mMenuType = arguments!!.getString("menuType")
        mMenuName = arguments!!.getString("menuName")
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun setDefault(mPage: String) {
        mViewModel.setParameter(mMenuId, mPage)
        mPresenter.requestTabData(0)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setParameter(mMenuId, mPage)
        mPresenter.requestTabData(1)
    }

    override fun getEmptyUIResId(): Int = R.mipmap.no_content
    override fun getLoadUIResId(): Int = R.drawable.tab_news
    override fun getNoNetWorkResId(): Int = R.mipmap.no_wifi

    override fun isOpenAnim(): Boolean = false
    override fun isOpenCache(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mStateImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun goToChooseCity() {
        startActivityForResult<MenuCityListActivity>(CHANNEL_CITY_LIST_CODE, "mCity" to mMenuName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when both the request code and the result code equal CHANNEL_CITY_LIST_CODE
        // and both extras are present.
        if (requestCode == CHANNEL_CITY_LIST_CODE && resultCode == CHANNEL_CITY_LIST_CODE) {
            if (data!!.getStringExtra("mCity") != null && data.getStringExtra("mCityId") != null) {
                (activity as MainActivity).refreshChannelName(data.getStringExtra("mCityId"), data.getStringExtra("mCity"), mMenuName)
                mMenuName = data.getStringExtra("mCity")
                mMenuId = data.getStringExtra("mCityId")
                // Written back so that a later onCreate, which reads these same keys, picks up the
                // chosen city instead of the original one.
                arguments!!.putString("menuId", mMenuId)
                arguments!!.putString("menuName", mMenuName)
                setDefault("0")
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only InChinaAdapter items receive the new configuration; other adapters are left as they
        // are.
        for (item in mAdapterList) {
            if (item is InChinaAdapter) {
                item.onConfigurationChanged(activity!!, newConfig)
            }
        }
    }

    /**
     * Delivered on the main thread because adapters are redrawn here; every adapter in
     * mAdapterList is refreshed whatever the message holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(noImage: NoImageEventMsg) {
        for (item in mAdapterList) {
            item.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * menuType defaults to "1" and menuName to an empty string; all three values are stored
         * under the keys that onCreate reads back.
         */
        fun getFragmentInstance(menuId: String, menuType: String = "1", menuName: String = ""): ChannelFragment {
            val channelFragment = ChannelFragment()
            val args = Bundle()
            args.putString("menuId", menuId)
            args.putString("menuType", menuType)
            args.putString("menuName", menuName)
            channelFragment.arguments = args
            return channelFragment
        }
    }
}
