/*
 * Static entry points for page statistics. Native-page calls are forwarded to the PageManager
 * singleton, while attach only records a WebView in the Umeng4AplusImpl singleton for its show and
 * hide handling. No state is kept in this class; each call looks up the singletons afresh.
 */
package com.umeng.umeng4aplus.ext;

import android.content.Context;
import android.webkit.WebView;

import com.umeng.umeng4aplus.V;

import java.util.Map;

/**
 * @hide
 * 页面统计的入口：原生页面的调用交给PageManager，H5页面交给Umeng4AplusImpl
 */
public class Umeng4Aplus {

    public static void init(Context context) {
        // Passes the application context, so the singleton is never handed the caller's Activity.
        PageManager.getInstance().init(context.getApplicationContext());
    }

    public static void attach(WebView wapWebView) {
        Umeng4AplusImpl.getInstance().attach(wapWebView);
    }

    /** H5页面发来的命令，目前只记录日志 */
    public static void CALL(String command) {
        LogUtil.i(LogUtil.U4A_LOG_TAG, "--->>> CALL: " + command);
    }

    public static String env() {
        return V.VERSION;
    }

    public static void pageBegin(Context context, String pageName, String pageURL, Map<String, Object> pageProperties) {
        // The Context argument is not passed on, and an empty string fills PageManager's third
        // parameter.
        PageManager.getInstance().pageBegin(pageName, pageURL, "", pageProperties);
    }

    public static void updateCurSpm(Context context, String spm) {
        PageManager.getInstance().updateCurrentSpm(spm);
    }

    public static void updateCurPageName(Context context, String pageName) {
        PageManager.getInstance().updateCurrentPageName(pageName);
    }

    public static void setPageProperty(Context context, String pageName, Map<String, Object> pageProperties) {
        PageManager.getInstance().setPageProperty(pageName, pageProperties);
    }

    public static void pageEnd(Context context) {
        PageManager.getInstance().pageEnd();
    }

    public static void customEvent(Context context, String customEventID, Map<String, Object> eventProperties) {
        // The event ID and properties are forwarded unchanged, and the Context argument is dropped
        // as in the calls above.
        PageManager.getInstance().customEvent(customEventID, eventProperties);
    }

    public static void updateNextPageProperties(Map<String, Object> nextPageProperties) {
        // Unlike the other page calls this takes no Context, and it forwards the map as given.
        PageManager.getInstance().updateNextPageProperties(nextPageProperties);
    }
}
