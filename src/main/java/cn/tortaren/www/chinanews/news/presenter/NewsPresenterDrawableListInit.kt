/*
 * Supplies a new, empty list of BitmapDrawable on every call, for any place that expects a
 * no-argument factory.
 */
package cn.tortaren.www.chinanews.news.presenter

import android.graphics.drawable.BitmapDrawable

internal object NewsPresenterDrawableListInit : () -> ArrayList<BitmapDrawable> {
    override fun invoke(): ArrayList<BitmapDrawable> = arrayListOf()
}
