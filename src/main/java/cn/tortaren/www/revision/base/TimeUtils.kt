/*
 * Formats, parses and shifts dates with SimpleDateFormat and Calendar, and turns a timestamp into
 * a relative-time label. Each helper builds a fresh SimpleDateFormat per call, so no formatter
 * state is shared between calls. showDate relies on format below and on its pattern putting fields
 * at fixed character positions.
 */
package cn.tortaren.www.revision.base

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmOverloads

object TimeUtils {

    /**
     * Each read creates a new Date from the current clock, so two reads can differ.
     */
    val tiem: Date get() {
        return Date(System.currentTimeMillis())
    }

    fun getFormatTime(date: Date, format: String): String? {
        var simpleDateFormat = SimpleDateFormat(format)
        var string = simpleDateFormat.format(date)
        // The result is logged at info level under this object's simple class name before it is
        // returned.
        Log.i(javaClass.simpleName, string)
        return string
    }

    // 返回的是 Date
    fun getDateBeforeOneMonth(month: Int): Date? {
        // Adds the argument to the current month: -1 gives the same moment one month earlier, and
        // a positive value gives a later date.
        val now = Calendar.getInstance()
        now.add(Calendar.MONTH, month)
        return now.time
    }

    @JvmOverloads
    fun parseDate(date: String, format: String = "yyyy-MM-dd"): Long {
        val simpleDateFormat =
            SimpleDateFormat(format)
        var date1: Date? = null
        try {
            date1 = simpleDateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A string that does not match the pattern is caught and yields 0L instead of throwing.
        return date1?.time ?: 0L
    }

    @SuppressLint("SimpleDateFormat")
    fun getDiffTime(date: Long): String {
        var minBetween = ""

        // The absolute value gives a future timestamp the same labels as a past one. For example,
        // 90 minutes gives hour 1 and "1 hour ago", 10 days gives week 1 and "1 weeks ago", and 28
        // days or more leaves the label empty.
        var diff = Math.abs(Date().time - date)
        if (diff < 1000 * 60) {
            minBetween = "just now"
        } else {
            val minute = (diff / 1000 / 60).toInt()
            if (minute < 60) {
                minBetween = if (minute < 15) {
                    "a quarter of an hour ago"
                } else if (minute < 30) {
                    "half an hour ago"
                } else {
                    "1 hour ago"
                }
            } else {
                val hour = minute / 60
                if (hour < 24) {
                    minBetween = hour.toString() + " hour ago"
                } else {
                    val day = hour / 24
                    if (day <= 6) {
                        minBetween = day.toString() + " days ago"
                    } else {
                        val week = day / 7
                        if (week < 4) {
                            minBetween = week.toString() + " weeks ago"
                        }

                    }

                }

            }
        }

        // Only gaps of four weeks or more reach here, and they fall back to the timestamp's plain
        // yyyy-MM-dd date.
        if (TextUtils.isEmpty(minBetween)) {
            minBetween = SimpleDateFormat("yyyy-MM-dd").format(Date(date))

        }

        return minBetween
    }

    //按给定格式格式化时间戳
    fun getNormalYMDTime(value: Long, format: String): String {

        val simpleDateFormat = SimpleDateFormat(format)
        return simpleDateFormat.format(Date(value))
    }


    fun showDate(date: Date, pattern: String): String {
        val now: String = format(date, pattern)
        // The fixed substring offsets assume a pattern laid out like yyyy-MM-dd HH:mm; a shorter
        // result throws StringIndexOutOfBoundsException.
        val year: Long = now.substring(0, 4).toLong()
        val month: Int = now.substring(5, 7).toInt()
        val day: Int = now.substring(8, 10).toInt()
        val hour: String = now.substring(11, 13)
        val minute: String = now.substring(14, 16)
        //传入时间的毫秒
        val l: Long = date.time
        //获取当前时间的毫秒
        val date1: Long = System.currentTimeMillis()
        //获取当前日
        val today: Int = format(Date(date1), pattern).substring(8, 10).toInt()
        //获取当前时间与传入时间之间的毫秒差
        val diffDate: Long = date1 - l
        //差为多少天
        val diffHours: Long =
            diffDate / 1000 / 60 / 60 / 24

        //差为多少小时
        val diffMinutes: Long =
            (diffDate / 1000 / 60 / 60 - diffHours * 24)
        //差为多少分钟
        val diffSecond: Long =
            (diffDate / 1000 / 60 - diffHours * 24 * 60 - diffMinutes * 60)
        //差为多少秒
        val diffMillis: Long =
            (diffDate / 1000 - diffHours * 24 * 60 * 60 - diffMinutes * 60 * 60 - diffSecond * 60)
        // Branches test the largest nonzero unit first. A gap of 3 hours 20 minutes on the same
        // day gives "3小时 前", 40 minutes gives "40分 前", and 10 minutes gives "刚刚". A future date
        // makes every part zero or negative, so it lands in the last branch.
        return if (diffHours > 0) {
            if (diffHours > 0 && diffHours < 2) {
                "前天$hour" + "点$minute" + "分"
            } else {
                (year % 100).toString() + "年" + month + "月 " + day + "日" + hour + "点" +
                        minute + "分"
            }
        } else if (diffMinutes > 0) {
            // Only the day-of-month numbers are compared, so a gap under one day that crosses
            // midnight gets the 昨天 prefix.
            if (day != today) {
                "昨天$hour" + "点$minute" + "分"
            } else {
                diffMinutes.toString() + "小时 前"
            }
        } else if (diffSecond > 0) {
            if (diffSecond > 0 && diffSecond < 15) {
                "刚刚"
            } else {
                diffSecond.toString() + "分 前"
            }
        } else {
            diffMillis.toString() + "秒 前"
        }
    }

    fun format(date: Date, pattern: String): String {
        val simpleDateFormat = SimpleDateFormat(pattern)
        return simpleDateFormat.format(date)
    }

}
