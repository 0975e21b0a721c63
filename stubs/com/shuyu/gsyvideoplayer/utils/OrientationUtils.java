// Stand-in for GSYVideoPlayer's OrientationUtils (not served): turns the activity to landscape and back for a player,
// on a click or, while the player plays, when the device is turned.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final OrientationEventListener mListener;
    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    private int mIsLand;
    /** Set by a click; the sensor is ignored until the device is turned the way the click turned the screen. */
    private boolean mClicked;

    public OrientationUtils(Activity activity, final StandardGSYVideoPlayer player) {
        mActivity = activity;
        mListener = activity == null ? null : new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) return;
                boolean landscape = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean portrait = degrees < 30 || degrees > 330;
                if (!landscape && !portrait) return;
                if (mClicked) {
                    if (landscape == (mIsLand > 0)) mClicked = false;
                    return;
                }
                if (!player.isInPlayingState()) return;
                if (landscape && mIsLand == 0) {
                    mIsLand = degrees < 180 ? 2 : 1;
                    mActivity.setRequestedOrientation(degrees < 180
                            ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (portrait && mIsLand > 0) {
                    mIsLand = 0;
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        if (mListener != null) mListener.enable();
    }

    /** Turns to landscape from portrait, else back to portrait. */
    public void resolveByClick() {
        if (mActivity == null) return;
        mClicked = true;
        if (mIsLand == 0) {
            mIsLand = 1;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            mIsLand = 0;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Back to portrait if turned. */
    public void backToProtVideo() {
        if (mActivity == null || mIsLand == 0) return;
        mClicked = true;
        mIsLand = 0;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void setIsLand(int isLand) {
        mIsLand = isLand;
    }

    public void releaseListener() {
        if (mListener != null) mListener.disable();
    }
}
