/*
 * Handles a tap on an entry in the timer bottom dialog, keeping the timerList check flags, the
 * title timer views and the app-wide timer state in step. An entry whose millisecond is -1 turns
 * the timer off: it unchecks every entry, hides the timer text, resets timerCheckPosition and
 * cancels the countdown, and then clears any scheduled task. Any other entry becomes the only
 * checked one and schedules a RegularTask that stops playback after stopTime. In both cases the
 * dialog is dismissed last.
 */
package cn.tortaren.www.chinanews.live.program.detail

import android.view.View
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.live.program.TimerListAdapter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.crionline.cn.library.regulartask.RegularTask
import www.crionline.cn.library.regulartask.TaskListener

class ProgramDetailActivityInitTimerBottomDialogViewInlinedApplyLambda1(
        private val adapter: TimerListAdapter,
        private val activity: ProgramDetailActivity) : AppBaseAdapter.ItemOnClickListener {
    override fun onClick(position: Int, holder: CriViewHolder) {
        if (activity.timerList[position].millisecond == -1L) {
            val timerView: TextView = activity.findViewById(R.id.timer)
            // The reset runs only while the title timer text is visible; otherwise only the
            // scheduled task below is cleared.
            if (timerView.visibility != View.INVISIBLE) {
                for (i in 0 until activity.timerList.size) {
                    activity.timerList[i].isCheck = false
                }

                adapter.notifyDataSetChanged()
                activity.mTimerView.visibility = View.INVISIBLE // 修改 title 状态
                activity.mTimerIconView.setImageResource(R.mipmap.detail_time)

                val timerView = activity.findViewById<TextView>(R.id.timer)
                timerView.visibility = View.INVISIBLE

                ChinaNewsApp.mInstance.timerCheckPosition = -1
                ChinaNewsApp.mInstance.cancelCountDownTimer()
            }

            RegularTask.clearRegularTask()
        } else {
            for (i in 0 until activity.timerList.size) {
                activity.timerList[i].isCheck = false
            }

            // Unchecking every entry first leaves exactly one checked: tapping position 2 after
            // position 0 leaves only 2 checked.
            activity.timerList[position].isCheck = true

            adapter.notifyDataSetChanged()

            activity.mTimerIconView.setImageResource(R.mipmap.detail_time_open)

            ChinaNewsApp.mInstance.stopTime = activity.timerList[position].millisecond!!
            ChinaNewsApp.mInstance.timerCheckPosition = position
            RegularTask.setRegularTask(
                    ChinaNewsApp.mInstance.stopTime,
                    object : TaskListener {
                        // When the task fires, it resets the checked position, stops playback and
                        // clears itself.
                        override fun doTask() {

                            ChinaNewsApp.mInstance.timerCheckPosition = -1
                            ChinaNewsApp.mInstance.setStopPlay()
                            RegularTask.clearRegularTask()
                        }
                    },
                    "1"
            )
        }
        activity.timerBottomDialog.dismiss()// 隐藏弹窗

    }
}
