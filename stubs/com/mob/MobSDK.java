// Stand-in for MobSDK's MobSDK (com.mob): keeps the app key the app registers with; nothing is sent.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static String appKey, appSecret;

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context.getApplicationContext();
        MobSDK.appKey = appKey;
        MobSDK.appSecret = appSecret;
    }
}
