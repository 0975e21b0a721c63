/*
 * Supplies a year-month-day date formatter with the China locale, used as a lazy initializer.
 */
package cn.tortaren.www.revision.live.radioplayer

import java.text.SimpleDateFormat
import java.util.Locale

internal object RadioPlayerActivitySdfClosure2 : () -> SimpleDateFormat {

    override fun invoke(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

}
