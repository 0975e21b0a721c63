/*
 * Supplies pages for a ViewPager that seems to loop without end. getCount reports
 * Integer.MAX_VALUE, and each position is folded onto the enclosing HomeHeadLLAdapter's entry list
 * with a modulo. instantiateItem builds a fresh view for each page from that adapter's data and
 * settings. It adds the view to the container and returns the same view as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.graphics.Color
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import com.facebook.drawee.view.SimpleDraweeView

import java.util.concurrent.atomic.AtomicReference

import org.jetbrains.anko.textColor

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.isGray

/** *  //无限循环的viewpager */

class HomeHeadLLAdapterOnBindDataPAdapterClosure internal constructor(internal val adapter: HomeHeadLLAdapter, internal val holder: CriViewHolder) : PagerAdapter() {


    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflate = View.inflate(ChinaNewsApp.mInstance, R.layout.item_vp_home_head, null)
        // Folds the huge position onto the entries, e.g. 5 entries and position 12 give index 2.
        // mData and returnEntrie must be non-null and the list non-empty, or this throws.
        val index = position % adapter.mData!!.returnEntrie!!.size
        // Watcher icon and count are shown only when displayreading equals "1"; any other value
        // hides both.
        if (adapter.displayreading == "1") {
            inflate.findViewById<ImageView>(R.id.iv_watcher_count).visibility = View.VISIBLE
            inflate.findViewById<TextView>(R.id.tv_watcher_count).visibility = View.VISIBLE

        } else {
            inflate.findViewById<ImageView>(R.id.iv_watcher_count).visibility = View.GONE
            inflate.findViewById<TextView>(R.id.tv_watcher_count).visibility = View.GONE

        }
        // The filter and dark title colour apply only when the global gray flag and isIndex are
        // both true; otherwise the title turns blue.
        if (isGray && adapter.isIndex) {
            inflate.findViewById<SimpleDraweeView>(R.id.iv_home_head).colorFilter = adapter.filter
            inflate.findViewById<TextView>(R.id.topView).textColor = Color.parseColor("#333333")
        } else {
            inflate.findViewById<TextView>(R.id.topView).textColor = Color.parseColor("#008fff")
        }
        // Uses the second picture URL when there are two or more, else the first, so picUrlList
        // needs at least one entry.
        if (adapter.mData!!.returnEntrie!![index].picUrlList!!.size > 1) {
            inflate.findViewById<SimpleDraweeView>(R.id.iv_home_head).setImageURI(adapter.mData!!.returnEntrie!![index].picUrlList!![1])
        } else {
            inflate.findViewById<SimpleDraweeView>(R.id.iv_home_head).setImageURI(adapter.mData!!.returnEntrie!![index].picUrlList!![0])
        }
        inflate.findViewById<SimpleDraweeView>(R.id.iv_home_head).setAspectRatio(adapter.mRatio)
        inflate.findViewById<TextView>(R.id.tv_homeheadtitle).setText(adapter.mData!!.returnEntrie!![index].newsTitle)
        inflate.findViewById<TextView>(R.id.tv_watcher_count).setText(adapter.mData!!.returnEntrie!![index].articleCount)
        inflate.setOnClickListener(HomeHeadLLAdapterOnBindDataPAdapterInstantiateItemClosure1x1(this, AtomicReference<Int?>(index)))

        container.addView(inflate)
        return inflate
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // Lets paging, manual or automatic, keep moving forward while the modulo repeats the
        // entries.
        return Integer.MAX_VALUE
    }
}
