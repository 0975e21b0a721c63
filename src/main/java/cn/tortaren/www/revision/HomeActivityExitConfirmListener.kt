/*
 * Handles the confirm button of the exit dialog by tearing the app down. In order, it clears the
 * stored location city name, stops playback through the app instance, dismisses through the
 * builder, finishes the activity and then ends the process.
 */
package cn.tortaren.www.revision

import android.content.DialogInterface

import cn.tortaren.www.chinanews.app.ChinaNewsApp

import org.jetbrains.anko.AlertBuilder

import www.tortaren.cn.library.language.locationCityName

/**
 * Provide the function of the exit confirm.
 */
class HomeActivityExitConfirmListener(private val activity: HomeActivity, private val builder: AlertBuilder<*>) : (DialogInterface) -> Unit {

	override fun invoke(dialog: DialogInterface) {
		locationCityName = ""
		ChinaNewsApp.mInstance.setStopPlay()
		builder.build().dismiss()
		activity.finish()
		System.exit(0)
		android.os.Process.killProcess(android.os.Process.myPid())
	}

}
