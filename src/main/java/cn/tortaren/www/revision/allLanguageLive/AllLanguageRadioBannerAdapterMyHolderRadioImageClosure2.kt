/*
 * Looks up the radio image SimpleDraweeView by id in the given view on each call; the cast throws
 * if no such view exists or its type differs.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.view.View

import com.facebook.drawee.view.SimpleDraweeView

import cn.tortaren.www.chinanews.R

internal class AllLanguageRadioBannerAdapterMyHolderRadioImageClosure2(private val view: View) : () -> SimpleDraweeView {
    override fun invoke(): SimpleDraweeView = this.view.findViewById<View>(R.id.iv_radio_hotlist) as SimpleDraweeView
}
