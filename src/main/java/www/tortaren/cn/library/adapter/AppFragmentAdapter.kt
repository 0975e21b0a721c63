/*
 * ViewPager adapter that serves fragments from a list and optional titles that are rendered as
 * HTML. updates swaps both lists and refreshes the pager.
 */
package www.tortaren.cn.library.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.text.Html

class AppFragmentAdapter(private var titles: ArrayList<String>? = null,
                         private var fragments: List<Fragment>, fm: FragmentManager?)
    : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * When titles is non-null it needs an entry for each position asked for. A null list or an
     * empty entry gives an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        if (titles != null && titles!![position].isNotEmpty()) {
            return Html.fromHtml(titles!![position])
        } else {
            return ""
        }
    }

    fun updates(mNewTitles:ArrayList<String>, mFragmentList:List<Fragment>){
        this.titles = mNewTitles
        this.fragments = mFragmentList
        notifyDataSetChanged()
    }

    /**
     * Needs titles to be non-null and to have an element at this position. The !! and the list
     * index throw otherwise.
     */
    fun setPageTitle(title: String, position: Int) {
        titles!![position] = title
        notifyDataSetChanged()

    }


}
