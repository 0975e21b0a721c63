// Stand-in for ShareSDK's QZone platform (cn.sharesdk.tencent.qzone): see cn.sharesdk.framework.Platform.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";
    public static final int ID = 5;

    @Override
    public String getName() {
        return NAME;
    }
}
