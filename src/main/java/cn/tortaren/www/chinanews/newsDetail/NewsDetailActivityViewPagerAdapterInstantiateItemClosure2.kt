/*
 * Picasso callback for one page's image load. On success it sets isLoadSuccess, calls enable on
 * the PhotoView and caches the bitmap by page position. On failure it clears the flag and calls
 * disenable. Both paths hide the progress bar.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ProgressBar

import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView

import com.squareup.picasso.Callback

class NewsDetailActivityViewPagerAdapterInstantiateItemClosure2(private val adapter: NewsDetailActivity.ViewPagerAdapter, private val photoView: PhotoView, private val position: Int, private val progressBar: ProgressBar) : Callback {
    override fun onSuccess() {
        // isLoadSuccess is one activity field shared by all pages, so it reflects whichever load
        // finished last.
        adapter.activity.isLoadSuccess = true
        photoView.enable()
        val drawable = photoView.drawable
        // Only BitmapDrawable results are cached. Any other drawable leaves the entry for this
        // position unchanged.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            adapter.activity.hash.put(position, bitmap)
        }
        if (progressBar.visibility == View.VISIBLE) {
            progressBar.visibility = View.GONE
        }

    }

    override fun onError() {
        adapter.activity.isLoadSuccess = false
        photoView.disenable()
        if (progressBar.visibility == View.VISIBLE) {
            progressBar.visibility = View.GONE
        }
    }

}
