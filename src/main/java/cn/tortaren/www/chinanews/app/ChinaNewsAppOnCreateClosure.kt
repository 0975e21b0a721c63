/*
 * Listener for iFlytek speech init that only logs the returned code at error level.
 */
package cn.tortaren.www.chinanews.app

import android.util.Log

import com.iflytek.cloud.InitListener

internal object ChinaNewsAppOnCreateClosure : InitListener {

    override fun onInit(code: Int) {
        Log.e("SpeechSynthesizer", "" + code)
    }
}
