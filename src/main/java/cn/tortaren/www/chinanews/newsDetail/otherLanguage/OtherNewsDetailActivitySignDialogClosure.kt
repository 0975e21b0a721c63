/*
 * Lays out the content of a sign-up alert as a function object over an Anko AlertBuilder, so the
 * layout code sits outside the activity while reading and writing its state. Two edit texts push
 * every change into the activity's username and userphone fields, and the submit button later
 * reads those same fields back. Submitting checks that both are non-empty, then that the phone
 * passes validateIsPhoneNum, and only then calls the presenter's signIn and dismisses the dialog.
 * Both buttons reach the dialog through activity.signDialog, which must be assigned before either
 * is tapped, since the !! throws on null.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.content.DialogInterface
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast

import cn.tortaren.www.chinanews.R

import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

import www.tortaren.cn.library.util.validateIsPhoneNum

// Fills the sign-up dialog with name and phone inputs plus cancel / submit buttons.
class OtherNewsDetailActivitySignDialogClosure(private val activity: OtherNewsDetailActivity):(AlertBuilder<out DialogInterface>)-> Unit{
    /**
     * Called with the builder; everything inside customView becomes the dialog's custom view, with
     * its children centered by the outer layout's gravity.
     */
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.customView {
            verticalLayout {
                gravity = Gravity.CENTER
                textView {
                    text = "请填写您的个人信息"
                    textSize = 17f
                    setTextColor(Color.BLACK)
                }.lparams(wrapContent, wrapContent) {
                    bottomMargin = dip(15)
                    topMargin = dip(30)
                }
                // Name row: a 250dp wide box holding a 15dp icon, a 1dp vertical divider and the
                // input, padded 10dp on every side.
                linearLayout {
                    setBackgroundResource(R.drawable.learn_bg)
                    setPadding(dip(10), dip(10), dip(10), dip(10))
                    imageView {
                        setImageResource(R.mipmap.name)
                    }.lparams(dip(15), dip(15))
                    // An empty text view with a grey background serves as the divider; its size
                    // comes from lparams, not from any text.
                    textView {
                        setBackgroundResource(R.color.Grey_500)
                    }.lparams(dip(1), matchParent) {
                        leftMargin = dip(10)
                        rightMargin = dip(5)
                    }
                    editText {
                        hint = "姓名"
                        textSize = 13f
                        setBackgroundResource(android.R.color.transparent)
                        setPadding(0, 0, 0, 0)
                        gravity = Gravity.CENTER_VERTICAL
                        // Only afterTextChanged does anything; the other two callbacks are
                        // required by the TextWatcher interface.
                        addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(p0: Editable?) {
                                // Runs after each edit with the whole current text, so the
                                // activity field mirrors the box; nothing here trims whitespace,
                                // so a single space counts as non-empty at submit.
                                activity.username = p0.toString()

                            }

                            override fun beforeTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                                //do nothing
                            }

                            override fun onTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                                //do nothing
                            }

                        })
                    }.lparams(matchParent, matchParent)

                }.lparams(dip(250), wrapContent) {
                    bottomMargin = dip(15)
                }
                linearLayout {
                    setBackgroundResource(R.drawable.learn_bg)
                    setPadding(dip(10), dip(10), dip(10), dip(10))
                    imageView {
                        setImageResource(R.mipmap.phone)
                    }.lparams(dip(15), dip(15))
                    textView {
                        setBackgroundResource(R.color.Grey_500)
                    }.lparams(dip(1), matchParent) {
                        leftMargin = dip(10)
                        rightMargin = dip(5)
                    }
                    editText {
                        hint = "手机号"
                        textSize = 13f
                        setBackgroundResource(android.R.color.transparent)
                        setPadding(0, 0, 0, 0)
                        // The phone input type only changes the soft keyboard and does not limit
                        // what can be pasted, so the number is still validated at submit.
                        inputType = InputType.TYPE_CLASS_PHONE
                        gravity = Gravity.CENTER_VERTICAL
                        addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(p0: Editable?) {
                                activity.userphone = p0.toString()
                            }

                            override fun beforeTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                                //do nothing in this function
                            }

                            override fun onTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                                //do nothing in this function
                            }

                        })
                    }.lparams(matchParent, matchParent)

                }.lparams(dip(250), wrapContent) {
                    bottomMargin = dip(20)
                }
                // A 0.5dp full-width grey line separates the inputs from the button row.
                textView{
                    setBackgroundResource(R.color.Grey_200)
                }.lparams(matchParent, dip(0.5f))
                // Button row 50dp high; the two labels have weight 1 and width 0, so each takes
                // half of the width left after the 0.5dp divider.
                linearLayout {
                    textView {
                        gravity = Gravity.CENTER
                        text = "取消"
                        textSize = 18f
                        setOnClickListener {
                            // Closes the dialog without touching username or userphone, so typed
                            // values stay in the activity.
                            activity.signDialog!!.dismiss()
                        }
                    }.lparams(0, matchParent) {
                        weight = 1f
                    }
                    textView {
                        setBackgroundResource(R.color.Grey_200)
                    }.lparams(dip(0.5f), matchParent)
                    textView {
                        gravity = Gravity.CENTER
                        text = "提交"
                        setTextColor(resources.getColor(R.color.colorPrimaryDark))
                        textSize = 18f
                        setOnClickListener {
                            // Emptiness is checked first, so a blank phone gets the fill-in
                            // message rather than the invalid-number one; e.g. name filled and
                            // phone blank shows this first toast.
                            if (activity.username.isEmpty()||activity.userphone.isEmpty()){
                                Toast.makeText(activity,"请填写姓名和手机号",Toast.LENGTH_SHORT).show()
                            }
                            else{
                                // Reached only with both fields non-empty; if validateIsPhoneNum
                                // returns false, the dialog stays open for correction.
                                if(!activity.userphone.validateIsPhoneNum()){
                                    activity.toast("请输入正确的手机号")
                                }
                                else{
                                    // signIn receives the current field values before the dialog
                                    // is dismissed; dismissing happens only on this success path.
                                    activity.mPresenter.signIn(activity.username,activity.userphone)
                                    activity.signDialog!!.dismiss()
                                }
                            }

                        }
                    }.lparams(0, matchParent) {
                        weight = 1f
                    }
                }.lparams(matchParent, dip(50))

            }
        }
    }

}
