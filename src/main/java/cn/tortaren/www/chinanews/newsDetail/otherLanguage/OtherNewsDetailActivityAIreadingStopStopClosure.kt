/*
 * Runnable that stops an AI reading in progress. It clears the activity's pause flag, disposes and
 * nulls mDisposable, resets aiView's image, and stops the shared synthesizer if it is still
 * speaking.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.R

import com.iflytek.cloud.SpeechSynthesizer

class OtherNewsDetailActivityAIreadingStopStopClosure(private val readingStop: OtherNewsDetailActivity.AIreadingStop):Runnable {
    override fun run() {
        // The pause flag is cleared first, even when nothing is disposed below.
        readingStop.activity.isPauseSpeaking = false
        if (readingStop.activity.mDisposable != null) {
            // Cleanup runs only for a live subscription; a null or already disposed one leaves the
            // image and the synthesizer untouched.
            if (!readingStop.activity.mDisposable!!.isDisposed) {
                readingStop.activity.mDisposable!!.dispose()
                readingStop.activity.mDisposable = null
                readingStop.activity.aiView.setImageResource(R.drawable.other_ai_stop)
                if (SpeechSynthesizer.getSynthesizer().isSpeaking) {
                    SpeechSynthesizer.getSynthesizer().stopSpeaking()
                }
            }
        }
    }

}
