// Stand-in for LoopView (com.weigan.loopview, not served): a vertical picker of strings; a drag scrolls the list and
// on release it settles on the item nearest the middle line, which is the selected item.
package com.weigan.loopview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private List<String> mItems = new ArrayList<>();
    private int mInitPosition;
    /** Scroll of the list in pixels; item i is on the middle line when mOffset is i * mItemHeight. */
    private float mOffset;
    private float mLastY;
    private ValueAnimator mSettle;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = mPaint.getTextSize() * 2.2f;
    }

    public void setItems(List<String> items) {
        mItems = items == null ? new ArrayList<String>() : items;
        mOffset = Math.min(mInitPosition, Math.max(0, mItems.size() - 1)) * mItemHeight;
        requestLayout();
        invalidate();
    }

    public int getInitPosition() {
        return mInitPosition;
    }

    public void setInitPosition(int initPosition) {
        mInitPosition = initPosition;
        mOffset = initPosition * mItemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        if (mItems.isEmpty()) return 0;
        return Math.max(0, Math.min(mItems.size() - 1, Math.round(mOffset / mItemHeight)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (String item : mItems) width = Math.max(width, mPaint.measureText(item));
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float cx = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int selected = getSelectedItem();
        for (int i = 0; i < mItems.size(); i++) {
            float y = middle + i * mItemHeight - mOffset;
            if (y < -mItemHeight || y > getHeight() + mItemHeight) continue;
            float nearness = Math.max(0f, 1f - Math.abs(y - middle) / (getHeight() / 2f));
            mPaint.setColor(i == selected ? Color.rgb(0x31, 0x31, 0x31) : Color.rgb(0xAF, 0xAF, 0xAF));
            mPaint.setAlpha((int) (255 * (0.3f + 0.7f * nearness)));
            canvas.drawText(mItems.get(i), cx, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
        mPaint.setColor(Color.rgb(0xD5, 0xD5, 0xD5));
        canvas.drawLine(0, middle - mItemHeight / 2, getWidth(), middle - mItemHeight / 2, mPaint);
        canvas.drawLine(0, middle + mItemHeight / 2, getWidth(), middle + mItemHeight / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettle != null) mSettle.cancel();
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = Math.max(0, mItems.size() - 1) * mItemHeight;
                // The offset is clamped between the first and last item, so the list never wraps;
                // the library's LoopView loops round by default unless setNotLoop is called, and
                // it also flings with the finger's speed.
                mOffset = Math.max(0, Math.min(max, mOffset + mLastY - event.getY()));
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No listener is told when the settle ends, unlike the library, which calls its
                // OnItemSelectedListener with the chosen index.
                mSettle = ValueAnimator.ofFloat(mOffset, getSelectedItem() * mItemHeight).setDuration(150);
                mSettle.addUpdateListener(animation -> {
                    mOffset = (float) animation.getAnimatedValue();
                    invalidate();
                });
                mSettle.start();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
