package cn.tortaren.www.revision.changelanguages

import android.graphics.Color
import android.view.Gravity
import android.view.ViewManager

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.NewLanguage

import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * Content of the dialog that asks whether to switch the app to the language mData: the question,
 * then "cancel", which closes the dialog, and "confirm", which hands the language id back through
 * ChangeLanguageListActivity.changeLanguage.
 */
fun ViewManager.AlertChangeLanguageDialog(activity: ChangeLanguageListActivity, mData: NewLanguage) {
    verticalLayout {
        padding = dip(20)
        textView("是否切换为${mData.language ?: mData.chineseName ?: ""}？") {
            textSize = 16f
            textColor = Color.parseColor("#333333")
        }
        linearLayout {
            gravity = Gravity.END
            textView(activity.getString(R.string.cancel)) {
                padding = dip(12)
                setOnClickListener { activity.dialog?.dismiss() }
            }
            textView(activity.getString(R.string.confirm)) {
                padding = dip(12)
                textColor = Color.parseColor("#c32424")
                setOnClickListener {
                    activity.dialog?.dismiss()
                    activity.changeLanguage(mData.id ?: "")
                }
            }
        }
    }
}
