/*
 * Hosts the follow screen: it hands its layout's refresh layout, banner list, tab indicator, pager
 * and app bar to the base fragment through overridden properties. Each property is resolved lazily
 * on first access, so view lookups only work once the fragment's view exists. Tab data loading is
 * passed to doMultiRequest with the caller's callbacks unchanged. Every onResume also queries the
 * user's subscriptions and records in Constant.ishavesub whether any exist.
 */
package cn.tortaren.www.revision.follow

import android.app.Activity
import android.support.design.widget.AppBarLayout
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionBody
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.data.BannerList
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_follow.view.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import www.tortaren.cn.library.app.BaseApp
import www.crionline.cn.library.mvp.ui.fragment.CriCoreFragment

class FollowFragment : CriCoreFragment<BannerList, FollowContract.Presenter, FollowViewModel>(),
        FollowContract.View {

    override var isHideHeaderLayout: Boolean = false
    override var isShowFollow: Boolean = false

    /**
     * Resolved on first read and cached, so it keeps pointing at the first layout instance it saw.
     */
    override val refreshLayout: SmartRefreshLayout by lazy { mSwipeRefreshLayout }

    override val mActivity: Activity by lazy {
        // The `!!` throws if this is first read while the fragment is detached. After the first
        // read, lazy keeps that activity.
        activity!!
    }

    /**
     * The synthetic lookup runs on the fragment's root view, which must be non-null by the first
     * access.
     */
    override val bannerRecyclerView: RecyclerView by lazy { view.rv_follow_banner }
    val TAG: String = "FollowFragment"

    /**
     * Built with the application instance as its context rather than the hosting activity.
     */
    override val commonNavigator: CommonNavigator
            by lazy { CommonNavigator(ChinaNewsApp.mInstance) }
    override val magicIndicator: MagicIndicator
            by lazy { view.magic_follow_indicator }
    override val discoverListFragment by lazy { DiscoverListFragment("d82bf47437b142bf8409300d89fb4b9c") }
    override val mchildFragmentManager: FragmentManager
            by lazy { childFragmentManager }
    override val mFragmentViewPager: ViewPager by lazy { view.vp_follow_list }
    override val mAppBarLayout: AppBarLayout by lazy { view.appbar_follow }

    override fun setRequestParameter() {
    }

    /**
     * Each callback is wrapped and forwarded to doMultiRequest with the same arguments, so
     * results, success codes and failures reach the caller unchanged.
     */
    override fun requestTabData(
        onResponse: (Any) -> Unit,
        onSuccess: (Int) -> Unit,
        onFail: (Int, Throwable) -> Unit
    ) {
        doMultiRequest(
            onResponse = { m ->
                onResponse(m)
            },
            onSuccess = {
                onSuccess(it)
            },
            onFail = { i: Int, e: Throwable ->
                onFail(i, e)
            }
        )
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * HomeActivity.
     */
    override fun changeActivityText(tag: Int) {
        (activity as HomeActivity).changeText(tag)
    }

    override fun designUiWithXml(): Int {
        return R.layout.fragment_follow
    }

    override fun getViewModelClass(): Class<FollowViewModel> {
        return FollowViewModel::class.java
    }

    override fun getFragmentTag(): String {
        return TAG
    }


    override fun onResume() {
        super.onResume()
        selectSubscription()
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread. Errors
     * and completion are ignored, so a failed call leaves the flag at its previous value.
     */
    fun selectSubscription() {
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .selectMySubscription(MySubscriptionBody())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .subscribe({
                // For example, a reply with three entries in voList sets the flag to true, and an
                // empty list sets it to false.
                Constant.ishavesub = it.voList.size != 0
            }, {
            }, {
            })
    }

}
