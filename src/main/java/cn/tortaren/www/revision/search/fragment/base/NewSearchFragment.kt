/*
 * Supplies what the base fragment class needs to build a paged search view: a child fragment
 * manager, the host activity, the vp_search pager, the magic_search_indicator tab strip, a
 * navigator and one list fragment. Each is created lazily on first read and then cached.
 */
package cn.tortaren.www.revision.search.fragment.base

import android.app.Activity
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.data.TangramList
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import www.crionline.cn.library.mvp.ui.fragment.CriCoreFragment

class NewSearchFragment : CriCoreFragment<TangramList, NewSearchFragmentContract.Presenter, NewSearchFragmentViewModel>(), NewSearchFragmentContract.View {
    override fun getViewModelClass(): Class<NewSearchFragmentViewModel> = NewSearchFragmentViewModel::class.java
    override val mchildFragmentManager: FragmentManager by lazy {
        childFragmentManager
    }
    override val activity: Activity by lazy {
        // Throws if the fragment has no host at first read; later reads return that same cached
        // activity.
        super.getActivity()!!
    }
    override val mFragmentViewPager: ViewPager by lazy {
        // requireView throws until the fragment's view exists, so the view lookups must first be
        // read after the view is created.
        view!!.findViewById<ViewPager>(R.id.vp_search)
    }
    override val magicIndicator: MagicIndicator by lazy {
        view!!.findViewById<MagicIndicator>(R.id.magic_search_indicator)
    }
    override val commonNavigator: CommonNavigator by lazy {
        // Built on the application instance rather than the activity.
        CommonNavigator(ChinaNewsApp.mInstance)
    }
    override val discoverListFragment: DiscoverListFragment by lazy {
        DiscoverListFragment("d82bf47437b142bf8409300d89fb4b9c")
    }
    override fun setRequestParameter() {
    }
    override fun getFragmentTag(): String = "NewSearchFragment"
    override fun designUiWithXml(): Int = R.layout.fragment_search_base

}
