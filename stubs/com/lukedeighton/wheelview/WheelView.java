// Stand-in for WheelView (com.lukedeighton.wheelview, not served): the adapter's drawables set round a circle; a drag
// turns it, and on release the item nearest the top becomes the selected one; a tap on an item reports a click.
package com.lukedeighton.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lukedeighton.wheelview.adapter.WheelAdapter;

public class WheelView extends View {
    public interface OnWheelItemClickListener {
        void onWheelItemClick(WheelView parent, int position, boolean isSelected);
    }

    public interface OnWheelItemSelectListener {
        void onWheelItemSelected(WheelView parent, Drawable itemDrawable, int position);
    }

    private WheelAdapter mAdapter;
    private Drawable[] mDrawables = new Drawable[0];
    private int mSelected;
    /** Turn of the wheel in degrees; item i sits at i * step + mRotation, clockwise from the top. */
    private float mRotation;
    private OnWheelItemClickListener mClickListener;
    private OnWheelItemSelectListener mSelectListener;
    private float mLastAngle;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public WheelView(Context context) {
        super(context);
    }

    /**
     * attrs goes only to View, so no wheel attributes are read from XML here, unlike the library's
     * WheelView, which takes settings such as its radius and item count from them.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        int count = adapter == null ? 0 : adapter.getCount();
        mDrawables = new Drawable[count];
        for (int i = 0; i < count; i++) mDrawables[i] = adapter.getDrawable(i);
        mSelected = 0;
        mRotation = 0f;
        invalidate();
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelected(int position) {
        int count = mDrawables.length;
        if (count == 0) return;
        position = ((position % count) + count) % count;
        mRotation = -position * step();
        invalidate();
        select(position);
    }

    public OnWheelItemClickListener getOnWheelItemClickListener() {
        return mClickListener;
    }

    public void setOnWheelItemClickListener(OnWheelItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectListener listener) {
        mSelectListener = listener;
    }

    private void select(int position) {
        boolean changed = position != mSelected;
        mSelected = position;
        if (changed && mSelectListener != null) mSelectListener.onWheelItemSelected(this, mDrawables[position], position);
    }

    private float step() {
        return 360f / Math.max(1, mDrawables.length);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float itemRadius() {
        int count = Math.max(1, mDrawables.length);
        return Math.min(radius() * 0.18f, (float) (Math.PI * radius() * 0.8f / count) * 0.9f);
    }

    /** Centre of item i, as {x, y}. */
    private float[] itemCenter(int i) {
        double angle = Math.toRadians(i * step() + mRotation);
        float r = radius() - itemRadius();
        return new float[]{getWidth() / 2f + (float) (r * Math.sin(angle)), getHeight() / 2f - (float) (r * Math.cos(angle))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = (int) itemRadius();
        for (int i = 0; i < mDrawables.length; i++) {
            if (mDrawables[i] == null) continue;
            float[] c = itemCenter(i);
            mDrawables[i].setBounds((int) c[0] - size, (int) c[1] - size, (int) c[0] + size, (int) c[1] + size);
            mDrawables[i].draw(canvas);
        }
    }

    private float touchAngle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDrawables.length == 0) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastAngle = touchAngle(x, y);
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!mDragging && Math.hypot(x - mDownX, y - mDownY) > slop) mDragging = true;
                if (mDragging) {
                    float angle = touchAngle(x, y);
                    float delta = angle - mLastAngle;
                    if (delta > 180) delta -= 360;
                    if (delta < -180) delta += 360;
                    mRotation += delta;
                    mLastAngle = angle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    setSelected(Math.round(-mRotation / step()));
                } else if (mClickListener != null) {
                    for (int i = 0; i < mDrawables.length; i++) {
                        float[] c = itemCenter(i);
                        if (Math.hypot(x - c[0], y - c[1]) <= itemRadius()) {
                            mClickListener.onWheelItemClick(this, i, i == mSelected);
                            break;
                        }
                    }
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) setSelected(mSelected);
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
