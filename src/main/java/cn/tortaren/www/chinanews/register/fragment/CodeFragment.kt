/*
 * Drives the second step of a register or recover-password flow: it requests a verification code
 * by email or phone, counts down before another request is allowed, fills the code from an
 * incoming SMS, and submits it. The EmailBody comes from the first child of the parent
 * RegisterFragment and is shared and changed here. Its c_email decides email versus phone, and its
 * interfaceId marks the current request. The get-code click sends a request through ApiRequest and
 * starts the Handler countdown. EmailObserve records success in isSuccess, which onTextChanged
 * combines with a six-character code to enable login, and after the submit request finishes,
 * requestFinish advances interfaceId and unregisters the SMS receiver.
 */
package cn.tortaren.www.chinanews.register.fragment

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.SMSBroadcastReceiver
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.EmailBody
import cn.tortaren.www.chinanews.register.RegisterFragment
import cn.tortaren.www.chinanews.register.fragment.model.Empty

import io.reactivex.disposables.Disposable

import org.jetbrains.anko.find

import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.utils.hindSoftInput

class CodeFragment : Fragment(), TextWatcher, SMSBroadcastReceiver.MessageListener {
    
    /**
     * Each view is looked up on first use from convertView, so none may be touched before
     * onCreateView has inflated the layout.
     */
    val hintView by lazy { convertView!!.find<TextView>(R.id.hint) }
    val codeView by lazy { convertView!!.find<EditText>(R.id.code_view) }
    val code by lazy { convertView!!.find<TextView>(R.id.get_code) }
    val loginView by lazy { convertView!!.find<TextView>(R.id.login) }
    val tv_email_hint by lazy { convertView!!.find<TextView>(R.id.tv_email_hint) }
    /**
     * Casts the parent, so this fragment only works nested inside a RegisterFragment.
     */
    internal val fragment by lazy { parentFragment as RegisterFragment }
    private var convertView: View? = null
    private var isEmail: Boolean = false

    /**
     * Seconds left before another code may be requested; reset to 120 whenever the countdown ends.
     */
    private var time = 120
    private val handler = Handler()
    /**
     * Countdown tick, first posted one second after a code request. Each run decrements and shows
     * time, then reposts itself. Starting from 120 it shows 119 down to 0 over 120 seconds. The
     * following run sees 0, restores the button label, re-enables it and resets time without
     * reposting.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (time == 0) {
                code.setText(R.string.validation_code)
                code.isEnabled = true
                time = 120
                handler.removeCallbacks(this)
            } else {
                time--
                code.text = "$time"
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * 0 selects the register path, and any other value selects the recover-password path; read
     * from the same bundle key that getInstance writes.
     */
    private val registerOrFind by lazy { arguments.getInt("注册或找回密码") }

    companion object {
        fun getInstance(registerOrFind: Int) = CodeFragment().apply {
            arguments = Bundle().apply {
                putInt("注册或找回密码", registerOrFind)
            }
        }
    }

    private var emailBody: EmailBody? = null
    /**
     * 短信验证码监听
     */
    private var mSMSBroadcastReceiver: SMSBroadcastReceiver? = null

    /**
     * Takes the text after the first full-width colon and keeps its first six characters, so a
     * message containing "：123456 more" yields 123456. The message must contain that colon
     * followed by at least six characters.
     */
    override fun onReceived(message: String) {
        codeView.setText(message.split("：")[1].substring(0, 6))
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Login is enabled only when the last request succeeded and the trimmed code is exactly six
     * characters. For example, "12345", or any code after a failed request, keeps it disabled.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        validateCode = codeView.text.toString().trim()
        loginView.isEnabled =
                if (isSuccess) {
                    if (validateCode!!.length == 6) {
                        true
                    } else false
                } else false
    }

    private var activity: AppCompatActivity? = null
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Cast to NewsActivity, so attaching to any other activity throws ClassCastException.
        activity = context as NewsActivity
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        convertView = inflater!!.inflate(R.layout.f_second_step, container, false)
        return convertView
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codeView.addTextChangedListener(this)
        // Shares the EmailBody of the parent's first child fragment, so changes made here to
        // interfaceId and c_code are seen there too.
        emailBody = (fragment.fragments[0] as EmailFragment).emailBody
        code.setOnClickListener {
            // Stays disabled until the countdown reaches 0, so no second request can be sent
            // meanwhile.
            code.isEnabled = false

            // interfaceId is picked by flow and by channel: a non-empty c_email means email,
            // otherwise phone. The email hint view is shown only for email.
            if (registerOrFind == 0) {
                //注册
                if (emailBody!!.c_email!!.isNotEmpty()) {
                    //邮箱
                    emailBody!!.interfaceId = ApiConstant.REQUEST_REGISTER_CODE_EMAIL
                    tv_email_hint.visibility = View.VISIBLE
                    hintView.text = activity!!.getString(R.string.get_email_code)
                } else {
                    //手机号
                    emailBody!!.interfaceId = ApiConstant.REQUEST_REGISTER_CODE_PHONE
                    tv_email_hint.visibility = View.GONE
                    hintView.text = activity!!.getString(R.string.get_phone_code)
                }
            } else {
                //找回密码
                if (emailBody!!.c_email!!.isNotEmpty()) {
                    //邮箱
                    emailBody!!.interfaceId = ApiConstant.REQUEST_FORGET_CODE_EMAIL
                    tv_email_hint.visibility = View.VISIBLE
                    hintView.text = activity!!.getString(R.string.get_email_code)
                } else {
                    //手机号
                    emailBody!!.interfaceId = ApiConstant.REQUEST_FORGET_CODE_PHONE
                    tv_email_hint.visibility = View.GONE
                    hintView.text = activity!!.getString(R.string.get_phone_code)
                }
            }
            // The same request call serves every step; the interfaceId argument tells ApiRequest
            // which request to make.
            ApiRequest.getInstance().emailRegister(EmailObserve(activity!!, fragment.coordinatorLayout, R.string.on_loading), emailBody!!, emailBody!!.interfaceId)

            handler.postDelayed(runnable, 1000)
        }
        loginView.setOnClickListener {
            hindSoftInput(context, activity!!)
            //登录
            if (emailBody!!.c_email!!.isEmpty()) {
                // Submitting sets interfaceId to a SEND_*_CODE value, which is what requestFinish
                // checks before advancing to the next step.
                emailBody!!.interfaceId = ApiConstant.SEND_PHONE_CODE
                emailBody!!.c_code = codeView.text.toString()
            } else {
                emailBody!!.interfaceId = ApiConstant.SEND_EMAIL_CODE
                emailBody!!.c_code = codeView.text.toString()
            }
            ApiRequest.getInstance().emailRegister(EmailObserve(activity!!, fragment.coordinatorLayout, R.string.on_loading), emailBody!!, emailBody!!.interfaceId)
        }
        //获取短信验证码
        mSMSBroadcastReceiver = SMSBroadcastReceiver()
        //设置广播的优先级
        val mInterFilter = IntentFilter("android.provider.Telephony.SMS_RECEIVED")
        // Maximum priority ranks this receiver first among the registered receivers of this
        // broadcast.
        mInterFilter.priority = Integer.MAX_VALUE
        activity!!.registerReceiver(mSMSBroadcastReceiver, mInterFilter)
        // The listener is set right after registration; onReceived then fills codeView.
        mSMSBroadcastReceiver!!.setOnReceivedMessageListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // requestFinish may already have unregistered the receiver. Unregistering again throws
        // IllegalArgumentException, which is ignored here.
        mSMSBroadcastReceiver?.let {
            try {
                activity?.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    inner class EmailObserve(activity: AppCompatActivity, rootView: CoordinatorLayout, loadText: Int) : ApiObserver<Empty>(activity, rootView, loadText) {
        internal val codeFragment get() = this@CodeFragment
        /**
         * Acts only when interfaceId is a SEND_*_CODE value, that is, after the login click;
         * completion of a code request leaves this state unchanged. It moves interfaceId to the
         * next step's id, posts the matching closure to the UI thread, and stops listening for
         * SMS.
         */
        override fun requestFinish() {
            if (registerOrFind == 0) {
                //注册
                if (emailBody!!.interfaceId == ApiConstant.SEND_PHONE_CODE) {
                    emailBody!!.interfaceId = ApiConstant.SEND_PHONE_PASSWORD
                    activity.runOnUiThread(CodeFragmentEmailObserveRequestFinishClosure(this))
                    activity.unregisterReceiver(mSMSBroadcastReceiver)
                } else if (emailBody!!.interfaceId == ApiConstant.SEND_EMAIL_CODE) {
                    emailBody!!.interfaceId = ApiConstant.SEND_EMAIL_PASSWORD
                    activity.runOnUiThread(CodeFragmentEmailObserveRequestFinishClosure2(this))
                    activity.unregisterReceiver(mSMSBroadcastReceiver)
                }
            } else {
                //找回密码
                if (emailBody!!.interfaceId == ApiConstant.SEND_PHONE_CODE) {
                    emailBody!!.interfaceId = ApiConstant.FIND_PSD
                    activity.runOnUiThread(CodeFragmentEmailObserveRequestFinishClosure3(this))
                    activity.unregisterReceiver(mSMSBroadcastReceiver)
                } else if (emailBody!!.interfaceId == ApiConstant.SEND_EMAIL_CODE) {
                    emailBody!!.interfaceId = ApiConstant.FIND_PSD
                    activity.runOnUiThread(CodeFragmentEmailObserveRequestFinishClosure4(this))
                    activity.unregisterReceiver(mSMSBroadcastReceiver)

                }
            }
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        /**
         * Any successful response, including the code request, sets isSuccess, which onTextChanged
         * needs before it enables login.
         */
        override fun onNext(t: Empty) {
            super.onNext(t)
            isSuccess = true
        }

        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // A failure clears isSuccess. The login button itself is only re-evaluated on the next
            // text change.
            isSuccess = false
        }
    }

    private var validateCode: String? = null
    private var isSuccess = false
    /**
     * When the page becomes visible, the hint shows the email or phone prompt depending on whether
     * c_email is non-empty, and both flows choose the same way. emailBody must already have been
     * set by onViewCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (registerOrFind == 0) {
                //注册
                hintView.text = if (emailBody!!.c_email!!.isNotEmpty()) {
                    activity!!.getString(R.string.user_code_email_hint_text)
                } else {
                    activity!!.getString(R.string.user_code_phone_hint_text)
                }
            } else {
                //找回密码
                hintView.text = if (emailBody!!.c_email!!.isNotEmpty()) {
                    activity!!.getString(R.string.user_code_email_hint_text)
                } else {
                    activity!!.getString(R.string.user_code_phone_hint_text)
                }
            }
        }
    }

}
