/*
 * Runnable that, when run, prepares the shared SpeechSynthesizer to read an article aloud and
 * decides whether the activity's aiView is shown. With non-empty content it sets the speech speed,
 * then picks a voice name from the lowercased app language. Any language other than zh, en, fr,
 * de, es or ru leaves aiView GONE, and so does empty content. Because it changes a view, it must
 * run on the main thread.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.view.View

import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechSynthesizer

import www.tortaren.cn.library.language.mAppLanguage

class OtherNewsDetailActivityAIReadingReadingContentClosure(private val reading: OtherNewsDetailActivity.AIReading,private val readingContent:String) :Runnable{
    override fun run() {
        // Empty content skips all synthesizer setup; the else branch hides aiView so no reading
        // button appears with nothing to read.
        if(readingContent.isNotEmpty()){
            // Speed is set for all non-empty content, before the voice is chosen, even when the
            // language turns out to be unsupported and the view is then hidden.
            SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.SPEED,"40")
            // voice depends on the app language; unsupported languages hide the reading button
            if(mAppLanguage.toLowerCase()=="zh"){
                reading.activity.aiView.visibility=View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME,"xiaoyan")
            }else if(mAppLanguage.toLowerCase()=="en"){
                reading.activity.aiView.visibility=View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME,"catherine")
            }else if(mAppLanguage.toLowerCase()=="fr"){
                reading.activity.aiView.visibility=View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME,"mariane")
            }else if(mAppLanguage.toLowerCase()=="de"){
                reading.activity.aiView.visibility=View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME,"leonie")
            }else if(mAppLanguage.toLowerCase()=="es"){
                reading.activity.aiView.visibility=View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME,"gabriela")
            }else if(mAppLanguage.toLowerCase()=="ru"){
                reading.activity.aiView.visibility=View.VISIBLE
                SpeechSynthesizer.getSynthesizer().setParameter(SpeechConstant.VOICE_NAME,"allabent")
            }else{
                // Unsupported language: no voice is set here, so the synthesizer keeps whatever
                // voice it already had.
                reading.activity.aiView.visibility=View.GONE
            }
        }else{
            reading.activity.aiView.visibility=View.GONE
        }
    }
}
