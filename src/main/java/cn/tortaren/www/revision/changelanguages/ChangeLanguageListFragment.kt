/*
 * Shows a paged list of languages through CriListFragment and changes the app language.
 * alertChangeLanguage opens a yes/no dialog, and confirming it calls changeLanguage with the
 * chosen entry's languageId. changeLanguage stores the id in mAppLanguage and then opens a new
 * screen. onResume and onPause bracket the fragment with Umeng page-tracking calls.
 */
package cn.tortaren.www.revision.changelanguages

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.util.Log
import android.view.View

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.data.NewLanguage
import cn.tortaren.www.revision.data.NewLanguageContent

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.fragment.CriListFragment
import www.tortaren.cn.library.util.validateNetWorkState

class ChangeLanguageListFragment: CriListFragment<NewLanguageContent, ChangeLanguageListContract.Presenter,ChangeLanguageListViewModel>(), ChangeLanguageListContract.View {

    override fun getViewModelClass() = ChangeLanguageListViewModel::class.java

    override fun getNoNetWorkResId() = R.mipmap.no_wifi

    override fun getFragmentTag(): String  = TAG

    val TAG: String = "ChangeLanguageListFragment"

    override fun forbiddenLoadNextPage() = false

    override fun setLoadPage(mPage: String) {

    }

    @SuppressLint("LongLogTag")
    override fun setDefault(mPage: String) {
        Log.e(TAG,"setDefault")
    }

    @SuppressLint("LongLogTag")
    override fun changeLanguage(languageId: String) {
        // When the network check fails, nothing is stored and no screen opens. The user only sees
        // a long red snackbar on mConstraintLayout.
        if(!validateNetWorkState(ChinaNewsApp.mInstance)){
            Snackbar.make(mConstraintLayout,getString(com.shuyu.gsyvideoplayer.R.string.no_net),Snackbar.LENGTH_LONG)
                .also{snackbar->
                    snackbar.view.setBackgroundResource(R.color.red)
                    snackbar.show()}
        }else{
            // The id is stored before either activity is launched, so both branches see the new
            // value.
            mAppLanguage = languageId
            // Chinese uses the revised home screen, every other language the classic one
            if(languageId == "zh"){
                activity.startActivity<HomeActivity>()
            }else{
                Log.e(TAG,"changeLanguage")
                // Any other id, for example "en", also goes to MainActivity as the "languageId"
                // extra. The hosting activity is finished after the launch.
                val intent = Intent(ChinaNewsApp.mInstance,MainActivity::class.java)
                intent.putExtra("languageId",languageId)
                Log.e(TAG,languageId)
                startActivity(intent)
                activity!!.finish()}}}
    /**
     * Holds the alert currently shown. The "no" button sets it back to null.
     */
    private var dialog: DialogInterface? = null
    override fun alertChangeLanguage(mData: NewLanguage) {
        dialog = activity.alert {
            yesButton { changeLanguage(mData.languageId) }
            noButton { dialog = null }
        }.show()}
    override fun onResume() {
        super.onResume()
        // pageBegin here pairs with pageEnd in onPause for "page_6_vidset".
        Umeng4Aplus.pageBegin(context,"page_6_vidset","spm_url", mapOf("title" to "修改改应用语言"))}
    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(context,"page_6_vidset", mapOf("title" to "修改应用语言"))
        Umeng4Aplus.pageEnd(context)}
    @SuppressLint("LongLogTag", "ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColor(R.color.red)
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG,"onViewCreated")}
}
