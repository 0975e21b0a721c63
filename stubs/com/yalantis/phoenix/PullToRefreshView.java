// Stand-in for Phoenix's PullToRefreshView (com.yalantis.phoenix, not served): wraps one content view; pulling it down
// from its top past a threshold shows a spinner and calls the OnRefreshListener; setRefreshing(false) ends it.
package com.yalantis.phoenix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullToRefreshView extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ProgressBar mSpinner;
    private final int mTouchSlop;
    private final int mSpinnerHeight;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mSpinnerHeight = (int) (64 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Refresh progress shows as a plain ProgressBar here, while Phoenix draws its own animated
        // sun over a town.
        mSpinner = new ProgressBar(context);
        mSpinner.setVisibility(INVISIBLE);
        LayoutParams params = new LayoutParams((int) (40 * density), (int) (40 * density), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        params.topMargin = (int) (12 * density);
        addView(mSpinner, params);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mSpinner.setVisibility(refreshing ? VISIBLE : INVISIBLE);
        View content = content();
        if (content != null) content.animate().translationY(refreshing ? mSpinnerHeight : 0f).setDuration(200).start();
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != mSpinner) return getChildAt(i);
        }
        return null;
    }

    private boolean canPull() {
        View content = content();
        return isEnabled() && !mRefreshing && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) mDragging = true;
                break;
            default:
                mDragging = false;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (mRefreshing || content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                float offset = Math.max(0f, Math.min(2f * mSpinnerHeight, (ev.getY() - mDownY) / 2));
                content.setTranslationY(offset);
                mSpinner.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                boolean refresh = ev.getActionMasked() == MotionEvent.ACTION_UP && content.getTranslationY() >= mSpinnerHeight;
                setRefreshing(refresh);
                if (refresh && mListener != null) mListener.onRefresh();
                return true;
            default:
                return false;
        }
    }
}
