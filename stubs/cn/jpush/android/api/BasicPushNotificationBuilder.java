// Stand-in for the JPush Android SDK's BasicPushNotificationBuilder (cn.jpush.android.api): a notification style.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    protected final Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}
