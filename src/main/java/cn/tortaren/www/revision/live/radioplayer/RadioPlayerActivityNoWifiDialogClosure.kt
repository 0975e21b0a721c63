/*
 * Fills the no-Wi-Fi alert with its two buttons. Confirm checks the network again. With no network
 * it shows a toast and stops playback. With a network it starts the presenter's timer and the
 * rotating cover animation, begins playing the chosen program and shows the stop icon. Cancel
 * always stops playback.
 */
package cn.tortaren.www.revision.live.radioplayer

import android.content.DialogInterface

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.toast

import www.tortaren.cn.library.util.validateNetWorkState

internal class RadioPlayerActivityNoWifiDialogClosure(private val activity: RadioPlayerActivity) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton(activity.getString(R.string.confirm)) {
            // Only connectivity is checked again here, not Wi-Fi, so confirming on mobile data
            // still plays.
            if (!validateNetWorkState(activity)) {
                activity.toast(activity.getString(R.string.no_network))
                ChinaNewsApp.mInstance.setStopPlay()
            } else {
                activity.mPresenter.startTimer()
                activity.mProgramImage.startAnimation(activity.mPresenter.rotate)
                ChinaNewsApp.mInstance.setStartPlay(activity.liveDatas, activity.mChooseProgram)
                activity.mProgramControlPlayView.setImageResource(R.drawable.radio_stop_icon)
            }
        }
        builder.negativeButton(activity.getString(R.string.cancel)) { ChinaNewsApp.mInstance.setStopPlay() }
    }

}
