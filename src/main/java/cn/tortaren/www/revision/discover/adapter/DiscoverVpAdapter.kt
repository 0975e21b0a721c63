/*
 * Builds a fixed set of ViewPager pages: construction creates one DiscoverListFragment per
 * hardcoded title, and getCount, getItem and getPageTitle all read the same position from
 * mFragments and titles.
 */
package cn.tortaren.www.revision.discover.adapter

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.util.Log

import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment

import java.util.ArrayList

class DiscoverVpAdapter(fm: FragmentManager, var mContext: Context) : FragmentStatePagerAdapter(fm) {
    val TAG: String = "DiscoverVpAdapter"
    val mFragments: ArrayList<Fragment> by lazy { ArrayList<Fragment>() }
    private var titles: Array<String>? = null
    init {
        Log.e(TAG, "init")
        // Runs during construction, so both lists are filled before the pager first asks for
        // getCount.
        initFragments()
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    private fun initFragments() {
            Log.e(TAG, "initFragments")
        titles = arrayOf("test_1", "test_2", "test_3", "test_4")
        titles?.let {
            for (title in it) {
                // All four pages are built from the same constant argument.
                val fragment = DiscoverListFragment("d82bf47437b142bf8409300d89fb4b9c").newInstance()
                mFragments.add(fragment)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titles is always set in init, so the non-null assertion holds; a position above 3
        // throws.
        return titles!![position]
    }


}
