/*
 * Common fields sent with every request: interface id, OS code, app version, and ids read from
 * SpUtil preferences. They are copied in at construction, so later preference changes leave
 * existing bodies unchanged.
 */
package cn.tortaren.www.chinanews.api.model

import java.io.Serializable
import www.crionline.cn.crilibrary.application.CoreApp
import www.tortaren.cn.library.util.SpUtil

abstract class BaseBody constructor(interfaceId: String) : Serializable {
    companion object {
        private val userId: String by SpUtil(CoreApp.instance, "\u7528\u6237ID", "")
        private val languageId: String by SpUtil(CoreApp.instance, "\u7cfb\u7edf\u8bed\u8a00id", "")
        /**
         * The default languageId is read once, when the companion is initialized.
         */
        private var editLanguageId: String by SpUtil(CoreApp.instance, "\u9009\u62e9\u8bed\u8a00ID", languageId)
        private var deviceId: String by SpUtil(CoreApp.instance, "\u8bbe\u5907id", "")
    }

    var interfaceId = interfaceId
    val c_os = "1"
    val c_app_ver = CoreApp.instance.packageManager.getPackageInfo(CoreApp.instance.packageName, 0).versionName
    val c_inst_code = deviceId
    val system_language_id = languageId
    val c_language_id = editLanguageId
    val c_user_id = userId
}
