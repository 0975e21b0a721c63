/*
 * SlidingPaneLayout that can stop a drag from starting when a child under the finger can scroll
 * sideways. After isCancelMoveEvent(true) it notes where the finger went down. On a move that
 * began past the edge slop while the pane is closed, if a child can scroll by the horizontal
 * distance, the base class gets a cancel copy of the event instead of the move. In every other
 * case the base class handles the event unchanged.
 */
package www.crionline.cn.crilibrary.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class XSlidingPanelLayout extends SlidingPaneLayout {

    /**
     * Scaled edge slop from ViewConfiguration, in pixels; downs at or left of it skip the
     * child-scroll check.
     */
    private float mEdgeSlop;

    private float startX;//手指按下的X轴坐标
    private float startY;//手指按下的Y轴坐标


    /**
     * False by default; while false, touch interception is left entirely to the base class.
     */
    private boolean canScrolling = false;


    private int width;
    private int height;
    private View firstView;


    private int offset;//往后一页需要侧滑的偏移量
    public XSlidingPanelLayout(Context context) {
        super(context);
        mEdgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    public XSlidingPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEdgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    public XSlidingPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mEdgeSlop = configuration.getScaledEdgeSlop();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(canScrolling){
            final int action = MotionEventCompat.getActionMasked(event);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Stored only while the check is on, so a down made before enabling is never
                    // recorded.
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float endX = event.getX();
                    final float endY = event.getY();
                    // Example: slop 24, down at x=100, move to x=160 gives dx=60; with the pane
                    // closed and a child at (160, y) able to scroll by 60, the cancel path runs.
                    if (startX > mEdgeSlop && !isOpen() && canScroll(this, false, Math.round(endX - startX), Math.round(endX), Math.round(endY))) {
                        // The copy is changed instead of the original, and it is recycled after
                        // the base class has seen it.
                        final MotionEvent cancelEvent = MotionEvent.obtain(event);
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                        final boolean intercepted = super.onInterceptTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                        // The base class sees a cancel instead of this move, so it does not start
                        // dragging the pane on it.
                        return intercepted;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }

        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * True turns the move check on and false turns it off; invalidate() then requests a redraw.
     */
    public void isCancelMoveEvent(boolean isCancel){
        this.canScrolling = isCancel;
        invalidate();
    }

}
