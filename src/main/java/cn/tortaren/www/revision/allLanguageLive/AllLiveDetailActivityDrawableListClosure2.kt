/*
 * Supplies a fresh, empty list of bitmap drawables each time it is invoked.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.graphics.drawable.BitmapDrawable

/**
 * 背景图片集合
 */
internal object AllLiveDetailActivityDrawableListClosure2 : () -> ArrayList<BitmapDrawable> {
    override fun invoke() = arrayListOf<BitmapDrawable>()
}
