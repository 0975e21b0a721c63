/*
 * Callback given a platform and its share parameters so they can be adjusted.
 */
package www.crionline.cn.crilibrary.share;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
