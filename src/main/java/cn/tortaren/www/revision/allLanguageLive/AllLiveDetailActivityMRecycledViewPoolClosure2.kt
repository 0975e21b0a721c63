/*
 * Creates a new, empty RecyclerView view pool each time it is invoked.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.support.v7.widget.RecyclerView

/**
 * viewpool
 */
internal object AllLiveDetailActivityMRecycledViewPoolClosure2 : (() -> RecyclerView.RecycledViewPool)  {
    override fun invoke() = RecyclerView.RecycledViewPool()
}
