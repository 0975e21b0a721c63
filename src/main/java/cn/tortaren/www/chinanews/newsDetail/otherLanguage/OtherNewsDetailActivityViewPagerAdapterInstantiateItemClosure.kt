/*
 * Click listener for an enlarged image page that closes the viewer. It hides viewPager, numberView
 * and saveView, the same three views the sub-image Runnable makes visible.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R

class OtherNewsDetailActivityViewPagerAdapterInstantiateItemClosure(private val adapter: OtherNewsDetailActivity.ViewPagerAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The views are only hidden, not cleared, so the adapter and the current page stay set for
        // the next opening.
        adapter.activity.findViewById<ViewPager>(R.id.viewPager).visibility = View.GONE
        adapter.activity.findViewById<TextView>(R.id.numberView).visibility = View.GONE
        adapter.activity.findViewById<ImageView>(R.id.saveView).visibility = View.GONE
    }

}
