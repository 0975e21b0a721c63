/*
 * Hosts the channel screen: the pager, tab indicator and navigator come lazily from the inflated
 * layout, and loading is handed to doMultiRequest with the callbacks passed through. Each resume
 * hides the header, login and guide views and shows the tabs and pager. A rename updates the
 * shared city name, the presenter's titles and adapter, and matching tags in its channel data.
 */
package cn.tortaren.www.revision.follow.channel.base

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChannelParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.ChannelList

import kotlinx.android.synthetic.main.fragment_channel_base.view.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.jetbrains.anko.toast

import www.tortaren.cn.library.language.locationCityName
import www.crionline.cn.library.mvp.ui.fragment.CriCoreFragment

@SuppressLint("ValidFragment")
class ChannelBaseFragment : CriCoreFragment<ChannelList, ChannelBaseContract.Presenter, ChannelBaseViewModel>(), ChannelBaseContract.View {

    /**
     * Resolved on first access from the fragment's view, so it throws if read before the view
     * exists, and the first view found is kept afterwards.
     */
    override val mFragmentViewPager: ViewPager by lazy { view!!.vp_channel_list }
    override val magicIndicator: MagicIndicator by lazy { view!!.magic_indicator_channel }
    private val TAG = "ChannelBaseFragment"
    override val commonNavigator: CommonNavigator by lazy { CommonNavigator(ChinaNewsApp.mInstance) }

    override fun getViewModelClass() = ChannelBaseViewModel::class.java

    override fun designUiWithXml() = R.layout.fragment_channel_base

    /**
     * activity!! throws if this is first read while the fragment is detached.
     */
    override val mActivity: Activity by lazy { activity!! }

    override val mchildFragmentManager: FragmentManager by lazy { childFragmentManager }

    private val mChannelParameter by lazy { ChannelParameter() }

    override fun setRequestParameter() {}

    override fun showErrMessage(message: String) {
        ChinaNewsApp.mInstance.toast(message)
    }

    override fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        doMultiRequest ({ onResponse(it) }, { onSuccess(it) }, { i, e -> onFail(i, e) })
    }

    override fun setRequest(cityName: String) {
        mViewModel.setRequest(cityName)
    }

    fun getTAG(): String {
        return TAG
    }

    override fun getFragmentTag() = TAG

    override fun onResume() {
        super.onResume()
        view!!.iv_head_channel.visibility = View.GONE
        view!!.tv_login_channel.visibility = View.GONE
        view!!.tv_guide_channel.visibility = View.GONE
        view!!.magic_indicator_channel.visibility = View.VISIBLE
        view!!.vp_channel_list.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var i = 0

    //刷新修改了频道名称的消息
    fun refreshChannelName(replaceMenuId: String, replaceName: String, oldName: String) {
        // Updates the shared city name that the repository reads when it next builds the channel
        // request.
        locationCityName = replaceName
        // indexOf gives -1 when oldName is absent, so the old title must already be in the list;
        // only its first occurrence is renamed.
        val indexOf = mPresenter.titles.indexOf(oldName)
        mPresenter.titles[indexOf] = replaceName
        // The adapter is told after the title list changes so the tabs show the new name.
        mPresenter.cnAdapter!!.notifyDataSetChanged()
        val channelList = mPresenter.channelData!!
        // Both disabled and enabled tags of each entry are scanned; a tag named oldName, say in
        // enable, takes replaceName and replaceMenuId as its new name and id.
        channelList.voList!!.forEach {
            it.disable.forEach {
                if (it.tagName == oldName) {
                    it.tagName = replaceName
                    it.tagId = replaceMenuId
                }
            }
            it.enable.forEach {
                if (it.tagName == oldName) {
                    it.tagName = replaceName
                    it.tagId = replaceMenuId
                }
            }
        }
    }

    var isFirst = true
}
