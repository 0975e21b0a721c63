/*
 * Collects and confirms a new password inside a RegisterFragment, then submits it with the shared
 * EmailBody, branching on the 0 or 1 passed to getInstance. Edits to either field re-check the
 * button; a click fills the EmailBody and posts it through ApiRequest. When the request finishes,
 * EmailObserve saves the credentials to preferences and closes the dialog tagged "5" and the
 * parent.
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
import cn.tortaren.www.chinanews.api.model.EmailBody
import cn.tortaren.www.chinanews.login.LoginFragment
import cn.tortaren.www.chinanews.register.RegisterFragment
import cn.tortaren.www.chinanews.register.fragment.model.Empty

import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.application.CoreApp
import www.tortaren.cn.library.util.SpUtil
import www.crionline.cn.crilibrary.utils.getMd5Value
import www.crionline.cn.crilibrary.utils.hindSoftInput

class PsdFragment : Fragment(), TextWatcher {
    //区分找回密码和注册
    private val registerOrFind: Int by lazy { arguments!!.getInt("注册或找回密码") }

    private var convertView: View? = null
    private var activity: AppCompatActivity? = null

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The button is enabled only when the trimmed password has at least 6 characters and equals
     * the trimmed confirmation: "abc12" stays disabled, while "abc123" in both fields enables it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val psd1 = passView.text.toString().trim()
        val psd2=confirmPassView.text.toString().trim()
        loginView.isEnabled = (psd1.length>=6) and (psd1==psd2)
    }

    companion object {
        /**
         * Stores the mode under the key that registerOrFind reads lazily, so a fragment built
         * without this factory throws on first access to that property.
         */
        fun getInstance(registerOrFind: Int): Fragment {
            val fragment = PsdFragment()
            val b = Bundle()
            b.putInt("注册或找回密码", registerOrFind)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * These lookups depend on convertView from onCreateView, so they only work once the view
     * exists.
     */
    private val passView: EditText by lazy { convertView!!.findViewById<EditText>(R.id.pass_view) }
    private val confirmPassView: EditText by lazy { convertView!!.findViewById<EditText>(R.id.confirm_pass_view) }
    private val loginView: TextView by lazy { convertView!!.findViewById<TextView>(R.id.login) }
    private var username: String by SpUtil(CoreApp.instance, "用户名", "")
    private var password: String by SpUtil(CoreApp.instance, "密码", "")

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host must be a NewsActivity, or this cast throws.
        activity = context as NewsActivity
        parentFragment
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        convertView = inflater!!.inflate(R.layout.f_last_step, container, false)
        return convertView
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent's first child must be an EmailFragment, and this body has to be set here
        // before any click reads it.
        emailBody = (fragment.fragments[0] as EmailFragment).emailBody
        passView.addTextChangedListener(this)
        confirmPassView.addTextChangedListener(this)
        loginView.setOnClickListener {
            emailBody!!.c_code = ""
            // The code field is blanked and the password is sent as an MD5 value rather than as
            // typed.
            emailBody!!.c_pwd = getMd5Value(activity!!,passView.text.toString())

            // In mode 1 the identifier moves into username: the mobile number if it is non-empty,
            // otherwise the email. The moved field is then emptied.
            if (registerOrFind==1){
                if (emailBody!!.c_mobile_num!!.isEmpty()){
                    emailBody!!.username=emailBody!!.c_email!!
                    emailBody!!.c_email=""
                }else{
                    emailBody!!.username=emailBody!!.c_mobile_num!!
                    emailBody!!.c_mobile_num=""
                }
            }
            context.hindSoftInput(activity!!)
            ApiRequest.getInstance().emailRegister(EmailObserve(activity!!, fragment.coordinatorLayout, R.string.on_loading), emailBody!!, emailBody!!.interfaceId)
        }
    }

    private var emailBody: EmailBody? = null

    private inner class EmailObserve(activity: AppCompatActivity, rootView: CoordinatorLayout, loadText: Int) : ApiObserver<Empty>(activity, rootView, loadText) {
        override fun requestFinish() {
            // In mode 1 the identifier was already set at click time. Otherwise a non-empty mobile
            // number wins over the email.
            username = if (this@PsdFragment.registerOrFind == 1) emailBody!!.username!!
                       else emailBody!!.c_mobile_num?.takeIf { it.isNotEmpty() } ?: emailBody!!.c_email!!
            password = passView.text.toString()
            // Mode 0 replaces the login dialog tagged "5" with a fresh one. The other mode only
            // closes that dialog if it exists.
            if (this@PsdFragment.registerOrFind == 0) {
                val loginFragment: LoginFragment = activity!!.supportFragmentManager.findFragmentByTag("5") as LoginFragment
                loginFragment.dismiss()
                //这里调用弹出登录框
                LoginFragment.getInstance(0).show(activity!!.supportFragmentManager, "5")
                fragment.dismiss()
            } else {
                activity!!.supportFragmentManager.findFragmentByTag("5")?.let { (it as LoginFragment).dismiss() }
                fragment.dismiss()
            }
        }
    }

    /**
     * This fragment must be nested in a RegisterFragment, or this cast throws on first use.
     */
    private val fragment: RegisterFragment by lazy { parentFragment as RegisterFragment }
}
