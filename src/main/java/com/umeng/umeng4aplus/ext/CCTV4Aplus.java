/*
 * Gives the same API as a set of static calls, each forwarded straight to Umeng4Aplus with its
 * arguments unchanged. The exceptions are detach, h5PageOnResume and h5PageOnPause, which go to
 * the object returned by Umeng4AplusImpl.getInstance() and call its detach, h5PageShow and
 * h5PageHide. No state is kept here, so any rules on call order or on null arguments are those of
 * the classes it forwards to.
 */
package com.umeng.umeng4aplus.ext;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

/**
 * @hide
 */
public class CCTV4Aplus {
    public static void init(Context context){
        Umeng4Aplus.init( context);
    }

    public static void attach(WebView wapWebView){
        Umeng4Aplus.attach( wapWebView);
    }

    public static void detach(){
        Umeng4AplusImpl.getInstance().detach();
    }

    /**
     * Resume maps to h5PageShow and pause to h5PageHide on the same instance, so these two are
     * meant to bracket an H5 page while it is visible.
     */
    public static void h5PageOnResume(){
        Umeng4AplusImpl.getInstance().h5PageShow();
    }

    public static void h5PageOnPause(){
        Umeng4AplusImpl.getInstance().h5PageHide();
    }

    public static void CALL(String command){
        Umeng4Aplus.CALL( command);
    }

    public static String env(){
        return Umeng4Aplus.env();
    }

    public static void pageBegin(Context context, String pageName, String pageURL, Map<String, Object> pageProperties){
        Umeng4Aplus.pageBegin( context,  pageName,  pageURL,  pageProperties);
    }

    public static void updateCurSpm(Context context, String spm){
        Umeng4Aplus.updateCurSpm( context,  spm);
    }

    public static void updateCurPageName(Context context, String pageName){
        Umeng4Aplus.updateCurPageName( context,  pageName);
    }

    public static void setPageProperty(Context context, String pageName, Map<String, Object> pageProperties){
        Umeng4Aplus.setPageProperty(context,pageName,pageProperties);
    }

    public static void pageEnd(Context context){
        Umeng4Aplus.pageEnd(context);
    }

    public static void customEvent(Context context, String customEventID, Map<String, Object> eventProperties){
        Umeng4Aplus.customEvent(context, customEventID,eventProperties);
    }

    public static void updateNextPageProperties(Map<String, Object> nextPageProperties){
        Umeng4Aplus.updateNextPageProperties(nextPageProperties);
    }


}
