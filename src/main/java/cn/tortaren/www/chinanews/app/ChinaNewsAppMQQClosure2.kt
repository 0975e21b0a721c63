/*
 * Each invoke builds a new map of QQ sharing settings, and every value is a string, flags
 * included.
 */
package cn.tortaren.www.chinanews.app

import java.util.HashMap

internal object ChinaNewsAppMQQClosure2 : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {

        val config = HashMap<String, Any>()
        config["AppId"] = "YOUR_QQ_APP_ID"
        config["AppKey"] = "YOUR_QQ_APP_KEY"
        // BypassApproval is "false", the same as in the WeChat config.
        config["BypassApproval"] = "false"
        config["ShareByAppClient"] = "true"
        config["AppKey"] = "true"
        config["Enable"] = "true"
        return config
    }
}
