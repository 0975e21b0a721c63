/*
 * Each invoke returns a new map of Google sharing settings with string values.
 */
package cn.tortaren.www.chinanews.app

import java.util.HashMap

internal object ChinaNewsAppMGoogleClosure2 : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {

        val config = HashMap<String, Any>()
        config["ClientID"] = "YOUR_GOOGLE_CLIENT_ID"
        config["RedirectUrl"] = "http://localhost"
        // Unlike the Facebook, Twitter, QQ and Sina configs, client sharing is "false" here.
        config["ShareByAppClient"] = "false"
        config["Enable"] = "true"
        return config
    }
}
