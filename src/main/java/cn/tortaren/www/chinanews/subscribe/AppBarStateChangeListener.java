/*
 * Turns AppBarLayout offset callbacks into a three-state listener. Each callback computes the
 * scrolled fraction and classifies the offset as expanded (0), collapsed (at or past the total
 * range) or in between. It then reports through onScrollPercent.
 */
package cn.tortaren.www.chinanews.subscribe;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Because the listener starts as IDLE, a first callback at offset 0 counts as a change to
     * EXPANDED.
     */
    private State mCurrentState = State.IDLE;

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Example: offset -150 with range 300 gives 0.5. A range of 0 yields NaN or Infinity under
        // float division.
        float offset = ((float) Math.abs(i)) / appBarLayout.getTotalScrollRange();
        State previousState = mCurrentState;
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onScrollPercent(offset, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onScrollPercent(offset, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onScrollPercent(offset, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
        // A changed state is reported in its branch and an unchanged one here, so each callback
        // reports exactly once.
        if (previousState == mCurrentState) {
            onScrollPercent(offset, mCurrentState);
        }
    }

    public abstract void onScrollPercent(float percent, State state);
}
