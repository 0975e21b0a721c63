// Stand-in for ShareSDK's Platform (cn.sharesdk.framework): a sharing / sign-in platform whose client is not
// installed here. authorize, showUser and share report onError to the listener on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    /** Actions reported to the listener: sign-in, user info (the callers test for 8) and share. */
    private static final int ACTION_AUTHORIZING = 1, ACTION_USER_INFOR = 8, ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is stored but never read here; in ShareSDK it turns off sign-in through the
     * installed client.
     */
    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public void authorize() {
        // This never signs in: the listener only gets onError with an IllegalStateException.
        // ShareSDK would authorize through the platform's client or a web page.
        notInstalled(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        notInstalled(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        notInstalled(ACTION_SHARE);
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    private void notInstalled(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, action, new IllegalStateException(getName() + " client is not installed"));
            }
        });
    }

    public static class ShareParams {
        private String title, titleUrl, text, imageUrl, url, site, siteUrl;
        private int shareType;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getSite() { return site; }
        public void setSite(String site) { this.site = site; }
        public String getSiteUrl() { return siteUrl; }
        public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
        public int getShareType() { return shareType; }
        public void setShareType(int shareType) { this.shareType = shareType; }
    }
}
