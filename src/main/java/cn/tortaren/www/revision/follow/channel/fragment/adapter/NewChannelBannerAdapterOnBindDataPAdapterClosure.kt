/*
 * Builds looping banner pages for a PagerAdapter from the data, aspect ratio and display flag held
 * by the outer NewChannelBannerAdapter. Each virtual position is folded onto a data index, a page
 * is inflated and filled, added to the container and returned as its own key, and destroyItem
 * removes it again.
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

import android.support.v4.view.PagerAdapter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import com.facebook.drawee.view.SimpleDraweeView

import java.util.concurrent.atomic.AtomicReference

import www.tortaren.cn.library.adapter.holder.CriViewHolder

class NewChannelBannerAdapterOnBindDataPAdapterClosure internal constructor(internal val adapter: NewChannelBannerAdapter, private val holder: CriViewHolder) :
        PagerAdapter() {

    // Effectively endless page count so the banner can loop
    override fun getCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(ChinaNewsApp.mInstance, R.layout.item_vp_home_head, null)
        // Requires mData to be non-null and non-empty; for example, with 5 items, position 12 maps
        // to index 2.
        val realPosition = AtomicReference<Int?>(position % adapter.mData!!.size)
        Log.e(adapter.TAG, "displayreading:" + adapter.displayreading)
        // The watcher icon and count show only for the exact string "1"; any other value hides
        // both.
        if ("1" == adapter.displayreading) {
            view.findViewById<ImageView>(R.id.iv_watcher_count).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_watcher_count).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.iv_watcher_count).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_watcher_count).visibility = View.GONE
        }
        view.findViewById<SimpleDraweeView>(R.id.iv_home_head).aspectRatio = adapter.mRatio
        // The image is set only when at least one URL exists, and only the first URL is used.
        if (adapter.mData!![realPosition.get()!!].picUrlList!!.isNotEmpty()) {
            view.findViewById<SimpleDraweeView>(R.id.iv_home_head).setImageURI(
                    adapter.mData!![realPosition.get()!!].picUrlList!![0])
        }
        view.findViewById<TextView>(R.id.tv_homeheadtitle).text = adapter.mData!![realPosition.get()!!].newsTitle
        view.findViewById<TextView>(R.id.tv_watcher_count).text = adapter.mData!![realPosition.get()!!].articleCount
        view.findViewById<SimpleDraweeView>(R.id.iv_home_head).post(NewChannelBannerAdapterOnBindDataPAdapterInstantiateItemClosure1x1(this, view))

        // The listener gets the folded data index, not the virtual pager position.
        view.setOnClickListener(NewChannelBannerAdapterOnBindDataPAdapterInstantiateItemClosure1x2(this, realPosition))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same view that instantiateItem added.
        container.removeView(`object` as View)
    }

}
