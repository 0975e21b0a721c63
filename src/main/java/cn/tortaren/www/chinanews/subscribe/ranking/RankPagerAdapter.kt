/*
 * Serves ranking pages from a fixed `PagerData` list and keeps every fragment alive. Pages leaving
 * the pager are hidden, and pages coming back are shown again.
 */
package cn.tortaren.www.chinanews.subscribe.ranking

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup

import java.util.ArrayList

/**
 * Description ：排名Fragment页面 Pager Adapter
 */
class RankPagerAdapter(var fm: FragmentManager, var data: ArrayList<PagerData>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return data[position].fragment
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return data[position].title
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Showing is needed because `destroyItem` hides the fragment; a returning page would
        // otherwise stay invisible. Each call commits its own transaction.
        fm.beginTransaction().show(fragment).commit()
        return fragment
    }

    // 不销毁页面，只隐藏对应的Fragment
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // `super` is not called, so the fragment is never detached; the list must keep the same
        // fragment at each position.
        val fragment = data[position].fragment
        fm.beginTransaction().hide(fragment).commit()
    }
}
