/*
 * Shows one step of a newbie guide over an activity. Callers add the views to highlight, set
 * options through chained setters, then call show. show marks the step as seen in shared
 * preferences and, after the delay, adds a message and button that depend on the type to the
 * NewbieGuide and displays it. isNeverShowed reads the same key, so callers can check it before
 * building a manager. The delayed task reads isCan and isShow when it runs, not when show is
 * called.
 */
package cn.tortaren.www.chinanews.guide.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import cn.tortaren.www.chinanews.util.ScreenUtils;

/**
 * 设置显示新手引导页的管理工具
 */

public class NewbieGuideManager {

    /**
     * Guide types: each selects a branch in show and, appended to TAG, forms the preference key.
     * For example, type 2 gives the key newbie_guide2.
     */
    public static final int TYPE_RIGHT_TOP = 0;
    public static final int TYPE_LEFT_TOP = 1;
    public static final int TYPE_RIGHT_BOTTOM = 2;
    public static final int TYPE_LEFT_BOTTOMP = 3;
    public static final int TYPE_MENU = 4;

    /**
     * Serves as both the shared preferences file name and the prefix of each per-type key.
     */
    private static final String TAG = "newbie_guide";

    private SharedPreferences sp;
    private NewbieGuide mNewbieGuide;
    private Activity mActivity;
    private int mType;
    /**
     * Forwarded to the guide's setCanceledOnTouchOutside in every branch, and false unless set.
     */
    private boolean isCan = false;
    /**
     * Only the TYPE_MENU branch reads this; the other branches add their button unconditionally.
     */
    private boolean isShow = true;
    private String languageId;

    public NewbieGuideManager(Activity activity, int type, String languageId) {
        mNewbieGuide = new NewbieGuide(activity);
        sp = activity.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        mActivity = activity;
        mType = type;
        this.languageId = languageId;
    }

    /**
     * addView overwrites this with the window position of the last view added. Only the
     * TYPE_LEFT_BOTTOMP branch reads it, and only location[1].
     */
    int[] location = new int[2];

    public NewbieGuideManager addView(View view, int offsetX, int offsetY) {
        view.getLocationInWindow(location);
        mNewbieGuide.addHighLightView(view, offsetX, offsetY);
        return this;
    }

    public void show() {
        show(0);
    }

    /**
     * The flag is written before the delayed task is posted. isNeverShowed therefore returns false
     * for this type as soon as show is called, before anything appears. apply writes to disk
     * asynchronously.
     */
    public void show(int delayMillis) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG + mType, false);
        editor.apply();
        // new Handler() binds to the calling thread's looper, so show needs a thread with a
        // Looper, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (mType) {
                    case TYPE_RIGHT_TOP://右上角
                        mNewbieGuide.addMessage("定制我的新闻",
                                ScreenUtils.dpToPx(mActivity, -50),
                                ScreenUtils.dpToPx(mActivity, 65),
                                TYPE_RIGHT_TOP)
                                .addKnowTv("下一步", 0, ScreenUtils.dpToPx(mActivity, -60))
                                .setCanceledOnTouchOutside(isCan)
                                .show();
                        break;
                    case TYPE_LEFT_TOP://左上角
                        mNewbieGuide.addMessage("更多功能",
                                ScreenUtils.dpToPx(mActivity, 50),
                                ScreenUtils.dpToPx(mActivity, 20),
                                TYPE_RIGHT_BOTTOM)
                                .addKnowTv("马上体验", 0, ScreenUtils.dpToPx(mActivity, -60))
                                .setCanceledOnTouchOutside(isCan)
                                .show();
                        break;
                    case TYPE_LEFT_BOTTOMP://左下角
                        mNewbieGuide.addMessage("阅读更多语言的新闻",
                                ScreenUtils.dpToPx(mActivity, -20),
                                (int) (-((double) ScreenUtils.getScreenHeight(mActivity) - location[1]) * 1.8),
                                TYPE_LEFT_BOTTOMP)
                                .addKnowTv("下一步", 0, ScreenUtils.dpToPx(mActivity, -55))
                                .setCanceledOnTouchOutside(isCan)
                                .show();
                        break;
                    case TYPE_MENU:
                        // In this branch the button is added before the message, and
                        // showKnowButton(false) can leave it out.
                        if (isShow) {
                            mNewbieGuide.addKnowTv("下一步", 0, ScreenUtils.dpToPx(mActivity, -60));
                        }
                        mNewbieGuide.addMessage("",
                                ScreenUtils.dpToPx(mActivity, 100),
                                ScreenUtils.dpToPx(mActivity, 130),
                                TYPE_RIGHT_TOP)
                                .setCanceledOnTouchOutside(isCan)
                                .show();
                        break;
                    default:
                        break;
                }
            }
        }, delayMillis);

    }

    public NewbieGuideManager setDismissListener(NewbieGuide.DismissListener dismissListener) {
        mNewbieGuide.setDismissListener(dismissListener);
        return this;
    }

    public NewbieGuideManager showWithListener(int delayMillis, NewbieGuide.OnGuideChangedListener listener) {
        mNewbieGuide.setOnGuideChangedListener(listener);
        show(delayMillis);
        return this;
    }

    /**
     * Returns true when no flag is stored for the type, so on first use every type reports as
     * never shown. Only show writes false.
     */
    public static boolean isNeverShowed(Activity activity, int type) {
        return activity.getSharedPreferences(TAG, Context.MODE_PRIVATE).getBoolean(TAG + type, true);
    }

    public NewbieGuideManager setTextBg(int textBg) {
        mNewbieGuide.setTextBg(textBg);
        return this;
    }

    public NewbieGuideManager setCanceledOnTouchOutside(boolean isCan) {
        this.isCan = isCan;
        return this;
    }

    public NewbieGuideManager showKnowButton(boolean isShow){
        this.isShow = isShow;
        return this;
    }

}
