/*
 * The constructor lays the month's day numbers into a fixed 42-cell grid once. getView then
 * renders each cell as a TextView, reusing the recycled one when there is one. A signed day is
 * filled red with white text, the given day has red text, and other cells use dark grey.
 */
package cn.tortaren.www.chinanews.adapter.personal.sign

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView

import java.util.Calendar

import org.jetbrains.anko.dip

/**
 * 签到日历：一个月6周共42格，1号之前和月底之后为空，
 * signStates按日期顺序记录每天是否已签到("1"为已签到)
 */
class MyCalendarAdapter(private val context: Context,
                        year: Int,
                        month: Int,
                        private val day: Int,
                        private val signStates: Array<String>) : BaseAdapter() {

    /** 每一格显示的日期，空格为"" */
    val dayNumber: Array<String> = Array(42) { "" }

    /** 1号之前的空格数 */
    private val firstIndex: Int

    init {
        val calendar = Calendar.getInstance()
        // Calendar months start at 0, so month 3 is set as 2. The day is set to the 1st to find
        // that date's weekday.
        calendar.set(year, month - 1, 1)
        // Weeks start on Sunday: a Sunday 1st gives 0 leading blanks. A Wednesday 1st (DAY_OF_WEEK
        // 4) gives 3, which puts day 1 in cell 3 and day 31 in cell 33. The largest case, 6 blanks
        // plus 31 days, ends at cell 36.
        firstIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..days) {
            dayNumber[firstIndex + i - 1] = i.toString()
        }
    }

    override fun getCount(): Int = dayNumber.size

    override fun getItem(position: Int): Any = dayNumber[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val textView = (convertView as? TextView) ?: TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip(40))
        }
        textView.text = dayNumber[position]
        // For a day cell this is the day number minus one, which is the index into signStates.
        // Blank cells are excluded by the empty check, and days beyond the end of signStates count
        // as unsigned.
        val dayIndex = position - firstIndex
        val isSigned = dayNumber[position].isNotEmpty() && dayIndex < signStates.size && signStates[dayIndex] == "1"
        textView.setTextColor(when {
            isSigned -> Color.WHITE
            dayNumber[position] == day.toString() -> Color.RED
            else -> Color.DKGRAY
        })
        textView.setBackgroundColor(if (isSigned) Color.parseColor("#c32424") else Color.TRANSPARENT)
        return textView
    }
}
