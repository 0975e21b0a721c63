// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework): the signed-in account of a platform (none here
// until a sign-in succeeds, which no platform does without its client).
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId, userName, userIcon;

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getUserIcon() { return userIcon; }

    void clear() {
        userId = userName = userIcon = null;
    }
}
