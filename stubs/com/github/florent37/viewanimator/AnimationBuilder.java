// Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37.viewanimator, not served): collects property
// animations of some views, in pixels or, after dp(), in density-independent pixels.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final ViewAnimator mViewAnimator;
    private final View[] mViews;
    private final List<Animator> mAnimators = new ArrayList<>();
    private long mDuration = 300;
    private boolean mDp;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        mViewAnimator = viewAnimator;
        mViews = views;
    }

    public AnimationBuilder duration(long duration) {
        mDuration = duration;
        return this;
    }

    /** Values given after this are in dp. */
    public AnimationBuilder dp() {
        mDp = true;
        return this;
    }

    public AnimationBuilder translationX(float... x) {
        for (View view : mViews) {
            float[] values = x.clone();
            if (mDp) {
                float density = view.getResources().getDisplayMetrics().density;
                for (int i = 0; i < values.length; i++) values[i] *= density;
            }
            mAnimators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, values));
        }
        return this;
    }

    public ViewAnimator start() {
        return mViewAnimator.start();
    }

    List<Animator> getAnimators() {
        return mAnimators;
    }

    long getDuration() {
        return mDuration;
    }
}
