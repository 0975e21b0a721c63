/*
 * Shows a single, unpaged list of NewLanguageContent items through the CriListActivity base and
 * implements the View side of the language-change contract. alertChangeLanguage opens a dialog for
 * one NewLanguage, and changeLanguage hands the chosen id back to the calling activity. Analytics
 * page tracking starts in onResume and ends in onPause, so those two calls must stay paired.
 */
package cn.tortaren.www.revision.changelanguages

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.util.Log

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.data.NewLanguage
import cn.tortaren.www.revision.data.NewLanguageContent

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import org.jetbrains.anko.alert
import org.jetbrains.anko.customView

import www.crionline.cn.library.mvp.ui.activity.CriListActivity
import www.tortaren.cn.library.util.validateNetWorkState

class ChangeLanguageListActivity : CriListActivity<NewLanguageContent,ChangeLanguageListContract.Presenter,ChangeLanguageListViewModel>(), ChangeLanguageListContract.View {

    final val TAG:String = "ChangeLanguageListActivity"


    override fun getViewModelClass(): Class<ChangeLanguageListViewModel> {
           return ChangeLanguageListViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeStatusBarColor(this)
        // Color.parseColor throws IllegalArgumentException if the ThemeUtil value is not a valid
        // colour string.
        mAppBarLayout.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        mMiddleTextView.text = getString(R.string.language)
    }

    override fun onResume() {
        super.onResume()
        val map = mutableMapOf<String,String>()
        map["title"] = "修改应用语言"
        // The page id here must match the one used in onPause, so that pageBegin and pageEnd cover
        // the same page.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())
    }

    override fun onPause() {
        super.onPause()
        val map = mutableMapOf<String,String>()
        map["title"] = "修改应用语言"
        // The property is set before pageEnd so that it is attached to the page being closed.
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }

    override fun setDefault(mPage: String) {
    }

    override fun setLoadPage(mPage: String) {
    }

    /**
     * Each call to alertChangeLanguage replaces this value with the latest dialog shown.
     */
    internal var dialog: DialogInterface? = null

    /**
     * Returning true keeps the base list from asking for more pages after the first load.
     */
    override fun forbiddenLoadNextPage(): Boolean {
        return true
    }

    override fun alertChangeLanguage(mData:NewLanguage) {
        dialog = alert {
                customView {
                     AlertChangeLanguageDialog(this@ChangeLanguageListActivity,mData)
                }
            }.show()
    }

    @SuppressLint("LongLogTag")
    override fun changeLanguage(languageId: String) {
        // When offline, a red Snackbar is shown and the method returns without a result, so the
        // screen stays open.
        if (!validateNetWorkState(this)){
            val snack = Snackbar.make(mListRootView,getString(com.shuyu.gsyvideoplayer.R.string.no_net), Snackbar.LENGTH_LONG)
            snack.view.setBackgroundResource(R.color.red)
            snack.show()
            return
        }
        val intent = Intent()
        intent.putExtra("languageId",languageId)
        // result code 6 tells the caller a language was picked
        setResult(6,intent)
        // finish is called after setResult so the caller receives the result and the "languageId"
        // extra. The log line below still runs, because finish does not end this method.
        finish()
        Log.e(TAG,"changeLanguage:$languageId")
    }
}
