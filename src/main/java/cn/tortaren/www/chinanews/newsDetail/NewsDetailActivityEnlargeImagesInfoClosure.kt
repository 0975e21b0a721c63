/*
 * Fills the image viewer by setting the ViewPager's adapter from the given image array. On each
 * page selection it writes a one-based position over the adapter's count into numberView.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.support.v4.view.ViewPager
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import org.jetbrains.anko.support.v4.onPageChangeListener

internal class NewsDetailActivityEnlargeImagesInfoClosure(private val enlarge: NewsDetailActivity.enlarge, private val arr: Array<String>) : Runnable {
    override fun run() {
        enlarge.activity.findViewById<ViewPager>(R.id.viewPager).adapter = enlarge.activity.ViewPagerAdapter(arr)
        enlarge.activity.findViewById<ViewPager>(R.id.viewPager).onPageChangeListener {
            // Position is zero-based, so selecting the first of three images shows "1/3".
            onPageSelected { position ->
                enlarge.activity.findViewById<TextView>(R.id.numberView).text = "${(position + 1)}/${enlarge.activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count}"
            }
        }
    }
}
