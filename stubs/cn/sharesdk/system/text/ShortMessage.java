// Stand-in for ShareSDK's ShortMessage platform (cn.sharesdk.system.text): see cn.sharesdk.framework.Platform.
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {
    public static final String NAME = "ShortMessage";
    public static final int ID = 10;

    @Override
    public String getName() {
        return NAME;
    }
}
