/*
 * One row holds a ViewPager paged by NewChannelBannerAdapterOnBindDataPAdapterClosure. onBindData
 * sizes the pager from the screen width and mRatio and starts it far from page 0. subscribe holds
 * the 3-second timer: startViewPager always disposes the previous timer first, a touch stops it,
 * and release restarts it when there are at least two news.
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

import android.support.v4.view.ViewPager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.util.ScreenUtils

import com.alibaba.android.vlayout.LayoutHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.dip

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * The banner row of a channel page: an endless pager over the channel's banner news (picture,
 * title, optional reader count) that turns every 3 seconds while it is not touched; a tap opens
 * the news. The picture keeps the "width:height" ratio given by scale.
 */
class NewChannelBannerAdapter(layoutHelper: LayoutHelper, mData: List<News>,
                              var displayreading: String?, private val scale: String) : AppBaseAdapter<List<News>>(mData, layoutHelper) {

    val TAG = "NewChannelBannerAdapter"

    /**
     * Parsed once on first use, so "16:9" gives about 1.78. A scale without a colon, or with a
     * part that is not a number, throws here.
     */
    internal val mRatio: Float by lazy {
        scale.split(":").run {
            get(0).toFloat() / get(1).toFloat()
        }
    }

    private var subscribe: Disposable? = null

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.vp_home_head
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val viewPager = holder.itemView.findViewById<ViewPager>(R.id.id_viewpager)
        viewPager.adapter = NewChannelBannerAdapterOnBindDataPAdapterClosure(this, holder)
        // A start deep in the page range leaves room to scroll back; with 4 news it is page 600.
        viewPager.currentItem = mData!!.size * 150
        // For example, a 1080 px screen at 16:9 gives 607.5 px; less 20 dp (60 px at density 3)
        // that is 547 px after truncation.
        viewPager.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getScreenWidth(holder.itemView.context) / mRatio - holder.itemView.context.dip(20)).toInt())
        viewPager.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> stopViewPager()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (mData.size > 1) startViewPager(viewPager)
            }
            // Returning false lets the pager still handle the touch and the swipe.
            false
        }
        if (mData.size > 1) {
            startViewPager(viewPager)
        }
    }

    private fun startViewPager(viewPager: ViewPager) {
        stopViewPager()
        // Ticks arrive on the main thread, where the pager may be changed.
        subscribe = Observable.interval(3L, 3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A detached pager disposes its own timer rather than keep ticking.
                    if (viewPager.isAttachedToWindow) {
                        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                    } else {
                        stopViewPager()
                    }
                }
    }

    private fun stopViewPager() {
        subscribe?.dispose()
        subscribe = null
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun getItemCount(): Int {
        return 1
    }
}
