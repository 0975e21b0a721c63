/*
 * Runs the main news screen: it answers drawer menu clicks, clears the app cache and chains three
 * network requests. requestTabData fetches the tabs; TabsObserve rebuilds the tab titles and
 * fragments and shows them in a TabNewsFragment, then on completion asks for the language list.
 * LanguageObserve fills the flag wheel, and on completion starts the app update check. Login and
 * language values are SpUtil delegates keyed by string, and picking a wheel language stores its id
 * and restarts NewsActivity.
 */
package cn.tortaren.www.chinanews.news.presenter

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.about.AboutFragment
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.LanguageBody
import cn.tortaren.www.chinanews.api.model.TabBody
import cn.tortaren.www.chinanews.api.model.UpDateAppBody
import cn.tortaren.www.chinanews.news.update.UpdateInfo as UpDateAppData
import cn.tortaren.www.chinanews.cri.CriFragment
import cn.tortaren.www.chinanews.favorite.FavoriteFragment
import cn.tortaren.www.chinanews.feedback.FeedBackFragment
import cn.tortaren.www.chinanews.login.LoginFragment
import cn.tortaren.www.chinanews.news.model.TabsData
import cn.tortaren.www.chinanews.news.proxy.ViewProxy
import cn.tortaren.www.chinanews.select.SelectedLanguageFragment
import cn.tortaren.www.chinanews.select.model.LanguageContent
import cn.tortaren.www.chinanews.tabs.TabNewsFragment
import cn.tortaren.www.chinanews.tabs.fragment.LiveFragment
import cn.tortaren.www.chinanews.tabs.fragment.TabFragment

import com.facebook.drawee.backends.pipeline.Fresco
import com.lukedeighton.wheelview.WheelView
import com.lukedeighton.wheelview.adapter.WheelAdapter

import io.reactivex.disposables.Disposable

import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.fragment.XFragment
import www.tortaren.cn.library.util.SpUtil
import www.crionline.cn.crilibrary.utils.delAllFile
import www.crionline.cn.crilibrary.utils.getFolderSize

class NewsPresenter(val viewProxy: ViewProxy) : News {

    /**
     * Uses the same key as isLogin, so the logout branch, which sets isLogin to false, writes the
     * value this property reads.
     */
    override val hasLogin: Boolean by SpUtil(CoreApp.instance, "是否登陆", false)
    private val languageId: String by SpUtil(CoreApp.instance, ApiConstant.SYSTEM_LANGUAGE, ApiConstant.SYSTEM_LANGUAGE_DEFAULT)
    /**
     * The default is the value languageId has when the presenter is constructed, so the chosen
     * language starts as the system language until a wheel click stores another id.
     */
    private var editLanguageId: String by SpUtil(CoreApp.instance, "选择语言ID", languageId)
    private val body: TabBody by lazy {
        TabBody()
    }
    private var nickName: String by SpUtil(CoreApp.instance, "昵称", "")
    private var avatar: String by SpUtil(CoreApp.instance, "用户头像", "")
    private var userId: String by SpUtil(CoreApp.instance, "用户ID", "")
    private var isLogin: Boolean by SpUtil(CoreApp.instance, "是否登陆", false)
    private val fragmentList: ArrayList<XFragment> by lazy {
        ArrayList<XFragment>()
    }
    private val drawableList: ArrayList<BitmapDrawable> by lazy {
        ArrayList<BitmapDrawable>()
    }
    /**
     * Stays null until the first tab response arrives and is rebuilt from scratch on each
     * response.
     */
    private var titleList: Array<String>? = null
    /**
     * Index of editLanguageId in the latest language list; it keeps its earlier value, 0 at first,
     * when no entry matches.
     */
    private var selectPosition: Int = 0
    /**
     * Built only once, so a later language response changes the wheel listener but not the entries
     * the wheel draws.
     */
    private var adapter: FlagAdapter? = null
    private var fragment: TabNewsFragment? = null

    override fun getSelectLanguagePositionInt(): Int {
        return selectPosition
    }

    /**
     * Returns true for every viewId, including ids that match no branch.
     */
    override fun navItemOnCLickEvent(activity: AppCompatActivity, viewId: Int): Boolean {
        when (viewId) {
            R.id.nav_language -> {
                SelectedLanguageFragment.getInstance().show(activity.supportFragmentManager, "3")
            }
            R.id.nav_favorite -> {
                // A local delegate read through the activity's context rather than the hasLogin
                // field above.
                val hasLogin: Boolean by SpUtil(activity, "是否登陆", false)
                if (hasLogin) {
                    FavoriteFragment.getInstance().show(activity.supportFragmentManager, "4")
                } else {
                    LoginFragment.getInstance(2).show(activity.supportFragmentManager, "5")
                }
            }
            R.id.nav_clear -> {
                clearCache(activity)
            }
            R.id.nav_feedback -> {
                FeedBackFragment.getInstance().show(activity.supportFragmentManager, "6")
            }
            R.id.nav_special -> {
                CriFragment.getInstance().show(activity.supportFragmentManager, "13")
            }
            R.id.nav_about -> {
                AboutFragment.getInstance().show(activity.supportFragmentManager, "7")
            }
            R.id.nav_login_out -> {
                // Logout resets the stored user fields first and then the drawer header views.
                isLogin = false
                avatar = ""
                nickName = ""
                userId = ""
                // A bare cast: it throws ClassCastException unless the activity is a NewsActivity,
                // and after it the compiler treats activity as NewsActivity for the following
                // lines.
                activity as NewsActivity
                activity.avatarView.setImageURI("")
                activity.nameView.text = activity.getString(R.string.sign_in)
                activity.loginOutView.setVisible(false)
                if (activity.platform != null) {
                    activity.platform?.removeAccount(true)
                }
            }
        }
        return true
    }

    override fun clearCache(activity: AppCompatActivity) {
        // Only the internal cache directory is measured, so when it is empty nothing is deleted,
        // even from the external cache.
        val totalSize = getFolderSize(activity, activity.cacheDir)
        if (totalSize == 0L) {
            Toast.makeText(activity, activity.getString(R.string.no_cache), Toast.LENGTH_SHORT).show()
        } else {
            delAllFile(activity, activity.cacheDir.absolutePath)
            delAllFile(activity, activity.externalCacheDir.absolutePath)
            (activity as NewsActivity).cacheVIew.text = "0KB"
            Toast.makeText(activity, activity.getString(R.string.clear_cache_complete), Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestTabData(activity: AppCompatActivity) {
        ApiRequest.getInstance().requestTabs(TabsObserve(activity, viewProxy.getRootView()), body)
    }

    private inner class TabsObserve(activity: AppCompatActivity, rootView: CoordinatorLayout) : ApiObserver<TabsData>(activity, rootView) {

        override fun requestFinish() {
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: TabsData) {
            super.onNext(t)
            // Both lists are reset so a second response replaces the tabs instead of appending to
            // them.
            titleList = null
            fragmentList.clear()
            t.voList.forEachIndexed { index, newTab ->
                newTab.apply {
                    if (titleList == null) {
                        // The initializer uses the outer index, which is 0 on this first pass, so
                        // every slot starts as the first tab's name and later passes overwrite the
                        // rest. For tabs A, B, C: [A, A, A], then [A, B, A], then [A, B, C].
                        titleList = Array(t.voList.size) { _ ->
                            t.voList[index].tagName
                        }
                    } else {
                        titleList!![index] = tagName
                    }
                    // tab "100" is the live channel
                    if (tagId == "100") {
                        fragmentList.add(LiveFragment.getInstance(tagId))
                    } else {
                        fragmentList.add(TabFragment.getInstance(tagId))
                    }
                }
            }
            // With an empty voList, titleList stays null and an empty array is passed.
            TabNewsFragment.getInstance(fragmentList, titleList ?: arrayOf(), t).apply {
                viewProxy.changeFragment(this, viewProxy.getContainerId(), "1")
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onComplete() {
            super.onComplete()
            // The language request starts only after the tab request completes; activity comes
            // from ApiObserver and must not be null here.
            ApiRequest.getInstance().requestLanguageData(LanguageObserve(activity!!, viewProxy.getRootView()), LanguageBody())
        }
    }

    inner class LanguageObserve(activity: AppCompatActivity, rootView: CoordinatorLayout) : ApiObserver<LanguageContent>(activity, rootView) {

        override fun requestFinish() {

        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: LanguageContent) {
            super.onNext(t)
            // The ids are compared without regard to case, and if several entries match, the last
            // one wins. A null id throws.
            t.voList.forEachIndexed { index, language ->
                if (language.id!!.toUpperCase() == editLanguageId.toUpperCase()) {
                    selectPosition = index
                }
            }
            if (adapter == null) {
                adapter = FlagAdapter(t)
            }
            (activity as NewsActivity).selectLanguage.adapter = adapter
            (activity as NewsActivity).selectLanguage.onWheelItemClickListener = object : WheelView.OnWheelItemClickListener {
                override fun onWheelItemClick(parent: WheelView?, position: Int, isSelected: Boolean) {
                    (activity as NewsActivity).selectLanguage.selected = position
                    editLanguageId = t.voList[position].id
                    NewsActivity.player!!.stopPlay()
                    NewsActivity.player!!.onDestroy()
                    Fresco.getImagePipeline().clearCaches()
                    this@LanguageObserve.activity!!.startActivity(Intent(this@LanguageObserve.activity, NewsActivity::class.java))
                    this@LanguageObserve.activity!!.finish()
                }

            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onComplete() {
            super.onComplete()
            // The update check is the last step of the tabs, languages, update chain.
            upDateApp(activity!!)
        }

    }

    private fun upDateApp(activity: AppCompatActivity) {
        ApiRequest.getInstance().upDateApp(UpDateAppObserver(this, activity, activity, viewProxy.getRootView()), UpDateAppBody())
    }

    private inner class FlagAdapter(val languageContent: LanguageContent) : WheelAdapter {

        /**
         * Every call decodes a fresh bitmap and appends it to drawableList, so the list grows each
         * time the wheel asks for an item.
         */
        override fun getDrawable(position: Int): Drawable {
            // get the drawable for the item at the specified position
            val flagName = languageContent.voList[position].id
            // Each flag is read from the asset path btn/<language id>.png.
            val image = getImageFromAssetsFile(CoreApp.instance as Application, "btn/$flagName.png")
            val drawable = BitmapDrawable(CoreApp.instance.resources, image)
            drawableList.add(drawable)
            return drawable
        }

        override fun getCount(): Int {
            return languageContent.voList.size
        }
    }

    private fun getImageFromAssetsFile(activity: Application, fileName: String): Bitmap {
        // Starts with the bundled R.mipmap.circle bitmap, which is returned when opening the asset
        // throws, because the catch only prints the stack trace.
        var image: Bitmap? = BitmapFactory.decodeResource(activity.resources, R.mipmap.circle)
        val am = activity.assets
        try {
            am.open(fileName).run {
                image = BitmapFactory.decodeStream(this)
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return image!!
    }
}
