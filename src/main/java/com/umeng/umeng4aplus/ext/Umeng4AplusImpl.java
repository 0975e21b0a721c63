/*
 * Holds one WebView in a lazily built singleton. When its H5 page shows or hides, it reports the
 * current URL or the end of the page to PageManager. attach must come before h5PageShow for the
 * URL to be included, and detach clears it again.
 */
package com.umeng.umeng4aplus.ext;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * @hide
 * H5页面的统计：记录所在的WebView，页面显示和隐藏时交给PageManager
 */
public class Umeng4AplusImpl {
    private static final String H5_PAGE_URL = "pageURL";

    /**
     * The holder class is initialised only on the first getInstance, which the JVM does once and
     * thread-safely.
     */
    private static class HOLDER {
        private static final Umeng4AplusImpl INSTANCE = new Umeng4AplusImpl();
    }

    private WebView mWebView = null;

    public static Umeng4AplusImpl getInstance() {
        return HOLDER.INSTANCE;
    }

    private Umeng4AplusImpl() {
    }

    public void attach(WebView webView) {
        mWebView = webView;
    }

    public void detach() {
        mWebView = null;
    }

    /** H5页面显示：以WebView当前的地址开始页面统计 */
    public void h5PageShow() {
        Map<String, Object> pageURL = new HashMap<String, Object>();
        // With no WebView or no loaded URL the map stays empty, but it is still sent.
        if (mWebView != null && mWebView.getUrl() != null) {
            pageURL.put(H5_PAGE_URL, mWebView.getUrl());
        }
        PageManager.getInstance().updatePageURL(pageURL);
    }

    /** H5页面隐藏：结束页面统计 */
    public void h5PageHide() {
        PageManager.getInstance().pageDisAppear(null);
    }
}
