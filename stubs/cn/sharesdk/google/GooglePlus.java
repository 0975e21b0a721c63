// Stand-in for ShareSDK's GooglePlus platform (cn.sharesdk.google): see cn.sharesdk.framework.Platform.
package cn.sharesdk.google;

import cn.sharesdk.framework.Platform;

public class GooglePlus extends Platform {
    public static final String NAME = "GooglePlus";
    public static final int ID = 8;

    @Override
    public String getName() {
        return NAME;
    }
}
