/*
 * A shared-element transition for API 21 and later that runs bounds, transform and image-matrix
 * changes together, so a moving image resizes and rescales in one animation.
 */
package www.tortaren.cn.library.util

import android.annotation.TargetApi
import android.os.Build
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ShareTransiton : TransitionSet() {
    init {
        ordering = TransitionSet.ORDERING_TOGETHER
        addTransition(ChangeBounds()).addTransition(ChangeTransform()).addTransition(ChangeImageTransform())
    }
}
