/*
 * Collects share content into one ShareParams through its setters. On show, it hands that content
 * and the chosen platform name to an OnekeyShareThemeImpl, which shares directly. The same
 * ShareParams is kept across show calls, so earlier values remain until they are overwritten.
 */
package www.crionline.cn.crilibrary.share;

import android.content.Context;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;

/**
 * 一键分享：设置分享内容和平台后调用show分享
 */
public class OnekeyShare {

    private final Platform.ShareParams shareParams = new Platform.ShareParams();
    private String platform;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        shareParams.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        shareParams.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        shareParams.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        shareParams.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        shareParams.setUrl(url);
    }

    public void setSite(String site) {
        shareParams.setSite(site);
    }

    public void setSiteUrl(String siteUrl) {
        shareParams.setSiteUrl(siteUrl);
    }

    /** 分享到设置的平台 */
    public void show(Context context) {
        ArrayList<Object> platformList = new ArrayList<Object>();
        // Without a platform the list stays empty and no share is attempted, so show returns
        // without sharing.
        if (platform != null) {
            platformList.add(platform);
        }
        OnekeyShareThemeImpl impl = new OnekeyShareThemeImpl(context, platformList, shareParams);
        if (platform != null) {
            impl.share(platform);
        }
    }
}
