/*
 * Drives a language-selection screen. It fetches the language list through ApiRequest, fills a
 * LanguageAdapter and pre-checks one entry. It applies the user's choice by switching the
 * activity's language and restarting NewsActivity. The inner observer's onNext stores the list,
 * builds the adapter, chooses the initial selection, wires item clicks and may offer the system
 * language in a dialog. selectId and selectname are shared between onNext, item clicks and
 * selectUserLanguage, so onNext must run before a choice can be applied.
 */
package cn.tortaren.www.chinanews.select.presenter

import android.content.Intent
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.LanguageBody
import cn.tortaren.www.chinanews.select.adapter.LanguageAdapter
import cn.tortaren.www.chinanews.select.model.Language
import cn.tortaren.www.chinanews.select.model.LanguageContent
import cn.tortaren.www.chinanews.select.proxy.LanViewProxy
import com.facebook.drawee.backends.pipeline.Fresco
import io.reactivex.disposables.Disposable
import java.util.Locale
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundResource
import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener
import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.application.CoreApp
import www.tortaren.cn.library.util.SpUtil
import www.crionline.cn.crilibrary.utils.changeLanguage

class LanguagePresenter(val lanViewProxy: LanViewProxy): LanPresenter {

    init {
        lanViewProxy.toolbar.backgroundResource = R.color.colorPrimary
        // Pull-to-refresh is switched off; the list loads through requestLanData.
        lanViewProxy.refreshView.isEnabled = false
    }

    private var adapter: LanguageAdapter? = null

    private var languages: List<Language>? = null
    private var selectname: String? = null
    var selectId:String? = null

    val systemLanguage by lazy { Locale.getDefault().language }

    /**
     * Delegated to SpUtil under ApiConstant.isFirst with default true; both apply paths set it to
     * false, which stops the system-language prompt.
     */
    var isFirst: Boolean by SpUtil(CoreApp.instance, ApiConstant.isFirst, true)

    override fun selectUserLanguage(activity: AppCompatActivity) {
        // selectId must already be set by onNext or an item click. A new id is stored, the
        // activity's language is switched, any NewsActivity player is stopped and destroyed, and
        // Fresco's caches are cleared before NewsActivity restarts. An unchanged id only dismisses
        // the proxy's fragment.
        if (lanViewProxy.languageId != selectId!!){
            lanViewProxy.languageId = selectId!!
            lanViewProxy.languageName = selectname!!
            lanViewProxy.editLanguageId = selectId!!
            activity.changeLanguage(lanViewProxy.languageId)
            if (NewsActivity.player != null){
                NewsActivity.player!!.stopPlay()
                NewsActivity.player!!.onDestroy()
            }
            Fresco.getImagePipeline().clearCaches()
            activity.startActivity(Intent(activity, NewsActivity::class.java))
            activity.finish()
            isFirst = false
        }else{
            lanViewProxy.fragment.dismiss()
        }
    }

    private var strLanguage:String = ""
    private fun alertSystemLanguage(activity: AppCompatActivity) {
        var languageName = ""
        // Keeps the name of the last id matching the locale ignoring case; the next check returns
        // without a dialog when nothing matches.
        for (language in languages!!) {
            if (language.id.toUpperCase() == systemLanguage.toUpperCase()) {
                languageName = language.language
            }
        }
        if (languages!!.none { it.id.toUpperCase() == systemLanguage.toUpperCase() }) return
        // For "ja" and "ha" the prompt omits the language name
        if (systemLanguage.toLowerCase() == "ja" || systemLanguage.toLowerCase() == "ha") {
            strLanguage = activity.getString(R.string.system_language)
        } else {
            // Otherwise the prompt is system_language, a space, the language name, then
            // use_system_language.
            strLanguage = activity.getString(R.string.system_language) + " " + languageName + activity.getString(R.string.use_system_language)
        }

        activity.alert(strLanguage) {
            yesButton {
                lanViewProxy.languageId = systemLanguage
                lanViewProxy.languageName = languageName
                lanViewProxy.editLanguageId = selectId!!
                activity.changeLanguage(lanViewProxy.languageId)
                activity.startActivity(Intent(activity, NewsActivity::class.java))
                activity.finish()
                isFirst = false
            }
            noButton {
                it.dismiss()
            }
        }.show()
    }

    override fun requestLanData(activity: AppCompatActivity) {
        ApiRequest.getInstance()
                .requestLanguageData(LanguageObserve(activity,lanViewProxy.coordinatorLayout), LanguageBody())
    }

    /**
     * requestFinish does nothing, and the other overrides only delegate to ApiObserver.
     */
    private inner class LanguageObserve constructor(activity: AppCompatActivity,rootView: CoordinatorLayout): ApiObserver<LanguageContent>(activity, rootView) {
        override fun requestFinish() {
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: LanguageContent) {
            super.onNext(t)
            languages = t.voList
            // The adapter is built on the first response only; later responses just call
            // notifyDataSetChanged.
            if (adapter == null) {
                adapter = LanguageAdapter(mutableListOf(), t.voList)
                lanViewProxy.recyclerView.adapter = adapter
               // An empty languageId means nothing is saved. The loop stops at the first id equal
               // to the locale ignoring case, and each earlier non-match sets the EN fallback. For
               // example, voList [EN, ZH] with locale "zh" first sets EN, then matches and leaves
               // selectId "zh". With no match, the result is "EN"/English.
               if (lanViewProxy.languageId == ""){
                   for (t: Language in t.voList) {
                       if (t.id.toUpperCase() == systemLanguage.toUpperCase()){
                           adapter!!.setCheckedPosition(systemLanguage)
                           selectId = systemLanguage
                           selectname = t.language
                           break
                       }else{
                           adapter!!.setCheckedPosition("en")
                           selectId = "EN"
                           selectname = "English"
                       }
                   }
               }else{
                   // A saved choice is restored as the selection.
                   selectId = lanViewProxy.languageId
                   selectname = lanViewProxy.languageName
                   adapter!!.setCheckedPosition(lanViewProxy.languageId)
               }
            }else{
                adapter!!.notifyDataSetChanged()
            }
            // The click listener is set again after every response.
            selectLanguage()
            // The prompt appears only while isFirst is still true.
            if (isFirst) alertSystemLanguage(activity)
        }
        override fun onError(e: Throwable) {
            super.onError(e)
        }
        override fun onComplete() {
            super.onComplete()
        }
    }

    private fun selectLanguage() {
        // A click only updates the shared selection and the checked row; nothing is applied until
        // selectUserLanguage runs.
        adapter!!.setItemOnClickListener(object : ItemOnClickListener {
            override fun <T> onItemClick(t:T, position:Int) {
                val language =t as Language
                selectId = language.id
                selectname = language.language
                adapter!!.setCheckedPosition(selectId!!)
            }
        })
    }

}
