// Stand-in for the Facebook Login SDK's AccessToken (com.facebook): the signed-in Facebook user (none here until a
// sign-in succeeds, which none does without the Facebook client).
package com.facebook;

public final class AccessToken {
    private final String userId;

    AccessToken(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
