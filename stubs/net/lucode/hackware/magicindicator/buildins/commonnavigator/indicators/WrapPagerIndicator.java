// Stand-in for MagicIndicator's WrapPagerIndicator (not served): a filled rounded box around the current title's text
// that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mFillColor = 0x33000000;
    private float mRoundRadius = -1f;
    private int mVerticalPadding;
    private int mHorizontalPadding;
    private List<Rect> mContents = new ArrayList<>();
    private int mPosition;
    private float mPositionOffset;

    public WrapPagerIndicator(Context context) {
        this(context, null);
    }

    public WrapPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mVerticalPadding = (int) (6 * density);
        mHorizontalPadding = (int) (10 * density);
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
        invalidate();
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public int getVerticalPadding() {
        return mVerticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        mVerticalPadding = verticalPadding;
        invalidate();
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mContents.size();
        if (count == 0 || mPosition >= count) return;
        Rect from = mContents.get(mPosition);
        Rect to = mContents.get(Math.min(mPosition + 1, count - 1));
        RectF box = new RectF(
                from.left + (to.left - from.left) * mPositionOffset - mHorizontalPadding,
                from.top + (to.top - from.top) * mPositionOffset - mVerticalPadding,
                from.right + (to.right - from.right) * mPositionOffset + mHorizontalPadding,
                from.bottom + (to.bottom - from.bottom) * mPositionOffset + mVerticalPadding);
        // A radius that has been set is capped at half the box height here; MagicIndicator's
        // WrapPagerIndicator draws a set radius as given and uses half the height only while none
        // is set.
        float radius = mRoundRadius < 0 ? box.height() / 2 : Math.min(mRoundRadius, box.height() / 2);
        mPaint.setColor(mFillColor);
        canvas.drawRoundRect(box, radius, radius, mPaint);
    }

    @Override
    public void onTitleBounds(List<Rect> titles, List<Rect> contents) {
        mContents = contents;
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
