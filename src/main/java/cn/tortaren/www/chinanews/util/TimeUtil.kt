/*
 * Turns server timestamps into short text relative to the current date in the default time zone.
 * Empty input gives an empty string, and unparseable input is returned unchanged.
 */
package cn.tortaren.www.chinanews.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 新闻、消息时间的显示格式
 */
object TimeUtil {

    /**
     * 当天的只显示时分，当年的显示月日，其它显示年月日
     * @param time 服务器时间，如 2018-05-10 12:00 或 2018-05-10 12:00:00
     * @param isShowTime 为true时总是显示完整的日期和时分
     */
    fun getTimeFormatText(time: String?, isShowTime: Boolean = false): String {
        if (time.isNullOrEmpty()) return ""
        val date = try {
            // parse reads from the start of the string and ignores trailing text, so a seconds
            // field is accepted and dropped.
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time)
        } catch (e: ParseException) {
            return time!!
        }
        if (isShowTime) {
            return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date)
        }
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { this.time = date }
        // Example: with today 2018-05-10, a 2017-12-31 time shows as 2017-12-31, 2018-03-01 shows
        // as 03-01, and the same day shows as 12:00. The year is compared first, so the same
        // day-of-year in another year never gives HH:mm.
        val pattern = when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "yyyy-MM-dd"
            now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) -> "MM-dd"
            else -> "HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }
}
