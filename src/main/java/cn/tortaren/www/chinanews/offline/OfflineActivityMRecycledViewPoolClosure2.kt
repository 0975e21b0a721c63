/*
 * Factory that creates a new, empty RecyclerView view pool each time it is invoked.
 */
package cn.tortaren.www.chinanews.offline

import android.support.v7.widget.RecyclerView

/**
 * vlayout的pool
 */
internal object OfflineActivityMRecycledViewPoolClosure2 : () -> RecyclerView.RecycledViewPool {
    override fun invoke(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }
}
