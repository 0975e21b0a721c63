/*
 * Supplies a new, empty ArrayList of BitmapDrawable on each call, so no two callers share one
 * list.
 */
package cn.tortaren.www.revision

import android.graphics.drawable.BitmapDrawable

/**
 * Provide a list of the drawable.
 */
object HomeContractPresenterDrawableListProvider: () -> ArrayList<BitmapDrawable> {

    override fun invoke(): ArrayList<BitmapDrawable> = ArrayList()

}
