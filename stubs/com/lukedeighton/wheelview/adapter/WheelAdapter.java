// Stand-in for WheelView's WheelAdapter (com.lukedeighton.wheelview, not served): the wheel's items as drawables.
package com.lukedeighton.wheelview.adapter;

import android.graphics.drawable.Drawable;

public interface WheelAdapter {
    Drawable getDrawable(int position);

    int getCount();
}
