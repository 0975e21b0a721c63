/*
 * Builds the content of a language-switch confirmation dialog with the Anko layout DSL: two
 * centred lines of text, a thin divider, and a row holding a "no" and a "yes" image button. It is
 * a function object over ViewManager, so MainActivity can hand it to whatever builds the dialog's
 * view. Both text lines read ChangeLanguage.languages and ChangeLanguage.countryNames, keyed by
 * the lowercased current language mAppLanguage and the lowercased parentLanguageId. Both buttons
 * dismiss activity.dialog, which must already be assigned when a button is tapped. The "yes"
 * button then either sets the language to "zh" and restarts into HomeActivity, or calls
 * activity.changeLanguage with parentLanguageId.
 */
package cn.tortaren.www.chinanews

import android.view.Gravity
import android.view.View
import android.view.ViewManager
import cn.tortaren.www.chinanews.util.ChangeLanguage
import cn.tortaren.www.revision.HomeActivity
import java.util.Locale
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.parentLanguageId

internal class MainActivityGetToLanguageDialogClosure1x1(private val activity: MainActivity) : (ViewManager) -> Unit {

    override fun invoke(receive: ViewManager) {
        with(receive) {

            verticalLayout {

                layoutDirection = View.LAYOUT_DIRECTION_LOCALE
                gravity = Gravity.CENTER

                textView {
                    // Text is filled only when languages has an entry for the current language;
                    // otherwise the view keeps no text but still takes its size and margins.
                    if (ChangeLanguage.languages[mAppLanguage.toLowerCase(Locale.CHINA)] != null) {

                        // When the current language equals the parent, the place name comes from
                        // the "zh" column of countryNames; otherwise it comes from the current
                        // language's own column.
                        if (mAppLanguage.toLowerCase(Locale.CHINA) == parentLanguageId.toLowerCase(Locale.CHINA)) {
                            // "pt" takes its text straight from countryNames instead of filling
                            // the [XX] template.
                            text = if (mAppLanguage.toLowerCase(Locale.CHINA) == "pt") {
                                ChangeLanguage.countryNames[mAppLanguage.toLowerCase(Locale.CHINA)]!!["zh"]
                            } else {
                                // Element 1 of the language's list is a template whose "[XX]" is
                                // replaced by a country name. Any code containing "ko" is looked
                                // up as "ko", so "ko-kr" reads countryNames["ko"]. This branch has
                                // no try, so a missing entry throws out of invoke.
                                ChangeLanguage.languages[mAppLanguage.toLowerCase(Locale.CHINA)]!![1].replace(
                                    "[XX]",
                                    ChangeLanguage.countryNames[if (mAppLanguage.toLowerCase(Locale.CHINA).contains("ko")) "ko" else mAppLanguage.toLowerCase(Locale.CHINA)]!!["zh"]!!
                                )
                            }
                        } else {
                            text = if (mAppLanguage.toLowerCase(Locale.CHINA) == "pt") {
                                ChangeLanguage.countryNames[mAppLanguage.toLowerCase(Locale.CHINA)]!![mAppLanguage.toLowerCase(Locale.CHINA)]
                            } else {
                                // A missing map entry or a list shorter than two elements is
                                // printed and leaves the text empty.
                                try {
                                    ChangeLanguage.languages[mAppLanguage.toLowerCase(Locale.CHINA)]!![1].replace(
                                        "[XX]",
                                        ChangeLanguage.countryNames[if (mAppLanguage.toLowerCase(Locale.CHINA).contains("ko")) "ko" else mAppLanguage.toLowerCase(Locale.CHINA)]!![if (mAppLanguage.toLowerCase(Locale.CHINA).contains("ko")) "ko" else mAppLanguage.toLowerCase(Locale.CHINA)]!!
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }
                            }
                        }

                    }
                    textSize = 18f
                    gravity = Gravity.CENTER

                }.lparams(wrapContent, wrapContent) {
                    topMargin = dip(30)
                    leftPadding = dip(10)
                    rightPadding = dip(10)
                }


                textView {
                    if (ChangeLanguage.languages[mAppLanguage.toLowerCase(Locale.CHINA)] != null) {

                        // Holds the lowercased parent language code that the branches below
                        // compare against.
                        val subString = parentLanguageId.toLowerCase(Locale.CHINA)

                        // A "zh" parent, or a parent equal to the current language, gets the fixed
                        // Chinese prompt. The else-if below is the exact complement, so exactly
                        // one branch sets the text.
                        if ((parentLanguageId.toLowerCase(Locale.CHINA) == "zh") or (parentLanguageId.toLowerCase(Locale.CHINA) == mAppLanguage.toLowerCase(Locale.CHINA))) {
                            text = "是否进入中文版？"
                        } else if ((subString != "zh") and (subString != mAppLanguage.toLowerCase(Locale.CHINA))) {

                            // Same lookup as the first line, but keyed by the parent code, both
                            // for the row and for the column.
                            text = if (subString== "pt") {
                                ChangeLanguage.countryNames[subString]!![subString]
                            } else {
                                try {
                                    ChangeLanguage.languages[subString]!![1].replace("[XX]", ChangeLanguage.countryNames[if (subString.contains("ko")) "ko" else subString]!![if (subString.contains("ko")) "ko" else subString]!!)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }
                            }

                        }

                    }
                    textSize = 18f
                    gravity = Gravity.CENTER

                }.lparams(wrapContent, wrapContent) {
                    topMargin = dip(10)
                    bottomMargin = dip(20)
                    leftPadding = dip(10)
                    rightPadding = dip(10)
                }

                // A 0.5dp-high view with the grey background acts as a horizontal divider above
                // the buttons.
                textView {
                    backgroundColor = resources.getColor(R.color.Grey_300)
                }.lparams(width = matchParent, height = dip(0.5f))

                linearLayout {

                    // Zero width with weight 1 on both button cells splits the 50dp row into equal
                    // halves around the vertical divider.
                    linearLayout {

                        gravity = Gravity.CENTER
                        imageView {
                            imageResource = R.mipmap.no
                        }.lparams(wrapContent, dip(15))

                        setOnClickListener {
                            // Throws if activity.dialog is still null when tapped.
                            activity.dialog!!.dismiss()
                        }
                    }.lparams(0, matchParent){
                        weight=1f
                    }

                    textView {
                        backgroundColor = resources.getColor(R.color.Grey_300)
                    }.lparams(width = dip(0.5f), height = matchParent)

                    linearLayout {
                        gravity = Gravity.CENTER

                        imageView {
                            imageResource = R.mipmap.yes
                        }.lparams(wrapContent, dip(15))

                        setOnClickListener {

                            activity.dialog!!.dismiss()

                            // Example: current "en", parent "zh" sets "zh" and restarts into
                            // HomeActivity; current "en", parent "fr" calls changeLanguage("fr");
                            // current equal to parent also falls back to "zh" and a restart.
                            if (mAppLanguage.toLowerCase(Locale.CHINA) != parentLanguageId.toLowerCase(Locale.CHINA)) {
                                if (parentLanguageId.toLowerCase(Locale.CHINA) == "zh") {
                                    mAppLanguage = "zh"
                                    activity.finish()
                                    activity.startActivity<HomeActivity>()
                                } else {
                                    activity.changeLanguage(parentLanguageId)
                                }
                            } else {
                                mAppLanguage = "zh"
                                activity.finish()
                                activity.finish()
                                activity.startActivity<HomeActivity>()
                            }

                        }

                    }.lparams(0, matchParent){
                        weight=1f
                    }

                }.lparams(matchParent, dip(50))
            }

        }
    }
}
