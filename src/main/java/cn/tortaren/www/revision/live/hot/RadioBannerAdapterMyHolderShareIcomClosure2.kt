/*
 * Finds share_icon in a radio card as an ImageView on each call; the cast throws if it is absent.
 */
package cn.tortaren.www.revision.live.hot

import android.view.View
import android.widget.ImageView

import cn.tortaren.www.chinanews.R

internal class RadioBannerAdapterMyHolderShareIcomClosure2(private val view: View) : () -> ImageView {
    override fun invoke(): ImageView = this.view.findViewById<View>(R.id.share_icon) as ImageView
}
