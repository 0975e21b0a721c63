// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served): wraps one content view; pulling it down from
// its top past a threshold shows a spinner and calls the OnRefreshListener; finishRefresh() hides the spinner and
// slides the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final ProgressBar mHeader;
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private OnRefreshListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mDisableContentWhenRefresh;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * attrs goes only to FrameLayout, so no srl attributes such as srlEnableRefresh are read from
     * XML here, unlike the library's SmartRefreshLayout, which configures itself from them.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (56 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new ProgressBar(context);
        mHeader.setVisibility(INVISIBLE);
        LayoutParams params = new LayoutParams((int) (36 * density), (int) (36 * density), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        params.topMargin = (int) (10 * density);
        addView(mHeader, params);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
        mHeader.setVisibility(INVISIBLE);
        View content = content();
        if (content != null) content.animate().translationY(0f).setDuration(200).start();
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != mHeader) return getChildAt(i);
        }
        return null;
    }

    private boolean canPull() {
        View content = content();
        return mEnableRefresh && isEnabled() && !mRefreshing && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing && mDisableContentWhenRefresh) return true;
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
        if (mRefreshing) return mDisableContentWhenRefresh;
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (content == null) return false;
                float offset = Math.max(0f, Math.min(2.5f * mHeaderHeight, (ev.getY() - mDownY) / 2));
                content.setTranslationY(offset);
                mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (content == null) return false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && content.getTranslationY() >= mHeaderHeight) {
                    mRefreshing = true;
                    content.animate().translationY(mHeaderHeight).setDuration(200).start();
                    if (mListener != null) mListener.onRefresh(this);
                } else {
                    finishRefresh();
                }
                return true;
            default:
                return false;
        }
    }
}
