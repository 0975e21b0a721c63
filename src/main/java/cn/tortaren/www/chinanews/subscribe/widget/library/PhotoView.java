/*
 * Image view that, once enabled, zooms with pinch or double tap and pans while zoomed. Every touch
 * goes to a ScaleGestureDetector and a GestureDetector, and both feed zoom(). On first use, zoom()
 * switches the view to MATRIX, seeding mMatrix from the displayed matrix, and it keeps the running
 * factor in mScale. reset() returns to the last non-MATRIX scale type that setScaleType recorded.
 * A rectangle taken by getInfo is the start of animaFrom or the end of animaTo; both scale and
 * translate about the top-left corner.
 */
package cn.tortaren.www.chinanews.subscribe.widget.library;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可缩放的图片：enable后可双指缩放、拖动和双击还原；
 * getInfo记下在屏幕上的位置，animaFrom/animaTo在这个位置和自身之间做过渡动画
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Length in milliseconds of both animaFrom and animaTo.
     */
    private static final int ANIMA_DURATION = 300;
    /**
     * Upper bound for mScale; onScale clamps the running scale into the range 1 to 3.
     */
    private static final float MAX_SCALE = 3f;

    private boolean isEnable = false;
    /**
     * Running zoom factor relative to the unzoomed layout; 1 means not zoomed, and panning and
     * blocking the parent from intercepting apply only above 1.
     */
    private float mScale = 1f;
    private final Matrix mMatrix = new Matrix();
    /**
     * Scale type that reset restores; setScaleType records every type except MATRIX, so zoom's own
     * switch to MATRIX never overwrites it.
     */
    private ScaleType mNormalScaleType;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the super constructor already set a type through the overridden setScaleType, that
        // type is kept; otherwise FIT_CENTER is assumed.
        if (mNormalScaleType == null) {
            mNormalScaleType = ScaleType.FIT_CENTER;
        }
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: with mScale 2.5 and a detector factor of 1.5, the product 3.75 is
                // clamped to 3, zoom receives 3 / 2.5 = 1.2, and mScale ends at exactly 3.
                float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                zoom(scale / mScale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only while zoomed. The distances are old position minus new position, so
                // they are negated to move the image with the finger.
                if (mScale > 1f) {
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(mMatrix);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles the zoom: when zoomed it resets; otherwise it doubles the
                // zoom about the tap point (mScale goes from 1 to 2, within MAX_SCALE).
                if (mScale > 1f) {
                    reset();
                } else {
                    zoom(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once a double tap is ruled out and is forwarded as a click, so click
                // listeners still run while onTouchEvent consumes every event.
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is left out so that reset can go back to the last layout-driven scale type.
        if (scaleType != ScaleType.MATRIX) {
            mNormalScaleType = scaleType;
        }
        super.setScaleType(scaleType);
    }

    /** 开启缩放 */
    public void enable() {
        isEnable = true;
    }

    /** 关闭缩放并还原 */
    public void disenable() {
        isEnable = false;
        reset();
    }

    /**
     * Applies factor about the focus point. The first call copies the displayed image matrix, so
     * zooming starts from the current fit rather than from identity. super.setScaleType bypasses
     * the override so that MATRIX is not recorded.
     */
    private void zoom(float factor, float focusX, float focusY) {
        if (getScaleType() != ScaleType.MATRIX) {
            mMatrix.set(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
        }
        mMatrix.postScale(factor, factor, focusX, focusY);
        // mScale must stay equal to the product of all factors applied to mMatrix, because every
        // gesture and the clamp read it.
        mScale *= factor;
        setImageMatrix(mMatrix);
    }

    /**
     * Setting a non-MATRIX scale type makes ImageView lay out the image again, so mMatrix is only
     * cleared here and not applied.
     */
    private void reset() {
        mScale = 1f;
        mMatrix.reset();
        super.setScaleType(mNormalScaleType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When zoom is disabled, the normal ImageView touch handling runs.
        if (!isEnable) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (mScale > 1f) {
            // While zoomed, stops ancestors from taking over the move events so that drags pan the
            // image.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** 当前在屏幕上的位置 */
    public Info getInfo() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Right and bottom add the view's width and height to the on-screen top-left position.
        return new Info(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
    }

    /** 从info的位置放大到自身 */
    public void animaFrom(final Info info) {
        if (info == null) {
            return;
        }
        // The scale ratios need a non-zero size, so the call is retried on a later message-loop
        // pass until the view has been measured.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    animaFrom(info);
                }
            });
            return;
        }
        Info own = getInfo();
        // With the pivot at the top-left, the scale and translation together map the view onto
        // info's rectangle. Example: info 100×100 at (50,200) and own 1000×800 at (0,0) give scale
        // 0.1 and 0.125 and translation (50,200), which then animate back to 1, 1, 0, 0.
        setPivotX(0);
        setPivotY(0);
        setScaleX(info.mRect.width() / own.mRect.width());
        setScaleY(info.mRect.height() / own.mRect.height());
        setTranslationX(info.mRect.left - own.mRect.left);
        setTranslationY(info.mRect.top - own.mRect.top);
        animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(ANIMA_DURATION).start();
    }

    /** 从自身缩小到info的位置，结束后执行completeCallBack */
    public void animaTo(Info info, Runnable completeCallBack) {
        animaTo(info, completeCallBack, 0, 0);
    }

    /** 从拖动后的位置(dx, dy)缩小到info的位置，结束后执行completeCallBack */
    public void animaTo(Info info, Runnable completeCallBack, int dx, int dy) {
        // The zoom is cleared first, so the view shrinks from its unzoomed layout. With no target
        // or no size, the callback runs at once.
        reset();
        if (info == null || getWidth() == 0 || getHeight() == 0) {
            if (completeCallBack != null) {
                completeCallBack.run();
            }
            return;
        }
        // The drag offset is added to any translation the view already has, so the shrink starts
        // from where the user left it.
        setTranslationX(getTranslationX() + dx);
        setTranslationY(getTranslationY() + dy);
        // own is read after the drag offset is applied. Subtracting the current translation from
        // own's left and top gives the untranslated position, so the final translation puts the
        // top-left corner on info's top-left corner.
        Info own = getInfo();
        setPivotX(0);
        setPivotY(0);
        android.view.ViewPropertyAnimator animator = animate().scaleX(info.mRect.width() / getWidth()).scaleY(info.mRect.height() / getHeight())
                .translationX(info.mRect.left - (own.mRect.left - getTranslationX()))
                .translationY(info.mRect.top - (own.mRect.top - getTranslationY()))
                .setDuration(ANIMA_DURATION);
        if (completeCallBack != null) {
            // The callback runs only when the animation ends.
            animator.withEndAction(completeCallBack);
        }
        animator.start();
    }
}
