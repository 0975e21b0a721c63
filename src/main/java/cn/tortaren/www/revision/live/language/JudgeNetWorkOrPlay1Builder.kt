/*
 * Fills an Anko alert so that yes starts playback through the activity's play method and no stops
 * playback through the app instance.
 */
package cn.tortaren.www.revision.live.language

import android.content.DialogInterface

import cn.tortaren.www.chinanews.app.ChinaNewsApp

import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton

internal class JudgeNetWorkOrPlay1Builder(val activity: LanguageRadioActivity) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<out DialogInterface>) {
        alertBuilder.yesButton { activity.play() }
        alertBuilder.noButton { ChinaNewsApp.mInstance.setStopPlay() }
    }
}
