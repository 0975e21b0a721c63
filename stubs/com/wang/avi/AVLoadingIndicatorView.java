// Stand-in for AVLoadingIndicatorView (com.wang.avi, not served): a row of three dots that pulse in turn while the
// view is shown.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 3f);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The color is fixed gray and only three pulsing dots are drawn; the library reads its
        // indicator style and color from the layout attributes, which this stub ignores.
        mPaint.setColor(Color.GRAY);
        mAnimator.setDuration(900);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> invalidate());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float phase = (float) mAnimator.getAnimatedValue();
        float slot = getWidth() / 3f;
        float maxRadius = Math.min(slot, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < 3; i++) {
            float distance = Math.abs(phase - i - 0.5f);
            float scale = 0.4f + 0.6f * Math.max(0f, 1f - Math.min(distance, 3f - distance));
            canvas.drawCircle(slot * (i + 0.5f), getHeight() / 2f, maxRadius * scale, mPaint);
        }
    }

    private void updateAnimation() {
        if (mAnimator == null) return; // a visibility change during View's constructor
        if (isAttachedToWindow() && getVisibility() == VISIBLE) {
            if (!mAnimator.isStarted()) mAnimator.start();
        } else {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }
}
