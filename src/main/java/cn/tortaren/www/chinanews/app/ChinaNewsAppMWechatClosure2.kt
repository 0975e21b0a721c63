/*
 * Each invoke builds a new string-valued map of WeChat settings, and unlike the other platform
 * maps it sets no ShareByAppClient entry.
 */
package cn.tortaren.www.chinanews.app

import java.util.HashMap

internal object ChinaNewsAppMWechatClosure2 : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {

        val config = HashMap<String, Any>()
        config["AppId"] = "YOUR_WECHAT_APP_ID"
        config["AppSecret"] = "YOUR_WECHAT_APP_SECRET"
        config["BypassApproval"] = "false"
        config["Enable"] = "true"
        return config
    }
}
