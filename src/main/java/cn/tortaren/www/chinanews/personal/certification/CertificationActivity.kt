/*
 * Collects a real name and card number, lets the user submit them only when both are filled in,
 * and sends them through the shared Retrofit service. The request runs off the main thread and its
 * result comes back to it. A success saves the certification status, returns result code 5 to the
 * caller and closes the screen. A failure shows a red Snackbar instead. onResume and onPause open
 * and close a page-tracking span.
 */
package cn.tortaren.www.chinanews.personal.certification

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.text.Editable
import android.text.TextWatcher

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SetCertificationParameter
import cn.tortaren.www.chinanews.constants.CERFITICATION_REQUEST_CODE
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_certification.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.certStatus
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.hideSoftInput

class CertificationActivity : CriUiActivity(), TextWatcher {

    /**
     * One parameter object is reused for every submission, and requestData overwrites both its
     * fields before each call.
     */
    private val setCertificationParameter: SetCertificationParameter by lazy {
        SetCertificationParameter()
    }

    private val requestDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, tv_toolbar)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {
            finish()
        }

        // Both fields share this activity as their watcher, so a change in either one rechecks
        // both in afterTextChanged.
        user_card.addTextChangedListener(this)
        user_name.addTextChangedListener(this)
        submit_view.setOnClickListener {
            requestData()
            // requestData only starts the asynchronous request, so the keyboard closes while the
            // call is still pending.
            user_card.hideSoftInput()
        }
    }

    override fun designUiWithXml() = R.layout.activity_certification

    override fun useUiModel() = false

    private fun requestData() {
        setCertificationParameter.c_card_no = user_card.text.toString().trim()
        setCertificationParameter.c_realname = user_name.text.toString().trim()
        // Work runs on the io scheduler, and both callbacks are delivered on the main thread so
        // they can update views and finish the activity.
        requestDisposables.add(BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .setCertification(setCertificationParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                certStatus = "2"
                toast("认证成功")
                setResult(CERFITICATION_REQUEST_CODE)
                finish()
            }, {
                // Messages containing "Failed to connect" get the localized no-network text, and
                // any other error shows its own message; both appear in a long red Snackbar.
                if (it.message?.contains("Failed to connect") == true) {
                    val snack = Snackbar.make(this@CertificationActivity.rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG)
                    snack.view.backgroundResource = R.color.red
                    snack.show()
                } else {
                    val snack = Snackbar.make(this@CertificationActivity.rootView, it.message ?: it.toString(), Snackbar.LENGTH_LONG)
                    snack.view.backgroundResource = R.color.red
                    snack.show()
                }
            }, {

            }))
    }

    override fun onDestroy() {
        requestDisposables.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This begin is paired with pageEnd in onPause, so each visible span counts as one page
        // view with the same title.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "实名认证"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "实名认证"))
        Umeng4Aplus.pageEnd(this)
    }

    override fun afterTextChanged(s: Editable?) {
        // The trim matches the one in requestData, so a name of only spaces keeps submit disabled
        // even when the card field is filled.
        submit_view.isEnabled = user_name.text.toString().trim().isNotEmpty() && user_card.text.toString().trim().isNotEmpty()
    }

    /**
     * This method and onTextChanged are empty because TextWatcher requires them but only
     * afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
