// Stand-in for TagCloudLib's TagCloudView (com.moxun.tagcloudlib, not served): the adapter's views spread over a
// sphere that turns slowly, and with a drag; nearer tags are drawn larger, more opaque and on top.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class TagCloudView extends ViewGroup {
    /** Unit-sphere position of each child, as {x, y, z}. */
    private float[][] mPoints = new float[0][];
    private float mSpinX = 0.004f;
    private float mSpinY = 0.006f;
    private float mLastX;
    private float mLastY;
    private final Runnable mSpin = new Runnable() {
        @Override
        public void run() {
            rotate(mSpinX, mSpinY);
            postOnAnimation(this);
        }
    };

    public TagCloudView(Context context) {
        super(context);
    }

    /**
     * attrs goes only to ViewGroup, so no tag-cloud attributes are read from XML here, unlike the
     * library's TagCloudView, which takes settings such as its radius percentage and light and
     * dark colours from them.
     */
    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        int count = adapter.getCount();
        mPoints = new float[count][];
        int maxPopularity = 1;
        for (int i = 0; i < count; i++) maxPopularity = Math.max(maxPopularity, adapter.getPopularity(i));
        for (int i = 0; i < count; i++) {
            // Even spread over the sphere along a spiral.
            double y = count == 1 ? 0 : 1 - 2.0 * i / (count - 1);
            double r = Math.sqrt(1 - y * y);
            double phi = i * Math.PI * (3 - Math.sqrt(5));
            mPoints[i] = new float[]{(float) (r * Math.cos(phi)), (float) y, (float) (r * Math.sin(phi))};
            View view = adapter.getView(getContext(), i, this);
            addView(view);
            int shade = 200 - 150 * adapter.getPopularity(i) / maxPopularity;
            adapter.onThemeColorChanged(view, Color.rgb(shade, shade, shade));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2, cy = (b - t) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            child.layout(cx - w / 2, cy - h / 2, cx + w / 2 + w % 2, cy + h / 2 + h % 2);
        }
        place();
    }

    private void place() {
        float radius = Math.min(getWidth(), getHeight()) * 0.38f;
        for (int i = 0; i < getChildCount() && i < mPoints.length; i++) {
            View child = getChildAt(i);
            float[] p = mPoints[i];
            float depth = (p[2] + 2f) / 3f;
            child.setTranslationX(p[0] * radius);
            child.setTranslationY(p[1] * radius);
            child.setScaleX(depth);
            child.setScaleY(depth);
            child.setAlpha(0.3f + 0.7f * (p[2] + 1f) / 2f);
            child.setTranslationZ(p[2]);
        }
    }

    /** Turns the sphere by ax radians about the x axis and ay about the y axis. */
    private void rotate(float ax, float ay) {
        double sx = Math.sin(ax), cx = Math.cos(ax), sy = Math.sin(ay), cy = Math.cos(ay);
        for (float[] p : mPoints) {
            double y = p[1] * cx - p[2] * sx;
            double z = p[1] * sx + p[2] * cx;
            p[1] = (float) y;
            p[2] = (float) (-p[0] * sy + z * cy);
            p[0] = (float) (p[0] * cy + z * sy);
        }
        place();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postOnAnimation(mSpin);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mSpin);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastX = ev.getX();
            mLastY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getX() - mLastX, ev.getY() - mLastY) > 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mLastX, dy = ev.getY() - mLastY;
                float scale = 2f / Math.max(1, Math.min(getWidth(), getHeight()));
                rotate(dy * scale, -dx * scale);
                if (dx != 0 || dy != 0) {
                    mSpinX = dy * scale * 0.2f;
                    mSpinY = -dx * scale * 0.2f;
                }
                mLastX = ev.getX();
                mLastY = ev.getY();
                return true;
            default:
                return true;
        }
    }
}
