// Stand-in for ShareSDK's Twitter platform (cn.sharesdk.twitter): see cn.sharesdk.framework.Platform.
package cn.sharesdk.twitter;

import cn.sharesdk.framework.Platform;

public class Twitter extends Platform {
    public static final String NAME = "Twitter";
    public static final int ID = 7;

    public static class ShareParams extends Platform.ShareParams {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
