/*
 * Frame layout that floats an icon up from its bottom centre while it drifts sideways and fades
 * out, then removes it. addLikeView and addClickLikeView differ only in the drawable. Each call
 * adds its own ImageView and AnimatorSet, so several icons can float at once.
 */
package cn.tortaren.www.chinanews.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import cn.tortaren.www.chinanews.R

import java.util.Random

/**
 * 点赞时从底部向上飘起并淡出的赞图标
 */
class FlowLikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val random = Random()

    /**
     * 自动飘起一个赞
     */
    fun addLikeView() {
        flow(R.mipmap.float_unpraise)
    }

    /**
     * 用户点赞时飘起一个赞
     */
    fun addClickLikeView() {
        flow(R.mipmap.float_praise)
    }

    private fun flow(resId: Int) {
        val likeView = ImageView(context).apply { setImageResource(resId) }
        // Gravity fixes the starting point; the animators then move the icon only through
        // translation.
        addView(likeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // The icon rises the full height of the layout, or 600 px if the layout has not been
        // measured yet.
        val distance = if (height > 0) height.toFloat() else 600f
        // The sideways drift is uniform between -width/4 and width/4. Example: width 400 and
        // nextFloat 0.9 give 0.4 × 200 = 80 px to the right.
        val offset = (random.nextFloat() - 0.5f) * width / 2
        AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(likeView, "translationY", 0f, -distance),
                    ObjectAnimator.ofFloat(likeView, "translationX", 0f, offset),
                    ObjectAnimator.ofFloat(likeView, "alpha", 1f, 0f))
            duration = 2000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Removing the view at the end stops finished, invisible icons from piling up
                    // as children.
                    removeView(likeView)
                }
            })
            start()
        }
    }
}
