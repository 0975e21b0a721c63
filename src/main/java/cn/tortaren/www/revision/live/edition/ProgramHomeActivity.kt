/*
 * Shows a paged list of a program's content, picked by the programId extra of the launching
 * intent, and reports subscribe results as toasts. The list base class calls the paging hooks,
 * which pass the program id and a page index to the view model. Leaving the screen stops video
 * playback first and finishes only after a short delay.
 */
package cn.tortaren.www.revision.live.edition

import android.os.Bundle
import android.support.v7.widget.Toolbar
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.ProgramHomeData
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.download.downView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.toast
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class ProgramHomeActivity :CriListActivity<ProgramHomeData,ProgramHomeContract.Persenter, ProgramHomeViewModel>(),ProgramHomeContract.View {

    override val mContext: ProgramHomeActivity by lazy { this }
    override fun getViewModelClass()= ProgramHomeViewModel::class.java

    private var index = "1"

    /**
     * Read lazily from the launching intent; it is null when the extra is absent and is passed on
     * as it is.
     */
    val mProgramId: String? by lazy { intent.getStringExtra("programId") }

    override fun setDefault(mPage: String) {
        // Ignores mPage and always restarts at page "1".
        index = "1"
        mViewModel.setPermeter(mProgramId, index)
    }

    override fun setLoadPage(mPage: String) {
        // The next page is the given one plus one, so "3" gives "4"; a non-numeric mPage throws
        // NumberFormatException.
        index = (mPage.toInt() + 1).toString()
        mViewModel.setPermeter(mProgramId, index)
    }


    override fun darkStateBarEnable(): Boolean {
        // The dark status bar is used only when ThemeUtil.isOpenTheme() is false and the language
        // is "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override fun useDefaultUi() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this,findViewById(R.id.appBarView),findViewById(R.id.toolBar),null)
        findViewById<Toolbar>(R.id.toolBar).title = ""                     //去除ToolBar的标题
        setSupportActionBar(findViewById(R.id.toolBar))
        // Navigation clicks take the same delayed onBackPressed path below.
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        ChinaNewsApp.mInstance.setIsPlaying(false)
        GSYVideoManager.instance().stop()
        downView.clear()
        // Emits a single value after 500 ms; the super call then runs on the main thread, and any
        // exception it throws is caught and printed.
        Observable.intervalRange(0, 1, 500, 0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        super.onBackPressed()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
    }

    override fun getNewParentUiXml(): Int = R.layout.activity_program_home

    /**
     * Shows the success string for a subscribe and the cancel string otherwise.
     */
    override fun showSubSuccess(isSubscribe:Boolean) {
        if (isSubscribe)
            toast(getString(R.string.success))
        else
            toast(getString(R.string.cancel))
    }
}
