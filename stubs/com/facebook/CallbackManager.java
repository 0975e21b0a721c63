// Stand-in for the Facebook Login SDK's CallbackManager (com.facebook): hands a screen's activity results to the
// Facebook sign-in in progress. No sign-in here goes through another screen (the Facebook client is not installed,
// see login/widget/LoginButton), so no result is one of its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** True when the result belonged to a Facebook sign-in and was handled. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
