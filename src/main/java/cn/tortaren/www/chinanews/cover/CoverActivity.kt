/*
 * Shows the cover screen and decides where the app goes next. Its views are bound lazily and
 * exposed through CoverContract.View, so the presenter can drive the timer, close button, logo and
 * cover image. goToMain picks the guide, home or main screen and then finishes this screen.
 * goToWeb first reports the click, then routes onward the same way and opens the cover URL on top.
 * onResume and onPause bracket the analytics page view.
 */
package cn.tortaren.www.chinanews.cover

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CoverClickParameter
import cn.tortaren.www.chinanews.entity.Advertisement
import cn.tortaren.www.chinanews.entity.ImproveAccount
import cn.tortaren.www.chinanews.guide.GuideActivity
import cn.tortaren.www.chinanews.web.WebActivity
import cn.tortaren.www.revision.HomeActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isFirstInstall
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class CoverActivity : CriCoreActivity<Advertisement, CoverContract.Presenter, CoverViewModel>(),
        CoverContract.View {

    /**
     * Each view is looked up by id on first access, so the first access must come after the layout
     * is inflated.
     */
    override fun getMTimeView(): TextView = run { find<TextView>(R.id.timeView) }

    override fun getMCloseView(): LinearLayout = run { find<LinearLayout>(R.id.closeView) }

    override fun getMLogoView(): AppCompatImageView = run { find<AppCompatImageView>(R.id.logoView) }

    override fun getMCoverView(): SimpleDraweeView = run { find<SimpleDraweeView>(R.id.coverView) }

    override fun goToWeb() {
        coverClick()
        goToMain()
        // This is started after goToMain, so the web page sits above the next screen, and pressing
        // back returns there; finish() only schedules this screen to close, so it does not stop
        // this launch.
        startActivity<WebActivity>("webUrl" to mPresenter.getCoverUrl(),
                "webName" to "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun goToMain() {
        if (isFirstInstall) {
            startActivity<GuideActivity>()
        } else {

            val locale: Locale = Locale.getDefault()
            val language = locale.language
            // The non-short-circuit or evaluates both sides, so one "zh" is enough: for example,
            // device "en" with app "zh" goes to HomeActivity.
            if ((language == "zh") or (mAppLanguage == "zh")) {

                startActivity<HomeActivity>()
            } else {

                startActivity<MainActivity>()
            }
        }
        // The cover screen is closed on every path, so back never returns to it.
        finish()
    }

    override fun getViewModelClass(): Class<CoverViewModel> = CoverViewModel::class.java

    override fun onResume() {
        super.onResume()
        val map= mutableMapOf<String,String>()
        map["title"]="广告界面"
        // The page id and title map match the ones in onPause, so the start and end of the view
        // are paired.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())

    }
    override fun onPause() {
        super.onPause()
        val map= mutableMapOf<String,String>()
        map["title"]="广告界面"
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    /**
     * One parameter object is created once and reused, and its fields are overwritten on each
     * click.
     */
    private val mCoverClickParameter: CoverClickParameter by lazy { CoverClickParameter() }

    private fun coverClick() {
        // 没有封面ID时不上报点击统计数据
        if (mPresenter.getCoverId().isEmpty()) return
        mCoverClickParameter.cover_id = mPresenter.getCoverId()
        mCoverClickParameter.open_flag = "1"
        // The request runs on the io scheduler and delivers on the main thread; all three
        // callbacks are empty, so the response and any error are ignored and navigation never
        // waits for them.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .coverClick(mCoverClickParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { account: ImproveAccount ->

                        },
                        { e: Throwable ->

                        },
                        {

                        }
                )
    }

    override fun designUiWithXml(): Int = R.layout.activity_cover

    override fun useUiModel(): Boolean = false
}
