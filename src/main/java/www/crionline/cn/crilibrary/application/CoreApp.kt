/*
 * Sets up the application process once at startup: onCreate records this object as the shared
 * instance, then starts the image loader, push, leak watching, analytics, update and X5 web SDKs.
 * The installed leak watcher is kept in a field that the companion's getRefWatcher reads back from
 * any Context, so that lookup works only after onCreate has run.
 */
package www.crionline.cn.crilibrary.application

import android.content.Context
import android.os.Build
import android.support.multidex.MultiDexApplication
import android.util.Log

import cn.jpush.android.api.JPushInterface

import com.facebook.fresco.helper.Phoenix
import com.pgyersdk.Pgy
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent

import kotlin.properties.Delegates

import www.crionline.cn.crilibrary.utils.IS_DEBUG

open class CoreApp : MultiDexApplication() {

    private var refWatcher: RefWatcher? = null

    companion object {

        /**
         * Assigned in onCreate; reading it before then throws IllegalStateException from the
         * notNull delegate.
         */
        var instance: CoreApp by Delegates.notNull()

        /**
         * The context's application must be a CoreApp or the cast throws ClassCastException, and
         * onCreate must have installed the watcher or the !! throws NullPointerException.
         */
        fun getRefWatcher(context: Context) : RefWatcher {
            val application = context.applicationContext as CoreApp
            return application.refWatcher!!
        }

    }

    override fun onCreate() {
        super.onCreate()
        val brand = Build.BRAND
        if (IS_DEBUG) Log.e(CoreApp::class.java.simpleName, brand)

        instance = this

        Phoenix.init(this)//图片加载框架

        //SDK调试模式
        JPushInterface.setDebugMode(false)
        //极光推送
        JPushInterface.init(this)

        // Fills the field that getRefWatcher returns.
        refWatcher = LeakCanary.install(this)

        //友盟
        MobclickAgent.setDebugMode(true)

        //蒲公英
        Pgy.init(this, "YOUR_PGYER_APP_ID")

        //腾讯X5
        val cb = object : QbSdk.PreInitCallback {

            override fun onViewInitFinished(loaded: Boolean) {
                //x5内核初始化完成的回调
            }

            override fun onCoreInitFinished() {
            }
        }
        // The callback is passed to the X5 init, which reports on it when the core and view have
        // finished loading.
        QbSdk.initX5Environment(applicationContext, cb)
        //是否主动使用X5内核
        QbSdk.canLoadX5FirstTimeThirdApp(applicationContext)
    }

}
