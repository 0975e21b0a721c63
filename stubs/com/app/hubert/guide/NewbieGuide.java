// Stand-in for NewbieGuide (com.app.hubert.guide, not served): shows guide pages one after another over an activity,
// a tap moving to the next; each label is shown a limited number of times (counted in SharedPreferences) unless
// alwaysShow is set.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    private static final String PREFS = "NewbieGuide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity mActivity;
        private final List<GuidePage> mPages = new ArrayList<>();
        private String mLabel = "";
        private boolean mAlwaysShow;
        private int mShowCounts = 1;
        private OnPageChangedListener mListener;
        private int mCurrent;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setLabel(String label) {
            mLabel = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            mAlwaysShow = alwaysShow;
            return this;
        }

        public Builder setShowCounts(int showCounts) {
            mShowCounts = showCounts;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            mPages.add(page);
            return this;
        }

        public Builder setOnPageChangedListener(OnPageChangedListener listener) {
            mListener = listener;
            return this;
        }

        public void show() {
            SharedPreferences prefs = mActivity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
            int shown = prefs.getInt(mLabel, 0);
            if (mPages.isEmpty() || (!mAlwaysShow && shown >= mShowCounts)) return;
            prefs.edit().putInt(mLabel, shown + 1).apply();
            final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
            // The overlay has no background of its own here, so only the page layout covers the
            // screen, whereas NewbieGuide draws a translucent dark backdrop by default.
            final FrameLayout overlay = new FrameLayout(mActivity);
            overlay.setClickable(true);
            // Any tap anywhere turns the page in this stub, which lacks the library's highlighted
            // areas and its setting that limits where a tap may dismiss a page.
            overlay.setOnClickListener(v -> {
                if (mCurrent + 1 < mPages.size()) showPage(overlay, mCurrent + 1);
                else decor.removeView(overlay);
            });
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showPage(overlay, 0);
        }

        private void showPage(FrameLayout overlay, int index) {
            mCurrent = index;
            overlay.removeAllViews();
            View page = LayoutInflater.from(mActivity).inflate(mPages.get(index).getLayoutRes(), overlay, false);
            overlay.addView(page);
            if (mListener != null) mListener.onPageChanged(index);
        }
    }
}
