/*
 * Collects an email address or phone number and enables the submit view only while the trimmed
 * input passes either validator. A click fills the shared EmailBody and sends it through
 * ApiRequest.emailRegister. The integer given to getInstance picks registration or
 * password-recovery interface ids. The views are looked up lazily from convertView, so they can
 * only be used after onCreateView. EmailObserve records the outcome in isSuccess and, when the
 * request finishes, moves the parent RegisterFragment's pager to page 1.
 */
package cn.tortaren.www.chinanews.register.fragment

import android.content.Context
import android.os.Bundle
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
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.EmailBody
import cn.tortaren.www.chinanews.register.RegisterFragment
import cn.tortaren.www.chinanews.register.fragment.model.Empty

import io.reactivex.disposables.Disposable

import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.utils.hindSoftInput
import www.crionline.cn.crilibrary.utils.validateIsEmail
import www.crionline.cn.crilibrary.utils.validateIsPhoneNum

class EmailFragment : Fragment(), TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs on every edit. The non-short-circuit `or` calls both validators, and either one
     * accepting the text enables the submit view.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val tel = s!!.trim().toString()
        loginView.isEnabled = validateIsEmail(context, tel) or validateIsPhoneNum(context, tel)
    }

    private var activity: AppCompatActivity? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a NewsActivity.
        activity = context as NewsActivity
    }

    companion object {
        fun getInstance(registerOrFind: Int): Fragment {
            val fragment = EmailFragment()
            val b = Bundle()
            // The key must match the one read by registerOrFind.
            b.putInt("注册或找回密码", registerOrFind)
            fragment.arguments = b
            return fragment
        }
    }

    private var convertView: View? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        convertView = inflater!!.inflate(R.layout.f_first_step, container, false)
        return convertView
    }

    /**
     * The first access must come after onCreateView, because convertView is still null before then
     * and the `!!` would throw.
     */
    val emailOrPhoneView: EditText by lazy {
        convertView!!.findViewById<EditText>(R.id.name)
    }
    val loginView: TextView by lazy {
        convertView!!.findViewById<TextView>(R.id.login)
    }

    val errorView: TextView by lazy {
        convertView!!.findViewById<TextView>(R.id.tv_err_info)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailOrPhoneView.addTextChangedListener(this)

        loginView.setOnClickListener{
            validateRegisterOrFindPsd()
        }
    }

    private val registerOrFind: Int by lazy{
        // getInt returns 0 for a missing key, which selects the registration branch.
        arguments!!.getInt("注册或找回密码")
    }

    fun validateRegisterOrFindPsd() {
            hindSoftInput(context, activity!!)
            // Trimming here matches the trimmed text that onTextChanged validated.
            username = emailOrPhoneView.text.trim().toString()
            val isEmail = validateIsEmail(context, username!!)
            // emailBody is reused across clicks, so both contact fields are cleared first and only
            // one of them carries the input.
            emailBody.c_email = ""
            emailBody.c_mobile_num = ""
            if (registerOrFind == 0) {// 0注册  1找回密码
                if (isEmail) {
                    emailBody.interfaceId = ApiConstant.EMAIL
                    emailBody.c_email = username
                } else {
                    emailBody.interfaceId = ApiConstant.PHONE
                    emailBody.c_mobile_num = username
                }

            } else if (registerOrFind == 1) {
                if (isEmail) {
                    emailBody.interfaceId = ApiConstant.EMAIL_FORGET
                    emailBody.c_email = username
                } else {
                    emailBody.interfaceId = ApiConstant.PHONE_FORGET
                    emailBody.c_mobile_num = username
                }
            }
            // The interface id goes both inside the body and as a separate argument.
            ApiRequest.getInstance().emailRegister(EmailObserve(activity!!,fragment.coordinatorLayout, R.string.on_loading), emailBody, emailBody.interfaceId)
    }

    internal inner class EmailObserve constructor(activity: AppCompatActivity, rootView: CoordinatorLayout, loadText: Int) : ApiObserver<Empty>(activity, rootView, loadText) {

        override fun requestFinish() {
            // Posted to the UI thread because the pager must be changed on the main thread. It
            // runs after either success or error.
            activity.runOnUiThread { fragment.viewPager.currentItem = 1 }
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: Empty) {
            super.onNext(t)
            // Set only after the base class has handled the item.
            isSuccess = true
        }

        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            isSuccess = false
        }
    }

    /**
     * Throws on first use if the parent fragment is not a RegisterFragment.
     */
    internal val fragment : RegisterFragment by lazy{
        parentFragment as RegisterFragment
    }

    private var username : String? = null
    private var isSuccess = false

    /**
     * A single instance is kept for the fragment's lifetime and is overwritten on each submission.
     */
    val emailBody : EmailBody by lazy{
        EmailBody()
    }
}
