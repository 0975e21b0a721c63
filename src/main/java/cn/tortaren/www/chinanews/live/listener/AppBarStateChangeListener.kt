/*
 * Reduces AppBarLayout offset callbacks to three states and tells subclasses only when the state
 * changes, keeping the last state to compare against.
 */
package cn.tortaren.www.chinanews.live.listener

import android.support.design.widget.AppBarLayout

/**
 * CollapsingToolBarLayout监听
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    private var mCurrentState = State.IDLE

    /**
     * An offset of 0 means fully expanded, and an offset whose size reaches totalScrollRange means
     * collapsed. For example, with a range of 300, an offset of -300 gives COLLAPSED and -120
     * gives IDLE. Because the state starts as IDLE, a first partial offset reports nothing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                mCurrentState = State.EXPANDED
            }
            Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                mCurrentState = State.COLLAPSED
            }
            else -> {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                mCurrentState = State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
