/*
 * Lists the app's languages on one screen and returns the one the user confirms. The presenter
 * calls alertChangeLanguage with the tapped Language. Its confirm button calls changeLanguage,
 * which checks the network and then ends the screen, passing the language id back to the caller.
 * Page views are reported to Umeng4Aplus between onResume and onPause.
 */
package cn.tortaren.www.chinanews.language.edit

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.Language
import cn.tortaren.www.chinanews.entity.LanguageContent
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import java.util.LinkedHashMap

import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton

import www.crionline.cn.library.mvp.ui.activity.CriListActivity
import www.tortaren.cn.library.util.validateNetWorkState

class EditLanguageActivity : CriListActivity<LanguageContent, EditLanguageContract.Presenter, EditLanguageViewModel>(), EditLanguageContract.View {

    override fun forbiddenLoadNextPage(): Boolean {
        return true
    }

    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }

    override fun setDefault(mPage: String) {}

    override fun setLoadPage(mPage: String) {}

    override fun getViewModelClass(): Class<EditLanguageViewModel> {
        return EditLanguageViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeStatusBarColor(this)
        // The toolbar colour comes from a theme string at runtime, and Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        mAppBarLayout.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        mMiddleTextView.text = getString(R.string.language)
    }

    override fun onResume() {
        super.onResume()
        // This page begin pairs with the pageEnd in onPause, and both calls use the same page name
        // and title map.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", LinkedHashMap<String, String>().apply { put("title", "修改应用语言") }.toMap())
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", LinkedHashMap<String, String>().apply { put("title", "修改应用语言") }.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    /**
     * Holds the confirm dialog while it is shown; the cancel button sets it back to null.
     */
    private var dialog: DialogInterface? = null

    override fun alertChangeLanguage(mData: Language) {
        dialog = alert {
            title = getString(R.string.language)
            yesButton { changeLanguage(mData.id!!) }
            noButton { dialog = null }
        }.show()
    }

    override fun changeLanguage(languageId: String) {
        // With no network, a red Snackbar appears and the screen stays open, so nothing is
        // returned to the caller.
        if (!validateNetWorkState()) {
            Snackbar.make(mListRootView as View, getString(R.string.no_net), Snackbar.LENGTH_LONG).apply {
                view.backgroundResource = R.color.red
                show()
            }
            return
        }
        // The caller receives result code 6 with the chosen id stored under the "languageId" key.
        setResult(6, Intent().apply {
            putExtra("languageId", languageId)
        })
        finish()
    }

}
