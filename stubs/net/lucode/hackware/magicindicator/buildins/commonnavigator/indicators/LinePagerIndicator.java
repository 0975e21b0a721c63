// Stand-in for MagicIndicator's LinePagerIndicator (not served): a line under the current title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode = MODE_MATCH_EDGE;
    private float mYOffset;
    private float mLineWidth;
    private float mLineHeight;
    private List<Integer> mColors = new ArrayList<>();
    private List<Rect> mTitles = new ArrayList<>();
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        this(context, null);
    }

    public LinePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mTitles.size();
        if (count == 0 || mPosition >= count) return;
        Rect from = mTitles.get(mPosition);
        Rect to = mTitles.get(Math.min(mPosition + 1, count - 1));
        float left, right;
        if (mMode == MODE_EXACTLY) {
            float center = from.centerX() + (to.centerX() - from.centerX()) * mPositionOffset;
            left = center - mLineWidth / 2;
            right = center + mLineWidth / 2;
        } else {
            // Every mode but MODE_EXACTLY spans the whole title here, and the ends move linearly;
            // MagicIndicator's LinePagerIndicator fits MODE_WRAP_CONTENT (1) to the text and eases
            // the ends with interpolators.
            left = from.left + (to.left - from.left) * mPositionOffset;
            right = from.right + (to.right - from.right) * mPositionOffset;
        }
        float bottom = getHeight() - mYOffset;
        // The colour jumps from page to page here; the library blends the current and next page
        // colours by the scroll offset.
        mPaint.setColor(mColors.isEmpty() ? Color.BLACK : mColors.get(mPosition % mColors.size()));
        canvas.drawRoundRect(new RectF(left, bottom - mLineHeight, right, bottom), mLineHeight / 2, mLineHeight / 2, mPaint);
    }

    @Override
    public void onTitleBounds(List<Rect> titles, List<Rect> contents) {
        mTitles = titles;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mPositionOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
