/*
 * Scroller in which every scroll lasts mDuration milliseconds, 1500 unless changed, whatever
 * duration the caller asks for.
 */
package cn.tortaren.www.chinanews.widget

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * 固定翻页时长的Scroller，替换ViewPager的mScroller后控制翻页速度
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    private var mDuration = 1500

    fun setmDuration(duration: Int) {
        mDuration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, mDuration)
    }

    /**
     * Both overloads pass mDuration, so neither the default nor an explicit duration bypasses it;
     * setmDuration affects only scrolls started afterwards.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, mDuration)
    }
}
