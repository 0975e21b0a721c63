/*
 * Runs as a Runnable that prepares the reading button for a piece of text. When the text is
 * non-empty and the app language matches one of six codes, it shows the activity's aiView and sets
 * the voice on the synthesizer returned by getSynthesizer. Otherwise it hides aiView. It starts no
 * speech itself.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.view.View

import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechSynthesizer

import www.tortaren.cn.library.language.mAppLanguage

internal class NewsDetailActivityAIReadingReadingContentClosure(private val reading: NewsDetailActivity.AIReading, private val readingContent: String) : Runnable {
    override fun run() {
        if (readingContent.isNotEmpty()) {
            // The language is lowercased before each comparison, so "ZH" and "zh" pick the same
            // voice. A code with no branch, such as "ja", reaches the last branch.
            if (mAppLanguage.toLowerCase() == "zh") {
                reading.activity.aiView.visibility = View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME, "xiaoyan")
            } else if (mAppLanguage.toLowerCase() == "en") {
                reading.activity.aiView.visibility = View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME, "x2_catherine")
            } else if (mAppLanguage.toLowerCase() == "fr") {
                reading.activity.aiView.visibility = View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME, "mariane")
            } else if (mAppLanguage.toLowerCase() == "de") {
                reading.activity.aiView.visibility = View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME, "leonie")
            } else if (mAppLanguage.toLowerCase() == "es") {
                reading.activity.aiView.visibility = View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME, "gabriela")
            } else if (mAppLanguage.toLowerCase() == "ru") {
                reading.activity.aiView.visibility = View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME, "allabent")
            } else {
                // Without a voice for the current language, the reading button stays hidden.
                reading.activity.aiView.visibility = View.GONE
            }
        } else {
            // Empty text hides the button whatever the language is.
            reading.activity.aiView.visibility = View.GONE
        }
    }
}
