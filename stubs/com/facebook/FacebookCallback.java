// Stand-in for the Facebook Login SDK's FacebookCallback (com.facebook): the end of a Facebook sign-in.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
