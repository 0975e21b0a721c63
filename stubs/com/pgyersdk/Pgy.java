// Stand-in for the Pgyer SDK's Pgy (com.pgyersdk): keeps the app id it is started with; no crash reports or
// update checks are sent.
package com.pgyersdk;

import android.content.Context;

public class Pgy {
    private static Context context;
    private static String appId;

    public static void init(Context context, String appId) {
        Pgy.context = context.getApplicationContext();
        Pgy.appId = appId;
    }
}
