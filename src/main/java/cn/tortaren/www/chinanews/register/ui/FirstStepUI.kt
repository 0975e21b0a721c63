/*
 * Builds the first registration step screen with Anko's layout DSL, stacking a spacer, a prompt
 * label, an email field, a next-step button and an error message top to bottom. The field, button
 * and error text get resource ids so the hosting code can look them up after createView returns
 * the root layout.
 */
package cn.tortaren.www.chinanews.register.ui

import android.view.Gravity
import android.view.View
import cn.tortaren.www.chinanews.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.enabled
import org.jetbrains.anko.hintTextColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.sp
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * The type parameter is only passed on to AnkoContext, so this builder can be used by any owner
 * type.
 */
class FirstStepUI<T> : AnkoComponent<T> {
    override fun createView(ui: AnkoContext<T>): View = with(ui) {
        verticalLayout {
            lparams(matchParent, matchParent)
            //分割栏
            view {
                // An empty 10dp-tall view with no content, used only as a divider bar above the
                // label.
                lparams(matchParent, dip(10))
            }
            textView {
                textResource = R.string.user_name_hint_text
                textColor = resources.getColor(R.color.weak_black)
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(40)
            }
            editText {
                id = R.id.name
                hint = context.getString(R.string.enter_your_email)
                textColor = resources.getColor(R.color.weak_black)
                hintTextColor = resources.getColor(R.color.weak_gray)
                textSize = sp(12).toFloat()
                backgroundResource = R.drawable.edit_bg
            }.lparams(matchParent, dip(48)) {
                padding = dip(10)
                marginStart = dip(20)
                marginEnd = dip(20)
                topMargin = dip(25)
            }
            textView {
                id = R.id.login
                textResource = R.string.next_step
                textColor = resources.getColor(R.color.white)
                textSize = sp(12).toFloat()
                gravity = Gravity.CENTER
                // The next-step button starts disabled, and nothing in this builder enables it.
                enabled = false
                backgroundResource = R.drawable.login_view_bg
            }.lparams(matchParent, dip(48)) {
                padding = dip(10)
                marginStart = dip(20)
                marginEnd = dip(20)
                topMargin = dip(25)
            }
            textView {
                id = R.id.tv_err_info
                textColor = resources.getColor(R.color.weak_red)
                backgroundResource = R.color.white
            }.lparams(matchParent, matchParent) {
                marginStart = dip(20)
                marginEnd = dip(20)
                topMargin = dip(10)
            }
        }
    }

}
