// Stand-in for AnalySDK's AnalySDK (com.mob.analysdk): the user and the events are written to the log;
// nothing is sent.
package com.mob.analysdk;

import android.util.Log;

import java.util.HashMap;

public class AnalySDK {
    private static String userId;
    private static User user;

    public static void identifyUser(String userId, User user) {
        AnalySDK.userId = userId;
        AnalySDK.user = user;
        Log.d("AnalySDK", "user " + userId + " " + user.name + " " + user.gender + " " + user.others);
    }

    public static void trackEvent(String event, HashMap<String, ? extends Object> properties) {
        Log.d("AnalySDK", "event " + event + " of " + userId + " " + properties);
    }
}
