/*
 * Supplies the discover screen's views and callbacks to the shared base fragment and its
 * presenter. Every view is looked up lazily from the fragment's root view, and loading starts in
 * setRequestParameter, which asks the presenter to refresh the channel and then request tab data.
 * Tab data requests coming back through the view are handed to doMultiRequest, and tab text
 * changes go to the hosting HomeActivity.
 */
package cn.tortaren.www.revision.discover

import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.data.TangramList

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import www.crionline.cn.library.mvp.ui.fragment.CriCoreFragment

class DiscoverFragment : CriCoreFragment<TangramList, DiscoverContract.Presenter, DiscoverViewModel>(), DiscoverContract.View {
    fun saveDebugData() {

    }


    /**
     * Created on first use and kept for the fragment's lifetime, so each setRequestParameter call
     * appends another marker and the text keeps growing.
     */
    override val sb: StringBuffer by lazy {
        StringBuffer()
    }

    override fun showErrorMeg(message: String) {
    }

    /**
     * The host activity must be a HomeActivity, since the cast throws for any other host or when
     * the fragment is detached.
     */
    override fun changeActivityText(tag: Int) {
        (activity as HomeActivity).changeText(tag)
    }

    /**
     * Like the other view lookups, this reads the root view on first access and caches the result,
     * so it must not be touched before the layout is inflated and keeps the first view found
     * afterward.
     */
    override val creatSubject: LinearLayout by lazy {
        view.findViewById<LinearLayout>(R.id.ll_creatsubject)
    }

    override val llList: LinearLayout by lazy {
        view.findViewById<LinearLayout>(R.id.ll_list)
    }

    override val llActivityarea: LinearLayout by lazy {
        view.findViewById<LinearLayout>(R.id.ll_activityarea)
    }

    override val context: Fragment by lazy {
        this@DiscoverFragment
    }
    override val mBack: TextView by lazy {
        view.findViewById<TextView>(R.id.tv_back)
    }

    override val choiceRecyclerView: RecyclerView by lazy {
        view.findViewById<RecyclerView>(R.id.rv_choice)
    }

    /**
     * Starts as false and stays mutable so the header can be toggled later.
     */
    override var isHideHeaderLayout: Boolean = false
    override fun goToDetail(mNews: News, isShowBottom: Boolean) {
        TODO("not implemented")
    }


    override fun goToActivity() {


    }


    override fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        // Wraps each callback in a new lambda and keeps the argument order: response, success
        // index, then index and error on failure.
        doMultiRequest({ onResponse(it) }, { onSuccess(it) }, { p: Int, e: Throwable -> onFail(p, e) })
    }


    val TAG: String = "DiscoverFragment"
    override fun getViewModelClass(): Class<DiscoverViewModel>
        = DiscoverViewModel::class.java

    override fun getFragmentTag(): String
        = TAG

    override fun setRequestParameter() {
        sb.append("setRequestParameter->")
        // The channel is refreshed before tab data is requested.
        mPresenter.refreshChannel()
        mPresenter.requestTabData()
    }

    override fun designUiWithXml(): Int {
        // This layout must contain every id the lazy lookups below use.
        return R.layout.fragment_discover
    }

    /**
     *tab 的导航
     */

    override val commonNavigator: CommonNavigator by lazy {
        CommonNavigator(ChinaNewsApp.mInstance)
    }
    override val magicIndicator: MagicIndicator by lazy {
        view.findViewById<MagicIndicator>(R.id.magic_indicator)
    }
    /*标题栏*/
    override val mHeaderLayout: LinearLayout by lazy {
        view.findViewById<LinearLayout>(R.id.ll_header_layout)
    }
    override val mchildFragmentManager: FragmentManager by lazy {
        // Child fragments are used so the pager's pages are nested inside this fragment.
        this@DiscoverFragment.childFragmentManager
    }
    /**
     * 列表
     */
    override val mFragmentViewPager: ViewPager by lazy {
        view.findViewById<ViewPager>(R.id.vp_discoverlist)
    }
    /**
     * 轮播
     */
    override val mHeadViewPager: ViewPager by lazy {
        view.findViewById<ViewPager>(R.id.vp_discoverhead)
    }
    override val mAppBarLayout: AppBarLayout by lazy {
        view.findViewById<AppBarLayout>(R.id.appbar)
    }
}
