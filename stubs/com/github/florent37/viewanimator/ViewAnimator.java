// Stand-in for ViewAnimator (com.github.florent37.viewanimator, not served): runs the property animations an
// AnimationBuilder collected, together, as one AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {
    private AnimationBuilder mBuilder;
    private AnimatorSet mAnimatorSet;

    public static AnimationBuilder animate(View... views) {
        ViewAnimator viewAnimator = new ViewAnimator();
        viewAnimator.mBuilder = new AnimationBuilder(viewAnimator, views);
        return viewAnimator.mBuilder;
    }

    public ViewAnimator start() {
        if (mAnimatorSet != null) mAnimatorSet.cancel();
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(mBuilder.getAnimators());
        mAnimatorSet.setDuration(mBuilder.getDuration());
        mAnimatorSet.start();
        return this;
    }
}
