/*
 * Holds the common fields sent with every request, with defaults drawn from the app language, the
 * user id and the application uid at construction time. Subclasses pass a fixed interfaceId, or an
 * alternate identifier argument that the init block turns into interfaceId.
 */
package cn.tortaren.www.chinanews.api

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

/**
 * @Description： 请求公共参数
 **/
open class RequestCommonParameter(

        val c_app_ver: String = "4.1.12",
        var interfaceId: String = "",
        val c_os: String = "1",// 1.安卓 2.iOS
        var c_language_id: String = mAppLanguage,
        var system_language_id: String = mAppLanguage,
        val c_channel: String = "chinanews",
        val c_inst_code: String = ChinaNewsApp.mInstance.applicationInfo.uid.toString(),
        var n_reg_source: String = "2",// 注册来源
        var c_user_id: String? = userId,
        // 接口标识的其它写法，取其中给出的一个
        mInterfaceId: String = "",
        servletType: String = "",
        c_method_id: String = "",
        c_interface: String = "",
        action: String = ""

) {
    init {
        // An interfaceId passed directly takes priority; the alternate arguments are read only
        // when it is empty.
        if (interfaceId.isEmpty()) {
            // Takes the first non-empty value in list order, so servletType "a" with action "b"
            // gives "a"; if all are empty, interfaceId stays "".
            interfaceId = listOf(mInterfaceId, servletType, c_method_id, c_interface, action).firstOrNull { it.isNotEmpty() } ?: ""
        }
    }
}
