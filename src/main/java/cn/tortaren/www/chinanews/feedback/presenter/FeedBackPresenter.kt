/*
 * Builds a feedback request from the message and one contact string, then sends it through the
 * shared ApiRequest instance. Contacts that are neither an email nor a phone number are rejected.
 * A single lazily created FeedBackBody is reused and refilled on each call. The view proxy
 * supplies the layout the observer reports into and the text field that is cleared when the
 * request finishes.
 */
package cn.tortaren.www.chinanews.feedback.presenter

import android.support.v7.app.AppCompatActivity
import android.widget.Toast
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.model.FeedBackBody
import cn.tortaren.www.chinanews.feedback.model.FeedBackMessage
import cn.tortaren.www.chinanews.feedback.proxy.FeedBackViewProxy
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.utils.validateIsEmail
import www.crionline.cn.crilibrary.utils.validateIsPhoneNum

class FeedBackPresenter(val feedBackViewProxy: FeedBackViewProxy):FeedBack {

    private val body:FeedBackBody by lazy {  FeedBackBody() }

    override fun sendFeedBack(activity: AppCompatActivity,msg: String, phoneOrEmail: String) {
        body.c_feedback_mes = msg
        // Both contact fields are reset because the body is reused; otherwise an email from an
        // earlier call could be sent alongside a later phone number.
        body.c_user_email = null
        body.c_user_phone = null
        //验证数据
        if(validateIsEmail(activity,phoneOrEmail)){
            body.c_user_email = phoneOrEmail
        }else if(validateIsPhoneNum(activity,phoneOrEmail)){
            body.c_user_phone = phoneOrEmail
        }else{
            // An empty contact is allowed and is sent with both fields null, while any other
            // unmatched text shows the hint and stops the send.
            if(phoneOrEmail.isNotEmpty()){
                Toast.makeText(activity,
                    activity.getString(R.string.user_name_hint_text),Toast.LENGTH_SHORT).show()
                return
            }
        }
        ApiRequest.getInstance().sendFeedBack(object :ApiObserver<FeedBackMessage>(activity,
            feedBackViewProxy.coordinatorLayout,R.string.on_loading,R.string.success){
            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
            }

            override fun onNext(t: FeedBackMessage) {
                super.onNext(t)
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun requestFinish() {
                activity.doAsync {
                    uiThread {
                        feedBackViewProxy.editView.setText("")
                    }
                }
            }
        },body)
    }
}
