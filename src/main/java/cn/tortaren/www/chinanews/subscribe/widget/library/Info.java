/*
 * Holds a view's screen rectangle, filled by PhotoView.getInfo and read by PhotoView's transition
 * animations.
 */
package cn.tortaren.www.chinanews.subscribe.widget.library;

import android.graphics.RectF;

/**
 * PhotoView在屏幕上的位置，用于大图打开和关闭时的过渡动画
 */
public class Info {

    /** 控件在屏幕上的位置 */
    final RectF mRect = new RectF();

    Info(float left, float top, float right, float bottom) {
        mRect.set(left, top, right, bottom);
    }
}
