/*
 * Bundles a context, a list of platform names and the share parameters, and shares to one named
 * platform through ShareSDK. PlatformPage reads the context and list to build its grid.
 */
package www.crionline.cn.crilibrary.share;

import android.content.Context;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * 一次分享的内容：所在的界面、可选的平台和分享参数，由分享界面调用share分享到选中的平台
 */
public class OnekeyShareThemeImpl {

    private final Context context;
    private final ArrayList<Object> platformList;
    private final Platform.ShareParams shareParams;

    public OnekeyShareThemeImpl(Context context, ArrayList<Object> platformList, Platform.ShareParams shareParams) {
        this.context = context;
        this.platformList = platformList;
        this.shareParams = shareParams;
    }

    public Context getContext() {
        return context;
    }

    /** 可选的平台名称 */
    public ArrayList<Object> getPlatformList() {
        // The list is returned as held, not copied, so changes made by callers reach this object.
        return platformList;
    }

    /** 分享到该平台 */
    public void share(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // A null result from the platform lookup is skipped without any error.
        if (platform != null) {
            platform.share(shareParams);
        }
    }
}
