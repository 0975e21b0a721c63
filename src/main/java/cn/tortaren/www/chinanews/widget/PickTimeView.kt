/*
 * Vertical layout with a DatePicker above a 24-hour TimePicker, both bound to one Calendar. The
 * view listens to both pickers, writes every change into the calendar, and reports the full
 * millisecond value. setTimeMillis loads a value into the calendar and pushes it to both pickers
 * through showTime.
 */
package cn.tortaren.www.chinanews.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker

import java.util.Calendar

/**
 * 日期时间选择控件：viewType为1时只选年月日，否则还选时分；每次改动都把选中的时间交给监听
 */
class PickTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
        DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    /**
     * Starts at the current time. Neither picker changes seconds or milliseconds, so reported
     * values keep those of the starting or loaded time.
     */
    private val calendar = Calendar.getInstance()
    private val datePicker = DatePicker(context)
    private val timePicker = TimePicker(context)
    private var mSelectedChangeListener: onSelectedChangeListener? = null

    init {
        orientation = VERTICAL
        addView(datePicker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(timePicker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        timePicker.setIs24HourView(true)
        showTime()
    }

    /**
     * 1为只选日期，其它为日期和时间
     */
    fun setViewType(viewType: Int) {
        // GONE frees the space, but the calendar keeps its hour and minute, so reported values
        // still include them.
        timePicker.visibility = if (viewType == 1) GONE else VISIBLE
    }

    fun setTimeMillis(timeMillis: Long) {
        calendar.timeInMillis = timeMillis
        showTime()
    }

    fun setOnSelectedChangeListener(onSelectedChangeListener: onSelectedChangeListener) {
        mSelectedChangeListener = onSelectedChangeListener
    }

    private fun showTime() {
        // MONTH is zero-based in both Calendar and DatePicker, so it passes through unchanged;
        // init also registers this view as the date listener.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this)
        // Setting the hour with the listener attached would call onTimeChanged with the picker's
        // old minute, which would overwrite the calendar's minute before the next line reads it.
        timePicker.setOnTimeChangedListener(null)
        @Suppress("DEPRECATION")
        timePicker.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        @Suppress("DEPRECATION")
        timePicker.currentMinute = calendar.get(Calendar.MINUTE)
        timePicker.setOnTimeChangedListener(this)
    }

    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The three-argument set changes only year, month and day, so the chosen hour and minute
        // survive a date change.
        calendar.set(year, monthOfYear, dayOfMonth)
        mSelectedChangeListener?.onSelected(this, calendar.timeInMillis)
    }

    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Only hour and minute change, so the date chosen earlier is kept.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        mSelectedChangeListener?.onSelected(this, calendar.timeInMillis)
    }

    @Suppress("ClassName")
    interface onSelectedChangeListener {
        fun onSelected(view: PickTimeView?, timeMillis: Long)
    }
}
