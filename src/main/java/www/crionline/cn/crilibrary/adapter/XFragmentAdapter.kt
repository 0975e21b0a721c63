/*
 * Pages through a fixed list of fragments, returning the fragment at each position and using the
 * list size as the page count.
 */
package www.crionline.cn.crilibrary.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class XFragmentAdapter(var fragments: List<Fragment>,
                       fm: FragmentManager?)
    : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        return fragments[position]

    }

    override fun getCount(): Int {
        return fragments.size
    }
}
