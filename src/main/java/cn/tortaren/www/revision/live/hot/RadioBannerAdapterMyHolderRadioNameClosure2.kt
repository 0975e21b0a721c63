/*
 * Finds tv_radioname_hotlist in a radio card as a TextView on each call; the cast throws if it is
 * absent.
 */
package cn.tortaren.www.revision.live.hot

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

internal class RadioBannerAdapterMyHolderRadioNameClosure2(private val view: View) : () -> TextView {
    override fun invoke(): TextView = view.findViewById<View>(R.id.tv_radioname_hotlist) as TextView
}
