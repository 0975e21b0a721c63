package cn.tortaren.www.revision.follow

import android.content.Intent

import cn.tortaren.www.chinanews.app.ChinaNewsApp

/**
 * Starts an activity from code that holds no activity (a new task from the application).
 */
object ActivityUtils {
    fun startActivity(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ChinaNewsApp.mInstance.startActivity(intent)
    }
}
