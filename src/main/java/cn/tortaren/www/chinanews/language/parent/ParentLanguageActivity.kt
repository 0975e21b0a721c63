/*
 * Hosts the screen where the user picks a parent language from a list. Choosing Confirm in the
 * toolbar menu copies the presenter's chosen id and name into parentLanguageId and
 * parentLanguageName, then closes the screen. Toolbar, menu title and status-bar colours depend on
 * ThemeUtil and on whether mAppLanguage is Chinese. Page begin and end events go to Umeng4Aplus on
 * resume and pause. The list can be pulled to refresh but never loads further pages.
 */
package cn.tortaren.www.chinanews.language.parent

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.LanguageContent
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.parentLanguageId
import www.tortaren.cn.library.language.parentLanguageName
import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class ParentLanguageActivity : CriListActivity<LanguageContent, ParentLanguageContract.Presenter, ParentLanguageViewModel>(), ParentLanguageContract.View {
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_language_select, menu)
        // Black title only on the light Chinese toolbar, white otherwise
        menu!!.findItem(R.id.confirm).title =
                addColor(getString(R.string.confirm), if (ThemeUtil.isOpenTheme()) Color.WHITE else if (mAppLanguage.toLowerCase() == "zh") Color.BLACK else Color.WHITE)
        return true
    }

    /**
     * A colour of 0 leaves the text unstyled. Otherwise the span covers the whole text, from 0 to
     * text.length.
     */
    private fun addColor(text: CharSequence, color: Int) = SpannableStringBuilder(text)
            .also { if (color != 0) it.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /**
     * Dark status-bar icons appear only when the open theme is off and the language is exactly
     * "zh". This comparison does not lower-case, so "ZH" gives false.
     */
    override fun darkStateBarEnable(): Boolean = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"

    override fun setLoadPage(mPage: String) {
    }

    override fun setDefault(mPage: String) {
    }

    override fun getNoNetWorkResId(): Int = R.mipmap.no_wifi

    override fun getViewModelClass(): Class<ParentLanguageViewModel> = ParentLanguageViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, mAppBarLayout, mToolbar, mMiddleTextView)
        mMiddleTextView.text = getString(R.string.language)
        // Refresh is enabled while forbiddenLoadNextPage returns true, so the list can be reloaded
        // but not paged.
        mRefreshView.isEnableRefresh = true
    }

    override fun forbiddenLoadNextPage(): Boolean = true

    override fun onResume() {
        super.onResume()
        // The page is opened here and closed by pageEnd in onPause, which first sets the same page
        // property.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "设置母语"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "设置母语"))
        Umeng4Aplus.pageEnd(this)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.confirm) {
            // The choice is stored only when Confirm is picked, and any menu item is reported as
            // handled by returning true.
            parentLanguageId = mPresenter.chooseLanguageId
            parentLanguageName = mPresenter.chooseLanguageName
            finish()
        }
        return true
    }
}
