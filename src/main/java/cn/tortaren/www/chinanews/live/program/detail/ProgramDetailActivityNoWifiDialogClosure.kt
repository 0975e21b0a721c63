/*
 * Adds confirm and cancel buttons to an alert dialog. Confirming rechecks the network and, if it
 * is connected, resumes playback of the chosen program along with the presenter timer and the
 * rotate animation on the program image. Cancelling stops playback.
 */
package cn.tortaren.www.chinanews.live.program.detail

import android.content.DialogInterface
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.toast
import www.tortaren.cn.library.util.validateNetWorkState

class ProgramDetailActivityNoWifiDialogClosure(private val activity: ProgramDetailActivity) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<DialogInterface>) {
        alertBuilder.positiveButton(activity.getString(R.string.confirm)) {
            // With no network, confirming still ends with playback stopped, just as cancelling
            // does.
            if (!activity.validateNetWorkState()) {
                activity.toast(activity.getString(R.string.no_network))
                ChinaNewsApp.mInstance.setStopPlay()
            } else {
                activity.mPresenter.startTimer()
                activity.mProgramImage.startAnimation(activity.mPresenter.rotate)
                ChinaNewsApp.mInstance.setStartPlay(activity.liveDatas, activity.mChooseProgram)
                // The control icon switches to detail_stop while playback runs.
                activity.mProgramControlPlayView.setImageResource(R.mipmap.detail_stop)
            }
        }
        alertBuilder.negativeButton(activity.getString(R.string.cancel)) {
            ChinaNewsApp.mInstance.setStopPlay()
        }
    }
}
