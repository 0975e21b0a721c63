/*
 * Supplies a new, empty ArrayList of support Fragment on each call, so no two callers share one
 * list.
 */
package cn.tortaren.www.revision

import android.support.v4.app.Fragment

/**
 * Provide a list of tangram fragment.
 */
object HomeContractPresenterTangramFragmentsProvider: () -> ArrayList<Fragment> {

    override fun invoke(): ArrayList<Fragment> = arrayListOf()

}
