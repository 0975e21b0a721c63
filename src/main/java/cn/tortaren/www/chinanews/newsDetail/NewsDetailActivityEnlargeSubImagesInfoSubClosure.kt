/*
 * Opens the image viewer at the page named by index. The pager jumps there, the one-based counter
 * is written, and the pager, counter and save button are shown. The save button is wired to
 * saveImg.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R

internal class NewsDetailActivityEnlargeSubImagesInfoSubClosure(private val sub: NewsDetailActivity.enlargeSub, private val index: String) : Runnable {
    override fun run() {
        // index must parse as an integer, or toInt throws.
        sub.activity.findViewById<ViewPager>(R.id.viewPager).currentItem = index.toInt()
        // The adapter must already be set on the pager. With index "2" and five images, the
        // counter reads "3/5".
        sub.activity.findViewById<TextView>(R.id.numberView).text = "${(index.toInt() + 1)}/${sub.activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count}"
        sub.activity.findViewById<ViewPager>(R.id.viewPager).visibility = View.VISIBLE
        sub.activity.findViewById<TextView>(R.id.numberView).visibility = View.VISIBLE
        sub.activity.findViewById<ImageView>(R.id.saveView).visibility = View.VISIBLE
        // The listener is replaced on every call, so repeated opens do not stack save actions.
        sub.activity.findViewById<ImageView>(R.id.saveView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                sub.activity.saveImg()
            }

        })
    }
}
