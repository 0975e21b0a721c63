/*
 * Shows a splash screen that first compares the app's signing signature and, on a match, fetches a
 * cover image to show with a countdown, or moves straight on when there is none. goToCover drives
 * the flow: it fills splashView, closeView, logoView and timeView, and stores the cover id and
 * link in fields that the click handlers read later. Every way out runs goToMain, which picks the
 * next screen from the first-install flags and the device language, then finishes this activity.
 * The countdown Disposable d is shared between the timer and the click handlers, so a tap can stop
 * the timer before leaving.
 */
package cn.tortaren.www.chinanews.splash

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.view.View

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CoverClickParameter
import cn.tortaren.www.chinanews.api.CoverParameter
import cn.tortaren.www.chinanews.entity.Theme
import cn.tortaren.www.chinanews.guide.GuideActivity
import cn.tortaren.www.chinanews.web.WebActivity
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.interest.InterestActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_splash.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isFirstInstall
import www.tortaren.cn.library.language.isFirstInterestInstall
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.library.util.getSignMd5Str

class SplashActivity : CriCoreActivity<Theme, SplashContract.Presenter, SplashViewModel>(), SplashContract.View {

    /**
     * Holds the countdown subscription; the click handlers dispose it and set it to null so the
     * timer cannot call goToMain again after a tap.
     */
    private var d: Disposable? = null
    /**
     * Set to 1 only when reading the first cover URL throws, which sends goToCover straight to
     * goToMain.
     */
    private var mflag = 0

    private var flag = true
    private var mCoverId: String = ""
    private var mCoverUrl: String = ""
    /**
     * Created on first use and reused; coverClick overwrites its fields before each request.
     */
    private val mCoverClickParameter: CoverClickParameter by lazy { CoverClickParameter() }

    override val mSplashView: SimpleDraweeView by lazy {
        findViewById<SimpleDraweeView>(R.id.splashView)
    }

    override val mLogoView: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.logoView)
    }

    override val mContext: Context by lazy { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        d?.dispose()
        d = null
        super.onDestroy()
    }

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Paired with onPause: pageBegin here and pageEnd there, so each visible period is
        // reported as one page session.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "欢迎页"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "欢迎页"))
        Umeng4Aplus.pageEnd(this)
    }

    /**
     * Passes the three callbacks unchanged to the base activity's doMultiRequest.
     */
    override fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        doMultiRequest(
            { onResponse(it) },
            { onSuccess(it) },
            { code, e -> onFail(code, e) }
        )
    }


    override fun designUiWithXml(): Int = R.layout.activity_splash

    override fun useUiModel(): Boolean = false

    override fun goToCover() {
        // Only continue when the APK is signed with the release signature
        if (getSignMd5Str(this) == "7a7c25924b05278d266ec591a142fcf3") {
            // The request runs on an IO thread and the result arrives on the main thread, because
            // the success branch changes views.
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getCover(CoverParameter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { entity ->
                        if (entity.voList!!.isNotEmpty()) {
                            try {
                                // A null cCoverUrl makes the !! throw, which is caught below and
                                // sets mflag.
                                flag = entity.voList[0].cCoverUrl!!.isNotEmpty()
                            }catch (e:Exception){
                                mflag = 1
                            }
                            when {
                                mflag == 1 -> goToMain()
                                // A non-empty URL shows the cover; an empty string falls through
                                // to the else branch.
                                entity.voList[0].cCoverUrl != "" -> {
                                    closeView.visibility = View.VISIBLE
                                    mCoverId = entity.voList[0].id!!
                                    mCoverUrl = entity.voList[0].cCoverLink ?: ""
                                    splashView.setImageURI(entity.voList[0].cCoverUrl)
                                    logoView.visibility = View.VISIBLE
                                    splashView.visibility = View.VISIBLE
                                    // intervalRange(1, 4, 1, 1, SECONDS) emits 1, 2, 3 and 4 one
                                    // second apart after a one-second delay. timeView therefore
                                    // shows 4S, 3S, 2S and 1S, and goToMain runs on the value 4,
                                    // about four seconds after the cover appears.
                                    d = Observable.intervalRange(
                                        1,
                                        4,
                                        1,
                                        1,
                                        TimeUnit.SECONDS
                                    )
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            timeView.text = "${5 - it}S"
                                            if (it == 4L) {
                                                goToMain()
                                            }
                                        }
                                    // Taps do nothing while the link is empty. Otherwise the
                                    // handler stops the timer, reports the click, opens the next
                                    // screen, and then opens WebActivity on top with the link and
                                    // the cover name.
                                    splashView.setOnClickListener {
                                        if (mCoverUrl.isNotEmpty()) {
                                            d?.dispose()
                                            d = null
                                            coverClick()
                                            goToMain()
                                            startActivity<WebActivity>(
                                                "webUrl" to mCoverUrl,
                                                "webName" to "",
                                                "coverName" to entity.voList[0].cCoverName!!
                                            )
                                        }
                                    }
                                    closeView.setOnClickListener {
                                        d?.dispose()
                                        goToMain()
                                        d = null
                                    }
                                    logoView.setOnClickListener {
                                        d?.dispose()
                                        goToMain()
                                        d = null
                                    }

                                }
                                else -> {
                                    goToMain()
                                }
                            }
                        } else {
                            goToMain()
                        }
                    },
                    {
                        // Any error leads to goToMain.
                        goToMain()
                    }, {})

        }else{
            // When the signature does not match, a modal alert is shown instead of the cover, and
            // its single button calls onBackPressed.
            val dialog = alert("您正在使用非正版应用，盗版应用会有多种隐藏风险，请下载正版应用后继续使用。"){
                positiveButton("退出"){
                    onBackPressed()
                }
            }.build()
            // These two calls stop the back key and outside touches from dismissing the dialog, so
            // the button is the only way out.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    private fun coverClick() {
        // Nothing is reported when no cover id was stored.
        if (mCoverId.isEmpty())
            return
        mCoverClickParameter.cover_id = mCoverId
        // open_flag is always "1". The response and any error are ignored.
        mCoverClickParameter.open_flag = "1"
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).coverClick(mCoverClickParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {}, {})
    }

    private fun goToMain() {
        // The order matters: the guide takes precedence over the interest screen, and the language
        // decides only when both first-install flags are false.
        when {
            isFirstInstall -> startActivity<GuideActivity>()
            isFirstInterestInstall -> startActivity<InterestActivity>()
            else -> {
                val loc = Locale.getDefault()
                // Only the language code is compared, so any Chinese locale, for example zh_TW,
                // opens HomeActivity, and all other languages open MainActivity.
                if (loc.language == "zh") {
                    startActivity<HomeActivity>()
                } else {
                    startActivity<MainActivity>()
                }
            }
        }
        // Finishing removes the splash screen from the back stack, so pressing back from the next
        // screen does not return here.
        finish()
    }
}
