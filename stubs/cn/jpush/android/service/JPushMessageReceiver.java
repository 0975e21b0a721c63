// Stand-in for the JPush Android SDK's JPushMessageReceiver (cn.jpush.android.service): turns the tag
// results that the JPushInterface stand-in broadcasts (JPushInterface.ACTION_RECEIVE_MESSAGE) into callbacks.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.LinkedHashSet;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only tag results become callbacks here; the SDK's receiver also dispatches messages,
        // notifications, registration and alias results.
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        String[] tags = intent.getStringArrayExtra("tags");
        onTagOperatorResult(context, new JPushMessage(new LinkedHashSet<>(Arrays.asList(tags)),
                intent.getIntExtra("sequence", 0), intent.getIntExtra("errorCode", 0)));
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }
}
