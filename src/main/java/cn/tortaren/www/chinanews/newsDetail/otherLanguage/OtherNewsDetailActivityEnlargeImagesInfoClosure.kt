/*
 * Runnable that fills the activity's viewPager with a ViewPagerAdapter built from the given image
 * array. It also keeps numberView showing the selected page as a one-based "current/total"
 * counter.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.support.v4.view.ViewPager
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import org.jetbrains.anko.support.v4.onPageChangeListener

class OtherNewsDetailActivityEnlargeImagesInfoClosure(private val enlarge:OtherNewsDetailActivity.enlarge,private val arr:Array<String>):Runnable{
    override fun run() {
        enlarge.activity.findViewById<ViewPager>(R.id.viewPager).adapter = enlarge.activity.ViewPagerAdapter(arr)
        enlarge.activity.findViewById<ViewPager>(R.id.viewPager).onPageChangeListener {
            onPageSelected {
                // The page index is zero-based, so selecting index 2 of 5 images shows "3/5"; the
                // total is read from the adapter's count on each change.
                enlarge.activity.findViewById<TextView>(R.id.numberView).text = "" + (it + 1) + "/" + enlarge.activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count
            }
        }
    }

}
