/*
 * Fills an Anko alert with yes and no buttons for the radio screen. Yes acts only when automatic
 * play is enabled: it switches the control icon to stop, marks the activity as playing, calls
 * setData and then clears isFirstPlaying. No stops playback through the app instance.
 */
package cn.tortaren.www.revision.live.language

import android.content.DialogInterface
import android.widget.ImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton

import www.tortaren.cn.library.language.isAutomaticPlay

internal class JudgeNetWorkOrPlayBuilder(val activity: LanguageRadioActivity) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<out DialogInterface>) {
        alertBuilder.yesButton {
            if (isAutomaticPlay) {
                activity.findViewById<ImageView>(R.id.controlView).setImageResource(R.mipmap.icon_radio_language_stop)
                activity.isPlaying = true
                activity.setData()
                activity.isFirstPlaying = false
            }
        }
        alertBuilder.noButton {
            ChinaNewsApp.mInstance.setStopPlay()
        }
    }
}
