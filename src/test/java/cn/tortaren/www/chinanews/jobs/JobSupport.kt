package cn.tortaren.www.chinanews.jobs

import android.view.View
import android.view.ViewGroup
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LoginParameter
import cn.tortaren.www.chinanews.api.SetCertificationParameter
import cn.tortaren.www.chinanews.util.AesUtil
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.userId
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
