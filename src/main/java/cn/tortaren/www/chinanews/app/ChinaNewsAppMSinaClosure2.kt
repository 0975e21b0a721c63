/*
 * Each invoke returns a new string-valued map of Sina Weibo sharing settings, with a redirect URL
 * and client sharing turned on.
 */
package cn.tortaren.www.chinanews.app

import java.util.HashMap

internal object ChinaNewsAppMSinaClosure2 : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {

        val config = HashMap<String, Any>()
        config["AppKey"] = "YOUR_SINA_APP_KEY"
        config["AppSecret"] = "YOUR_SINA_APP_SECRET"
        config["RedirectUrl"] = "https://sns.whalecloud.com/sina2/callback"
        config["ShareByAppClient"] = "true"
        config["Enable"] = "true"
        return config
    }
}
