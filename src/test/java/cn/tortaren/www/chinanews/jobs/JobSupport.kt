package cn.tortaren.www.chinanews.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.api.SetCertificationParameter
import cn.tortaren.www.chinanews.pumpUntil
import cn.tortaren.www.chinanews.util.AesUtil
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.userId
import java.time.Duration
import java.util.UUID

/** The app's own service, as its screens call it. */
internal fun api(): ChinaNewsService = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)

/** Logs a new user in the way the login screen ends a third-party login, and certifies them if asked. */
internal fun logIn(certified: Boolean = false) {
    val login = api().getLoginData(LoginParameter(c_openid = "reader-" + UUID.randomUUID(), n_reg_openid_source = "1",
        openNickname = "读者")).blockingFirst().voList!![0]
    userId = AesUtil.decrypt(login.id!!)
    nickName = login.cNickname!!
    certStatus = login.certStatus!!
    isLogin = true
    if (certified) {
        api().setCertification(SetCertificationParameter("王小明", "11010519491231002X")).blockingFirst()
        certStatus = "2"
    }
}

/** The views under [view], itself included, that [match] accepts. */
internal fun collect(view: View, match: (View) -> Boolean): List<View> {
    val out = mutableListOf<View>()
    if (match(view)) out += view
    if (view is ViewGroup) for (i in 0 until view.childCount) out += collect(view.getChildAt(i), match)
    return out
}

/**
 * Runs [block] with FileDownloader's download service bound as the system binds it (the host binds no service by
 * itself), and unbinds it after, so that no later test finds the library tied to this test's service.
 */
internal fun <T> withDownloadService(block: () -> T): T {
    val app = RuntimeEnvironment.getApplication()
    // The system binds only a service that the app's manifest declares.
    assertNotNull("the manifest declares no download service",
        app.packageManager.resolveService(Intent(app, FileDownloadService.SeparateProcessService::class.java), 0))
    val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
    // One JVM holds both processes' message flow: the service's handler has just taken it, the app's side hears the
    // downloads through its gate (as the library's launcher sets it up once per JVM).
    MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FileDownloadService.SeparateProcessService::class.java),
        service.onBind(Intent()))
    try {
        return block()
    } finally {
        FileDownloader.getImpl().unBindService()
    }
}

/** The permissions that [activity] has just asked the system for, once the main looper has run. */
internal fun askedPermissions(activity: Activity): List<String> {
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(activity).nextStartedActivityForResult?.intent?.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList().orEmpty()
}

/** pumpUntil with the main looper's clock moving too: FileDownloader hands its callbacks to the main thread 10 ms apart. */
internal fun pumpClockUntil(done: () -> Boolean) = pumpUntil(30000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); done() }
