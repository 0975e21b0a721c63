/*
 * Builds a transition set holding one ChangeBounds transition that animates view bounds with the
 * given duration and start delay.
 */
package www.tortaren.cn.library.anim

import android.annotation.TargetApi
import android.os.Build
import android.support.transition.ChangeBounds
import android.support.transition.TransitionSet
import android.view.animation.AnticipateOvershootInterpolator

/**
 * 转场过渡动画
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class AppTransition(duration:Long,delay:Long):TransitionSet(){
    init {
        ordering = ORDERING_TOGETHER
        // addTransition returns this set, so the duration, delay and anticipate-overshoot
        // interpolator are applied to the whole set.
        addTransition(ChangeBounds()).setDuration(duration).setStartDelay(delay).interpolator = AnticipateOvershootInterpolator()
    }
}
