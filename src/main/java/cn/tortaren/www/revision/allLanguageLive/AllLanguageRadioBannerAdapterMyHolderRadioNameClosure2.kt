/*
 * Looks up the radio name TextView by id in the given view on each call; the cast throws if no
 * such view exists.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

internal class AllLanguageRadioBannerAdapterMyHolderRadioNameClosure2(private val view: View) : () -> TextView {
    override fun invoke(): TextView = view.findViewById<View>(R.id.tv_radioname_hotlist) as TextView
}
