// Stand-in for the Facebook Login SDK's FacebookException (com.facebook): why a Facebook sign-in or request failed.
package com.facebook;

public class FacebookException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public FacebookException(String message) {
        super(message);
    }
}
