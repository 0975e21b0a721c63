/*
 * Shows the entries of mData as a single-row header: a ViewPager with a line indicator, sized from
 * a width:height ratio. onBindData installs a 300 ms scroller, sizes the pager and indicator, and
 * starts a three-second auto-advance when there is more than one entry. startViewPager and
 * stopViewPager share one subscribe disposable, and touches on the pager pause and resume it.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ScreenUtils
import cn.tortaren.www.chinanews.widget.FixedSpeedScroller
import cn.tortaren.www.revision.data.Vo

import com.alibaba.android.vlayout.LayoutHelper
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.vp_home_head.view.*

import org.jetbrains.anko.dip

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class HomeHeadLLAdapter(layoutHelper: LayoutHelper, mData: Vo?,
                        var displayreading: String?, private val ratio: String, val isIndex: Boolean = false) : AppBaseAdapter<Vo?>(mData, layoutHelper) {

    /**
     * Width over height, e.g. "16:9" gives about 1.78; a string without a colon or with
     * non-numeric parts throws on first read.
     */
    internal val  mRatio: Float by lazy {
        ratio.split(":").run {
            get(0).toFloat() /  get(1).toFloat()
        }
    }

    val TAG = "HomeHeadLLAdapter"



    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.vp_home_head
    }

    /**
     * The running auto-advance timer; startViewPager disposes the old one before assigning, so
     * only one ticks at a time.
     */
    lateinit  var subscribe:Disposable

    override fun onBindData(holder: CriViewHolder, position: Int) {

        try {
            // replace the pager's scroller through reflection to control the page-change duration
            val declaredField =  ViewPager::class.java.getDeclaredField("mScroller")
            // mScroller is private to ViewPager; a missing field throws NoSuchFieldException,
            // which the catch below rethrows.
            declaredField.isAccessible=true

            FixedSpeedScroller(holder.itemView.id_viewpager.context,
                    AccelerateInterpolator()).let {
                declaredField.set(holder.itemView.id_viewpager, it)
                it.setmDuration(300)
            }

            // Throws NullPointerException when mData or returnEntrie is null.
            holder.itemView.indicator_line.setViewPager(holder.itemView.id_viewpager, mData!!.returnEntrie!!.size)

            // 15dp per entry by 9dp high, so five entries give a 75dp strip sitting 5dp above the
            // bottom.
            holder.itemView.indicator_line.layoutParams = FrameLayout.LayoutParams(holder.itemView.context.dip(15) * mData!!.returnEntrie!!.size, holder.itemView.context.dip(9)).apply {

                gravity = Gravity.BOTTOM
                bottomMargin=holder.itemView.context.dip(5)
            }

            with(holder.itemView.id_viewpager) {
                offscreenPageLimit = 5
                val pagerAdapter = HomeHeadLLAdapterOnBindDataPAdapterClosure(this@HomeHeadLLAdapter, holder)
                // height relative to width, taken from the "width:height" ratio string
                val heightRatio = ratio.split(":").let { it[1].toFloat() / it[0].toFloat() }
                adapter = pagerAdapter

                // Opens at the entry count times 150, e.g. 4 entries open at page 600.
                currentItem = mData!!.returnEntrie!!.size * 150

                // Screen width times height/width minus 20dp: "16:9" on a 1080px screen at 3x
                // density gives 607.5 - 60 = 547px.
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (ScreenUtils.getScreenWidth(holder.itemView.context) * heightRatio - holder.itemView.context.dip(20)).toInt())

                // Returning false lets the pager still handle the swipe; the timer pauses on down
                // or move and restarts on release only when there is more than one entry.
                setOnTouchListener { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            stopViewPager()
                        }
                        MotionEvent.ACTION_MOVE -> {
                            stopViewPager()
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if(mData!!.returnEntrie!!.size>1){
                                startViewPager(holder.itemView)
                            }
                        }

                    }
                    false
                }
            }

            if(mData!!.returnEntrie!!.size>1){
                 startViewPager(holder.itemView)
            }

        } catch (e: Exception) {
            throw e
        }

    }


    fun startViewPager(itemView: View){
            // Disposing first keeps repeated starts, such as each touch release, from stacking
            // timers; ticks come every 3 s after a 3 s delay, on the main thread, ending with
            // itemView's lifecycle.
            stopViewPager()
            subscribe   =    Observable
                    .interval(3L, 3L, TimeUnit.SECONDS)
                    .bindToLifecycle(itemView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HomeHeadLLAdapterStartViewPagerClosure<Long>(itemView))
    }

    fun stopViewPager(){
        try{
            // Before the first start the lateinit field is unset, so reading it throws and the
            // catch only prints the trace.
            if(subscribe!=null){
                subscribe.dispose()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun getItemCount(): Int {
        return 1
    }

    internal val filter: ColorMatrixColorFilter by lazy {
        val matrix =     ColorMatrix()
        // Saturation 0 gives a grayscale filter, built once on first use.
        matrix.setSaturation(0f)
        ColorMatrixColorFilter(matrix)
    }
}
