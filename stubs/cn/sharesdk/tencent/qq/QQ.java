// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq): see cn.sharesdk.framework.Platform.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";
    public static final int ID = 4;

    @Override
    public String getName() {
        return NAME;
    }
}
