/*
 * Click handler for the timer list in the bottom dialog: it sets or clears a stop-playback timer.
 * A chosen entry checks only that row, starts the app-wide countdown and schedules a RegularTask
 * that stops playback when the time runs out. The -1 entry unchecks every row and resets the timer
 * views. Both paths close the dialog.
 */
package cn.tortaren.www.revision.live.radioplayer

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.crionline.cn.library.regulartask.RegularTask
import www.crionline.cn.library.regulartask.TaskListener

class RadioPlayerActivityInitTimerBottomDialogViewInlinedApplyLambda1 internal constructor(
        private val adapter: TimerDialogAdapter
        , private val activity: RadioPlayerActivity
) : AppBaseAdapter.ItemOnClickListener {

    override fun onClick(position: Int, holder: CriViewHolder) {
        // An entry of -1 ms switches the timer off
        if (activity.timerList[position].millisecond == -1L) {
            // The reset only runs while the countdown label is showing. If it is already hidden,
            // only the scheduled task is cleared.
            if (adapter.timer.visibility != View.INVISIBLE) {
                for (i in 0 until activity.timerList.size) {
                    activity.timerList[i].isCheck = false
                }
                adapter.notifyDataSetChanged()
                activity.mTimerView.visibility = View.INVISIBLE
                activity.mTimerIconView.setImageResource(R.drawable.radio_detail_time)
                adapter.timer.visibility = View.INVISIBLE
                ChinaNewsApp.mInstance.timerCheckPosition = -1
                ChinaNewsApp.mInstance.cancelCountDownTimer()
            }
            // Runs even when the label was hidden, so no scheduled stop task survives an off
            // selection.
            RegularTask.clearRegularTask()
        } else {
            // Unchecks every row before checking the chosen one, so at most one entry is ever
            // checked.
            for (i in 0 until activity.timerList.size) {
                activity.timerList[i].isCheck = false
            }
            activity.timerList[position].isCheck = true

            adapter.notifyDataSetChanged()
            activity.mTimerIconView.setImageResource(R.drawable.radio_detail_time_open)

            // Stores the entry's duration as stopTime on the app before starting the countdown.
            // The countdown writes to the dialog's timer view and to the clicked row's tv_timer
            // text. The !! throws if the entry's millisecond is null.
            ChinaNewsApp.mInstance.apply { stopTime = activity.timerList[position].millisecond!! }.startCountDownTimer(adapter.timer, holder.itemView.findViewById<TextView>(R.id.tv_timer))

            ChinaNewsApp.mInstance.timerCheckPosition = position

            // Schedules the stop after the same stopTime used by the countdown. The task resets
            // the checked position, stops playback, swaps in the play icon and refreshes the home
            // screen's radio view if there is one.
            RegularTask.setRegularTask(ChinaNewsApp.mInstance.stopTime, object : TaskListener {
                override fun doTask() {
                    ChinaNewsApp.mInstance.timerCheckPosition = -1
                    ChinaNewsApp.mInstance.setStopPlay()
                    activity.mProgramControlPlayView.setImageResource(R.drawable.radio_play_icon)
                    if (ChinaNewsApp.mInstance.homeActivity != null) {
                        ChinaNewsApp.mInstance.homeActivity!!.refreshRadio()
                    }
                    // The task clears itself once it has fired, so it stops playback only once.
                    RegularTask.clearRegularTask()
                }
            }, "1")
        }
        // Reached from both branches, so any selection closes the dialog.
        activity.timerBottomDialog.dismiss()
    }
}
