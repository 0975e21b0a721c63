/*
 * Stops a reading that is in progress. The pause flag is always cleared. Disposal, the icon change
 * and stopping speech happen only while mDisposable is still live.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.R

import com.iflytek.cloud.SpeechSynthesizer

internal class NewsDetailActivityAIreadingStopStopClosure(private val stop: NewsDetailActivity.AIreadingStop) : Runnable {
    override fun run() {
        stop.activity.isPauseSpeaking = false
        if (stop.activity.mDisposable != null && !stop.activity.mDisposable!!.isDisposed) {
            stop.activity.mDisposable!!.dispose()
            // Nulling the field means a repeated stop does nothing beyond resetting the flag.
            stop.activity.mDisposable = null
            stop.activity.aiView.setImageResource(R.drawable.ai_stop)
            if (SpeechSynthesizer.getSynthesizer().isSpeaking) {
                SpeechSynthesizer.getSynthesizer().stopSpeaking()
            }
        }
    }
}
