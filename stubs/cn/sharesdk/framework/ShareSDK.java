// Stand-in for ShareSDK's ShareSDK (cn.sharesdk.framework): hands out one Platform object per platform name.
// No platform client is installed here, so every sign-in and share ends in the listener's onError.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.google.GooglePlus;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.vkontakte.VKontakte;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();
    private static final HashMap<String, HashMap<String, Object>> devInfo = new HashMap<>();
    private static Context context;

    public static void initSDK(Context context) {
        ShareSDK.context = context.getApplicationContext();
    }

    public static void stopSDK() {
        platforms.clear();
    }

    /**
     * This stub only stores the info and never reads it back, unlike ShareSDK itself, which
     * applies it to the named platform's settings, such as its app key.
     */
    public static void setPlatformDevInfo(String name, HashMap<String, Object> info) {
        devInfo.put(name, info);
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = create(name);
            if (platform != null) platforms.put(name, platform);
        }
        return platform;
    }

    private static Platform create(String name) {
        switch (name) {
            case Wechat.NAME: return new Wechat();
            case WechatMoments.NAME: return new WechatMoments();
            case SinaWeibo.NAME: return new SinaWeibo();
            case QQ.NAME: return new QQ();
            case QZone.NAME: return new QZone();
            case Facebook.NAME: return new Facebook();
            case Twitter.NAME: return new Twitter();
            case GooglePlus.NAME: return new GooglePlus();
            case VKontakte.NAME: return new VKontakte();
            case ShortMessage.NAME: return new ShortMessage();
            default: return null;
        }
    }
}
