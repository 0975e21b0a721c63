// Stand-in for the Facebook Login SDK's LoginManager (com.facebook.login): signs the Facebook user out. No one is
// signed in to Facebook here (no sign-in succeeds without the Facebook client), so there is nothing to forget.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
