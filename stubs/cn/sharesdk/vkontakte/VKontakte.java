// Stand-in for ShareSDK's VKontakte platform (cn.sharesdk.vkontakte): see cn.sharesdk.framework.Platform.
package cn.sharesdk.vkontakte;

import cn.sharesdk.framework.Platform;

public class VKontakte extends Platform {
    public static final String NAME = "VKontakte";
    public static final int ID = 9;

    @Override
    public String getName() {
        return NAME;
    }
}
