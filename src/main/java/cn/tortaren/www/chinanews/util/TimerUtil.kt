/*
 * Drives a countdown on two TextViews: each tick formats the remaining time as MM:SS into timeView
 * and, prefixed with "倒计时 ", into dailogTime. setTimerView can swap timeView for another view. It
 * makes both views visible only after saveCheckPosition has stored a position.
 */
package cn.tortaren.www.chinanews.util

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView

import www.tortaren.cn.library.util.buildConfig

/**
 * 倒计时控制
 */

class TimerUtil(millisInFuture: Long, countDownInterval: Long, var timeView: TextView, var dailogTime: TextView) : CountDownTimer(millisInFuture, countDownInterval)  {

    /**
     * The value -1 means no position has been saved yet, and only saveCheckPosition changes it.
     */
    var checkPosition = -1
        private set

    //计时过程中
    override fun onTick(millisUntilFinished: Long) {

        // Integer division drops the fraction. For example, 125400 ms becomes 125 s, shown as
        // "02:05", and 59999 ms becomes 59, shown as "00:59".
        val durationSeconds = millisUntilFinished / 1000
        val message = "----$durationSeconds---"
        if (buildConfig) {
            // 日志过长时按 4000 字符分段输出
            if (message.length > 4000) {
                var start = 0
                while (start < message.length) {
                    val end = start + 4000
                    if (end < message.length) {
                        Log.e(TimerUtil::class.java.simpleName, message.substring(start, end))
                    } else {
                        Log.e(TimerUtil::class.java.simpleName, message.substring(start, message.length))
                    }
                    start = end
                }
            } else {
                Log.e(TimerUtil::class.java.simpleName, message)
            }
        }

        if (durationSeconds <= 59) {
            timeView.text = String.format("00:%02d", durationSeconds)
            dailogTime.text = ("倒计时 " + String.format("00:%02d", durationSeconds))
        } else {
            val minute = durationSeconds / 60
            val second = durationSeconds % 60
            timeView.text = String.format("%02d:%02d", minute, second)
            dailogTime.text = ("倒计时 " + String.format("%02d:%02d", minute, second))
        }
    }

    //计时完毕的方法
    override fun onFinish() {
        // Only timeView is hidden; dailogTime keeps its last text and visibility.
        timeView.visibility = View.INVISIBLE
    }

    fun setTimerView(currentTimeView: TextView) {
        timeView = currentTimeView
        // This copies the new view's current text so the dialog label matches it before the next
        // tick.
        dailogTime.text = "倒计时 ${currentTimeView.text}"
        if (checkPosition != -1) {
            timeView.visibility = View.VISIBLE
            dailogTime.visibility = View.VISIBLE
        }
    }

    fun saveCheckPosition(position: Int) {
        checkPosition = position
    }
}
