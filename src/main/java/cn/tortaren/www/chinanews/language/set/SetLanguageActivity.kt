/*
 * Shows the first-run screen where the user picks the app language and their native language. When
 * the list's presenter calls alertSystemLanguage, the device's language code is looked up in the
 * supplied languages, and a dialog asks whether to use it. Every way of closing that dialog stores
 * the device language as the native language, but only the positive button switches language and
 * opens the next screen. The confirm menu item repeats that switch with whatever native-language
 * id is stored. The screen also reports page start and end to Umeng analytics.
 */
package cn.tortaren.www.chinanews.language.set

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.Language
import cn.tortaren.www.chinanews.entity.LanguageContent
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.interest.InterestActivity

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import java.util.LinkedHashMap
import java.util.Locale

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.discussable
import www.tortaren.cn.library.language.isFirstInterestInstall
import www.tortaren.cn.library.language.parentLanguageId
import www.tortaren.cn.library.language.parentLanguageName
import www.tortaren.cn.library.language.reverse
import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class SetLanguageActivity : CriListActivity<LanguageContent, SetLanguageContract.Presenter, SetLanguageViewModel>(), SetLanguageContract.View {

    override fun getViewModelClass() = SetLanguageViewModel::class.java

    /**
     * Kept so the negative button can dismiss the dialog it belongs to.
     */
    private var dialog: DialogInterface? = null

    /**
     * Bare language code of the default locale, such as "en" or "ko", read once on first use.
     */
    override val systemLanguage by lazy { Locale.getDefault().language }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAppBarLayout.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        mMiddleTextView.text = getString(R.string.language)
        // With no navigation icon and an empty onBackPressed, the user can leave only through the
        // dialog or the confirm item.
        mToolbar.navigationIcon = null
    }

    override fun onResume() {
        super.onResume()
        val param = LinkedHashMap<String, String>()
        param.put("title", "首次设置应用语言及母语")
        // The page key here must match the one in onPause so the begin and end events pair up.
        Umeng4Aplus.pageBegin(this,"page_6_vidset", "spm_url", param.toMap())
    }

    override fun onPause() {
        super.onPause()
        val param = LinkedHashMap<String, String>()
        param.put("title", "首次设置应用语言及母语")
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", param.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    /**
     * The list loads one page only, so the paging hooks below do nothing.
     */
    override fun forbiddenLoadNextPage() = true
    override fun setLoadPage(mPage: String) {}
    override fun setDefault(mPage: String) {}

    override fun getNoNetWorkResId() = R.mipmap.no_wifi

    override fun onBackPressed() {}

    override fun alertSystemLanguage(languages: List<Language>) {
        var languageName = ""
        languages.forEach {
            // Case-insensitive match, and a later match overwrites an earlier one. With no match,
            // languageName stays empty and the discussable and reverse values stay unchanged. A
            // null id or flag throws.
            if (it.id!!.toUpperCase() == systemLanguage.toUpperCase()) {
                languageName = it.language!!
                discussable = it.discussable!!
                reverse = it.reverse!!
            }
        }
        // For example, system "fr" matched to "Français" gives system_language + " Français" +
        // use_system_language.
        val message = when (systemLanguage.toLowerCase(Locale.CHINA)) {
            "ja", "ha" ->
                getString(R.string.system_language)

            // "***" in the Korean string marks where the language name goes
            "ko" ->
                getString(R.string.system_language).replace("***", languageName.trim()) + getString(R.string.use_system_language)

            else ->
                getString(R.string.system_language) + " " + languageName.trim() + getString(R.string.use_system_language)
        }
        dialog = alert(message) {
            positiveButton(android.R.string.yes) {
                parentLanguageId = systemLanguage
                parentLanguageName = languageName
                changeLanguage(systemLanguage)
            }
            negativeButton(android.R.string.no) {
                parentLanguageId = systemLanguage
                parentLanguageName = languageName
                dialog!!.dismiss()
            }
            onCancelled {
                parentLanguageId = systemLanguage
                parentLanguageName = languageName
            }
        }.show()
    }

    override fun alertChangeLanguage(mData: Language) {}

    override fun changeLanguage(languageId: String) {
        if (languageId == "zh") {
            // "zh" leads to the interest screen on first install and to home otherwise. Every
            // other language leads to MainActivity. Each path finishes this screen.
            changeLanguage(languageId, { }, {
                if (isFirstInterestInstall) {
                    startActivity<InterestActivity>()
                } else {
                    startActivity<HomeActivity>()
                }
                finish()
            })
        } else {
            changeLanguage(languageId, { }, {
                startActivity<MainActivity>()
                finish()
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_language_select, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.confirm) {
            // Uses the stored native-language id, which the dialog sets whichever way it closes.
            changeLanguage(parentLanguageId)
        }
        return true
    }

}
