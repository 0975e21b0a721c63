/*
 * Builds the body of a sign-up dialog for an Anko alert: a prompt, a name field, a phone field and
 * a Cancel/Submit bar. Each field's text watcher copies its text into the activity's `username` or
 * `userphone` on every edit, so the activity always holds the latest input. Submit reads those
 * fields back, checks them, calls the presenter's `signIn`, and closes the dialog through
 * `activity.signDialog`. The activity must assign `signDialog` before either button can be tapped.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.content.DialogInterface
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import cn.tortaren.www.chinanews.R
import org.jetbrains.anko.*
import www.tortaren.cn.library.util.validateIsPhoneNum

/**
 * Implements the function type so an instance can be handed straight to an alert builder as its
 * setup block; it keeps only the activity reference and works through that activity's fields and
 * presenter.
 */
internal class NewsDetailActivitySignDialogClosure(private val activity: NewsDetailActivity) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        // The custom view takes the place of the builder's own buttons, so Cancel and Submit are
        // plain text views with click listeners.
        builder.customView {
            verticalLayout {
                gravity = Gravity.CENTER
                textView("请填写您的个人信息") {
                    textSize = 17f
                    textColor = Color.BLACK
                }.lparams(wrapContent, wrapContent) {
                    bottomMargin = dip(15)
                    topMargin = dip(30)
                }
                // Name row: a 15dp icon, a 1dp grey vertical divider with 10dp/5dp side margins,
                // then a borderless edit text that fills the rest of the fixed 250dp width.
                linearLayout {
                    backgroundResource = R.drawable.learn_bg
                    imageView(R.mipmap.name).lparams(dip(15), dip(15))
                    textView {
                        backgroundResource = R.color.Grey_500
                    }.lparams(dip(1), matchParent) {
                        leftMargin = dip(10)
                        rightMargin = dip(5)
                    }
                    editText {
                        hint = "姓名"
                        textSize = 13f
                        backgroundResource = android.R.color.transparent
                        padding = 0
                        gravity = Gravity.CENTER_VERTICAL
                        addTextChangedListener(object : TextWatcher {
                            // The whole current text overwrites `activity.username` after each
                            // change, so clearing the box leaves an empty string there.
                            override fun afterTextChanged(s: Editable?) {
                                activity.username = s.toString()
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                        })
                    }.lparams(matchParent, matchParent)
                    padding = dip(10)
                }.lparams(dip(250), wrapContent) {
                    bottomMargin = dip(15)
                }
                linearLayout {
                    backgroundResource = R.drawable.learn_bg
                    imageView(R.mipmap.phone).lparams(dip(15), dip(15))
                    textView {
                        backgroundResource = R.color.Grey_500
                    }.lparams(dip(1), matchParent) {
                        leftMargin = dip(10)
                        rightMargin = dip(5)
                    }
                    editText {
                        hint = "手机号"
                        textSize = 13f
                        backgroundResource = android.R.color.transparent
                        padding = 0
                        // The phone input type only picks the keyboard; it does not check the
                        // number, which is left to the Submit handler.
                        inputType = InputType.TYPE_CLASS_PHONE
                        gravity = Gravity.CENTER_VERTICAL
                        addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                activity.userphone = s.toString()
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                        })
                    }.lparams(matchParent, matchParent)
                    padding = dip(10)
                }.lparams(dip(250), wrapContent) {
                    bottomMargin = dip(20)
                }
                // A 0.5dp grey line that separates the input rows from the button bar.
                textView {
                    backgroundResource = R.color.Grey_200
                }.lparams(matchParent, dip(0.5F))
                linearLayout {
                    textView {
                        gravity = Gravity.CENTER
                        text = "取消"
                        textSize = 18f
                        setOnClickListener {
                            // The `!!` throws if `activity.signDialog` was never assigned, so the
                            // dialog must be stored there before the user can tap.
                            activity.signDialog!!.dismiss()
                        }
                    }.lparams(0, matchParent) {
                        weight = 1f
                    }
                    textView {
                        backgroundResource = R.color.Grey_200
                    }.lparams(dip(0.5F), matchParent)
                    textView {
                        gravity = Gravity.CENTER
                        text = "提交"
                        textColor = resources.getColor(R.color.colorPrimaryDark)
                        textSize = 18f
                        setOnClickListener {
                            // The checks run in order and each returns early, which keeps the
                            // dialog open. For example, name "A" with an empty phone shows the
                            // fill-in toast. A non-empty phone that fails `validateIsPhoneNum`
                            // shows the wrong-number toast.
                            if (activity.username.isEmpty() || activity.userphone.isEmpty()) {
                                Toast.makeText(activity, "请填写姓名和手机号", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            if (!activity.userphone.validateIsPhoneNum()) {
                                activity.toast("请输入正确的手机号")
                                return@setOnClickListener
                            }
                            // The dialog is dismissed straight after `signIn` is called, before
                            // any result from the presenter could come back.
                            activity.mPresenter.signIn(activity.username, activity.userphone)
                            activity.signDialog!!.dismiss()
                        }
                    }.lparams(0, matchParent) {
                        weight = 1F
                    }
                }.lparams(matchParent, dip(50))

            }
        }
    }
}
