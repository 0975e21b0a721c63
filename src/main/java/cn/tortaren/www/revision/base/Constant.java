package cn.tortaren.www.revision.base;

/**
 * App-wide values shared between screens while the app runs: the signed-in user's profile fields
 * (signature, birthday, gender, certification state), today's sign-in state, whether the user has
 * subscriptions, the follow flag of the channel being opened, the chosen city menu and the share id.
 * Kotlin callers read and write the fields; Java-style callers use the accessors.
 */
public class Constant {
    public static String autograph = "";
    public static String birthday = "";
    public static String gender = "";
    public static String certificationState = "";
    public static boolean isSignIn = false;
    public static boolean ishavesub = false;
    public static boolean isFirstOpenApp = true;
    public static String folowChannle = "0";
    public static String city_menu_id = "";
    public static String shareId = "YOUR_SHARE_ID";

    public static boolean isSignIn() {
        return isSignIn;
    }

    public static String isFolowChannle() {
        return folowChannle;
    }

    public static void setFolowChannle(String folowChannle) {
        Constant.folowChannle = folowChannle;
    }

    public static void setBirthday(String birthday) {
        Constant.birthday = birthday;
    }

    public static void setGender(String gender) {
        Constant.gender = gender;
    }

    public static void setCertificationState(String certificationState) {
        Constant.certificationState = certificationState;
    }
}
