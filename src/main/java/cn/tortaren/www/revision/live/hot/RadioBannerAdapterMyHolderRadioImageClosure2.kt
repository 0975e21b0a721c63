/*
 * Finds iv_radio_hotlist in a radio card as a SimpleDraweeView on each call; the cast throws if it
 * is absent.
 */
package cn.tortaren.www.revision.live.hot

import android.view.View

import com.facebook.drawee.view.SimpleDraweeView

import cn.tortaren.www.chinanews.R

internal class RadioBannerAdapterMyHolderRadioImageClosure2(private val view: View) : () -> SimpleDraweeView {
    override fun invoke(): SimpleDraweeView = this.view.findViewById<View>(R.id.iv_radio_hotlist) as SimpleDraweeView
}
