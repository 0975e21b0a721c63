/*
 * Shows the favorites list in a slide-in panel with a recycler view. Data requests go through
 * FavouritesProxy, which wraps a presenter that reports back to this fragment through a
 * FavouriteViewProxy. Page 1 loads in DEFAULT mode when the view is created, on pull-to-refresh
 * and from refreshList. Onward paging uses LOAD mode. When destroyed, it touches the visibility
 * hints of the tab pages.
 */
package cn.tortaren.www.chinanews.favorite

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.favorite.presenter.FavoritePresenter
import cn.tortaren.www.chinanews.favorite.proxy.FavouriteViewProxy
import cn.tortaren.www.chinanews.favorite.proxy.FavouritesProxy
import cn.tortaren.www.chinanews.favorite.view.FavouriteView
import cn.tortaren.www.chinanews.tabs.TabNewsFragment

import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.fragment.XSlideFragment

class FavoriteFragment : XSlideFragment(),FavouriteView {

    private val presenter:FavoritePresenter by lazy{
        FavoritePresenter(FavouriteViewProxy(this))
    }
    /**
     * Both fields are lazy, and reading preProxy first builds presenter, so neither exists until
     * the first data request.
     */
    private val preProxy:FavouritesProxy by lazy{
        FavouritesProxy(presenter)
    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {
        // activity!! throws if paging fires while the fragment is detached.
        preProxy.requestFavoriteData(page, activity!!, XAdapter.LOAD)
    }

    override fun isUseRecycleView(): Boolean {
        return true
    }

    override fun isUseBehavior(): Boolean {
        return false
    }

    override fun titleText(): Int {
        return R.string.favorite
    }

    override fun hintView(): TextView {
        // view!! throws if this is called before the view is created or after it is destroyed.
        return view!!.findViewById(R.id.hint_view)
    }

    override fun forbiddenSlide(): Boolean {
        return false
    }

    override fun customViewId(): Int {
        return R.layout.f_favorite_dialog
    }

    override fun styleResId(): Int {
        return R.style.SlideTheme
    }

    companion object {
        fun getInstance():FavoriteFragment {
            return FavoriteFragment()
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the first page is requested only once the view
        // exists.
        preProxy.requestFavoriteData(1, activity!!, XAdapter.DEFAULT)
        recyclerView.setBackgroundColor( Color.parseColor("#EEEEEE"))
        refreshView.setOnRefreshListener {
            preProxy.requestFavoriteData(1, activity!!, XAdapter.DEFAULT)
        }
    }

    fun refreshList(){
        preProxy.requestFavoriteData(1, activity!!, XAdapter.DEFAULT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // If another fragment type holds the tag "1", the cast below throws.
        val parFragment = activity!!.supportFragmentManager.findFragmentByTag("1")
        if (parFragment != null) {
            // Re-apply each tab page's current visibility hint
            for (fragment in (parFragment as TabNewsFragment).fragments) {
                // Self-assignment still calls the setter, so tab pages that override
                // setUserVisibleHint run it again with their unchanged value.
                fragment.userVisibleHint = fragment.userVisibleHint
            }
        }
    }

}
