/*
 * Decides in onInterceptTouchEvent whether a gesture is a vertical drag, then handles the rest in
 * onTouchEvent. Both methods share the down point, stored in raw screen coordinates. Each move
 * shifts all children by the finger's distance from that point and calls touch(1 - offset,
 * offset). On up or cancel it calls release, puts the children back, and then calls dismiss or
 * touch(1, 0).
 */
package cn.tortaren.www.chinanews.subscribe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 上下拖动关闭的布局：竖直拖动时内容跟随手指移动并把进度交给监听，
 * 松手时拖动距离超过高度的四分之一就关闭，否则回到原位
 */
public class ScrollDismissLayout extends FrameLayout {

    private IDragDismiss mDragDismiss;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public ScrollDismissLayout(Context context) {
        this(context, null);
    }

    public ScrollDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragDismissListener(IDragDismiss dragDismiss) {
        mDragDismiss = dragDismiss;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX;
                float dy = ev.getRawY() - mDownY;
                // A drag needs one finger, more than the touch slop vertically, and over twice the
                // horizontal move. E.g. with a slop of 16, dy 25 with dx 10 qualifies, but dx 15
                // does not.
                if (ev.getPointerCount() == 1 && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) * 2) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Stays true until the next down or release; returning true takes the remaining events
        // away from the children.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getRawX() - mDownX;
        float dy = event.getRawY() - mDownY;
        // E.g. a height of 1000 with dy -300 gives offset 0.3 and opacity 0.7 in either direction.
        // A zero height gives 0 instead of dividing.
        float offset = getHeight() == 0 ? 0 : Math.min(1f, Math.abs(dy) / getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down keeps the rest of the gesture here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationX(dx);
                    getChildAt(i).setTranslationY(dy);
                }
                if (mDragDismiss != null) {
                    mDragDismiss.touch(1f - offset, offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mDragDismiss != null) {
                    mDragDismiss.release(offset);
                }
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationX(0);
                    getChildAt(i).setTranslationY(0);
                }
                // Needs more than a quarter: 0.3 dismisses with the offsets truncated to whole
                // pixels, while 0.25 springs back.
                if (offset > 0.25f && mDragDismiss != null) {
                    mDragDismiss.dismiss((int) dx, (int) dy);
                } else if (mDragDismiss != null) {
                    mDragDismiss.touch(1f, 0f);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface IDragDismiss {
        /** 拖动超过距离后松手，(dx, dy)为松手时的位移 */
        void dismiss(int dx, int dy);

        /** 拖动中，touch为背景的不透明度，offset为拖动的进度 */
        void touch(float touch, float offset);

        /** 松手 */
        void release(float offset);
    }
}
