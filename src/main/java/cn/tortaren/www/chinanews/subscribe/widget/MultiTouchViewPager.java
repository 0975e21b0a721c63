/*
 * Wraps both touch entry points of ViewPager in a catch for IllegalArgumentException.
 */
package cn.tortaren.www.chinanews.subscribe.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 翻看大图的ViewPager：图片内多指缩放时，ViewPager可能收到无效的触点而抛出异常，这里忽略它
 */
public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False means this event is not intercepted, so it still goes to the page's children.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports the event as not consumed instead of letting the exception propagate.
            return false;
        }
    }
}
