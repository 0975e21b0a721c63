// Stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends): see cn.sharesdk.framework.Platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
    public static final int ID = 1;

    @Override
    public String getName() {
        return NAME;
    }
}
