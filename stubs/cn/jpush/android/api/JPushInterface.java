// Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api): no push service runs here.
// The push switch and the tag set are kept in the app's preferences; each tag operation answers through
// a broadcast to the app's own JPushMessageReceiver, as the service would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** Action of the broadcast that carries tag results to the app's JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    private static boolean debug;
    private static final HashMap<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        // Only a flag in the preferences is set here; the SDK's init starts the push service and
        // registers the device.
        prefs(context).edit().putBoolean("inited", true).apply();
        log("init");
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
        log("stopPush");
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
        log("resumePush");
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = new LinkedHashSet<>(filterValidTags(tags));
        saveTags(context, kept);
        answer(context, sequence, kept);
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        Set<String> kept = new LinkedHashSet<>(filterValidTags(tags));
        saveTags(context, kept);
        if (callback != null) callback.gotResult(0, null, kept);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = new LinkedHashSet<>(tags(context));
        kept.addAll(filterValidTags(tags));
        saveTags(context, kept);
        answer(context, sequence, kept);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> kept = new LinkedHashSet<>(tags(context));
        kept.removeAll(tags);
        saveTags(context, kept);
        answer(context, sequence, kept);
    }

    /** Keeps the tags of 1 to 40 letters, digits and _@!#$&*+=.| . */
    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> valid = new LinkedHashSet<>();
        if (tags == null) return valid;
        for (String tag : tags) {
            if (tag != null && tag.matches("[\\p{L}\\p{N}_@!#$&*+=.|]{1,40}")) valid.add(tag);
        }
        return valid;
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    private static Set<String> tags(Context context) {
        return prefs(context).getStringSet("tags", new HashSet<String>());
    }

    private static void saveTags(Context context, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).apply();
        log("tags " + tags);
    }

    /**
     * The answer goes out at once with errorCode 0. The SDK instead sends the tag change to the
     * JPush server and reports the server's result, error codes included, later.
     */
    private static void answer(Context context, int sequence, Set<String> tags) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra("sequence", sequence).putExtra("errorCode", 0)
                .putExtra("tags", tags.toArray(new String[0]));
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    private static void log(String message) {
        if (debug) Log.d("JPush", message);
    }
}
