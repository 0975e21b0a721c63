// Stand-in for MagicIndicator's IPagerIndicator (not served): the mark drawn under or behind the current tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    /** Bounds of each title view, and of its text (or whole view when it has no text), in the strip. */
    void onTitleBounds(List<Rect> titles, List<Rect> contents);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
