/*
 * Shows a feedback form in a slide fragment and submits it through a FeedBackProxy that wraps a
 * FeedBackPresenter. The contact field starts with the stored username. The fragment watches both
 * fields, updates a remaining-characters hint and enables confirm only for 1 to 600 feedback
 * characters.
 */
package cn.tortaren.www.chinanews.feedback

import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.feedback.presenter.FeedBackPresenter
import cn.tortaren.www.chinanews.feedback.proxy.FeedBackProxy
import cn.tortaren.www.chinanews.feedback.proxy.FeedBackViewProxy

import org.jetbrains.anko.onClick

import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.fragment.XSlideFragment
import www.tortaren.cn.library.util.SpUtil

class FeedBackFragment: XSlideFragment() ,TextWatcher {


    /**
     * Inclusive bounds: 0 or 601 characters disable confirm, while 1 and 600 enable it.
     */
    private val FEEDBACK_TEXT_MIN_LENGTH = 1
    private val FEEDBACK_TEXT_MAX_LENGTH = 600

    /**
     * These lazy lookups need the created view, and touching them earlier throws on the cast.
     */
    private val hintView: TextView by lazy { view?.findViewById<TextView>(R.id.tv_hint_text) as TextView }
    private val feedbackView by lazy { view?.findViewById<TextInputEditText>(R.id.feedback_View) as TextInputEditText }
    private val emailView by lazy { view?.findViewById<EditText>(R.id.et_contact) as EditText }
    private val confirmView by lazy { view?.findViewById<TextView>(R.id.login_view) as TextView }
    /**
     * editView finds the field again on every read instead of caching it.
     */
    private val viewProxy by lazy { object : FeedBackViewProxy(this) {
        override val editView: TextInputEditText get() = view?.findViewById<TextInputEditText>(R.id.feedback_View) as TextInputEditText
    } }

    private val preProxy by lazy {
        FeedBackProxy(FeedBackPresenter(viewProxy))
    }

    companion object {
        fun getInstance() : FeedBackFragment {
            return FeedBackFragment()
        }
    }


    /**
     * Delegated to SpUtil and stored under the given key.
     */
    var username: String by SpUtil(CoreApp.instance,"用户名", "")

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {
        TODO("not implemented")
    }

    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs for edits in either field but counts only the feedback text, so 598 characters shows 2
     * and 610 shows -10.
     */
    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
        hintView.text = (FEEDBACK_TEXT_MAX_LENGTH - feedbackView.text.length).toString()
        confirmView.isEnabled = if (feedbackView.text.length in FEEDBACK_TEXT_MIN_LENGTH..FEEDBACK_TEXT_MAX_LENGTH) true else false
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is filled before the watchers are attached, so no callback fires. Confirm
        // keeps its layout state until the first edit.
        emailView.setText(username)
        confirmView.onClick {
            val phoneOrEmail = emailView.text.toString().trim()
            // Throws if the fragment is detached, and the feedback text is sent untrimmed.
            preProxy.sendFeedBack(activity!!,feedbackView.text.toString(),phoneOrEmail)
        }

        feedbackView.addTextChangedListener(this)
        emailView.addTextChangedListener(this)

    }

    /**
     * These settings for XSlideFragment give no recycler view or behavior, allow sliding, and set
     * this title, layout and theme.
     */
    override fun isUseRecycleView(): Boolean = false

    override fun isUseBehavior(): Boolean = false

    override fun titleText(): Int = R.string.feedback

    override fun forbiddenSlide(): Boolean = false

    override fun customViewId(): Int = R.layout.fragment_feedback

    override fun styleResId(): Int  = R.style.SlideTheme

}
