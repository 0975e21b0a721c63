/*
 * Each invoke returns a new map of Twitter sharing settings, which uses the key CallbackUrl where
 * the Facebook, Google and Sina maps use RedirectUrl.
 */
package cn.tortaren.www.chinanews.app

import java.util.HashMap

internal object ChinaNewsAppMTwitterClosure2 : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> {

        val config = HashMap<String, Any>()
        config["ConsumerKey"] = "YOUR_TWITTER_CONSUMER_KEY"
        config["ConsumerSecret"] = "YOUR_TWITTER_CONSUMER_SECRET"
        config["CallbackUrl"] = "https://www.baidu.com"
        config["ShareByAppClient"] = "true"
        config["Enable"] = "true"
        return config
    }
}
