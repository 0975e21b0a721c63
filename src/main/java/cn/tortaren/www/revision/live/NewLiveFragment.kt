/*
 * Acts as the View for NewLiveContract. It gives the Presenter its child fragment manager, the
 * pager and indicator found in fragment_newlive, and a navigator built on the application context.
 * Each one is created lazily on first request and then reused. The view lookups need the
 * fragment's view to exist, so they must not be requested before the layout is inflated.
 */
package cn.tortaren.www.revision.live

import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LiveMenu

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import www.crionline.cn.library.mvp.ui.fragment.CriCoreFragment

class NewLiveFragment : CriCoreFragment<LiveMenu, NewLiveContract.Presenter, NewLiveViewModel>(), NewLiveContract.View {

    override fun getViewModelClass(): Class<NewLiveViewModel> = NewLiveViewModel::class.java

    override fun designUiWithXml(): Int = R.layout.fragment_newlive

    override fun getFragmentTag(): String = "NewLiveFragment"

    override fun setRequestParameter(){}

    /**
     * JvmName stops this property's generated getter from taking the JVM name of
     * getMchildFragmentManager below. The same applies to mViewPager and getMViewPager.
     */
    @get:JvmName("mchildFragmentManager")
    private val mchildFragmentManager: FragmentManager by lazy {
        childFragmentManager
    }
    override fun getMchildFragmentManager(): FragmentManager = mchildFragmentManager

    private val mMagicIndicator: MagicIndicator by lazy {
        view.findViewById<MagicIndicator>(R.id.magic_indicator_live)
    }
    override fun getMagicIndicator(): MagicIndicator = mMagicIndicator

    private val mCommonNavigator: CommonNavigator by lazy {
        CommonNavigator(ChinaNewsApp.mInstance)
    }
    override fun getCommonNavigator(): CommonNavigator = mCommonNavigator

    @get:JvmName("mViewPager")
    private val mViewPager: ViewPager by lazy {
        view.findViewById<ViewPager>(R.id.vp_live)
    }
    override fun getMViewPager(): ViewPager = mViewPager


}
