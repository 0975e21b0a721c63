/*
 * Creates a new, empty ConstraintSet on each call, for building layout constraints.
 */
package www.crionline.cn.library.mvp.ui.fragment

import android.support.constraint.ConstraintSet

/**
 * 瀹瑰櫒灞炴€?
 */
internal object CriListFragmentMRootConstraintSetClosure2 : () -> ConstraintSet {
    override fun invoke(): ConstraintSet {
        return ConstraintSet()
    }
}
