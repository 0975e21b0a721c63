/*
 * Runnable that opens the enlarged-image viewer at a chosen picture. It moves viewPager to the
 * page given as a string index and writes the one-based counter into numberView. It then shows the
 * pager, the counter and the save button, and wires the save button to the activity's saveImg.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R

class OtherNewsDetailActivityEnlargeSubImagesInfoSubClosure(private val enlargeSub: OtherNewsDetailActivity.enlargeSub,private val index:String):Runnable{
    override fun run() {
        // index must be a decimal integer string, or toInt throws NumberFormatException; for
        // example "3" jumps to the fourth page.
        enlargeSub.activity.findViewById<ViewPager>(R.id.viewPager).currentItem = index.toInt()
        // The adapter must already be set on viewPager, or the !! throws; with index "0" and 4
        // images the counter reads "1/4".
        enlargeSub.activity.findViewById<TextView>(R.id.numberView).text = "" + (index.toInt() + 1) + "/" + enlargeSub.activity.findViewById<ViewPager>(R.id.viewPager).adapter!!.count
        enlargeSub.activity.findViewById<ViewPager>(R.id.viewPager).visibility = View.VISIBLE
        enlargeSub.activity.findViewById<TextView>(R.id.numberView).visibility = View.VISIBLE
        enlargeSub.activity.findViewById<ImageView>(R.id.saveView).visibility = View.VISIBLE
        // The click listener is reassigned on every run, replacing the earlier one.
        enlargeSub.activity.findViewById<ImageView>(R.id.saveView).setOnClickListener {
            //点击保存
            enlargeSub.activity.saveImg()
        }
    }

}
