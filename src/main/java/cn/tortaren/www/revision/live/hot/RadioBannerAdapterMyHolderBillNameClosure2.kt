/*
 * Finds tv_radiobill_hotlist in a radio card as a TextView on each call; the cast throws if it is
 * absent.
 */
package cn.tortaren.www.revision.live.hot

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

internal class RadioBannerAdapterMyHolderBillNameClosure2(private val view: View) : () -> TextView {
    override fun invoke(): TextView = this.view.findViewById<View>(R.id.tv_radiobill_hotlist) as TextView
}
