/*
 * Each invoke returns a new list holding the ShareSDK NAME constants of six platforms, in a fixed
 * order from Facebook to QQ.
 */
package cn.tortaren.www.chinanews.app

import cn.sharesdk.facebook.Facebook
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat

import java.util.ArrayList

internal object ChinaNewsAppMPlatformsClosure2 : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        // The list keeps insertion order, so index 0 is Facebook and index 5 is QQ.
        val names = ArrayList<String>()
        names.add(Facebook.NAME)
        names.add(Twitter.NAME)
        names.add(GooglePlus.NAME)
        names.add(Wechat.NAME)
        names.add(SinaWeibo.NAME)
        names.add(QQ.NAME)
        return names
    }
}
