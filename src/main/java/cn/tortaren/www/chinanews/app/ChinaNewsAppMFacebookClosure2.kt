/*
 * Each invoke builds a new mutable map of Facebook sharing settings, so callers never share one
 * instance.
 */
package cn.tortaren.www.chinanews.app

import java.util.HashMap

internal object ChinaNewsAppMFacebookClosure2 : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {

        val config = HashMap<String, Any>()
        config["ConsumerKey"] = "YOUR_FACEBOOK_CONSUMER_KEY"
        config["ConsumerSecret"] = "YOUR_FACEBOOK_CONSUMER_SECRET"
        config["RedirectUrl"] = "fbconnect://success"
        // Flags are stored as strings, not Booleans.
        config["ShareByAppClient"] = "true"
        config["Enable"] = "true"
        return config
    }
}
