package cn.tortaren.www.revision.video

import android.support.v7.widget.RecyclerView

// Initializer for the activity's lazy recycled view pool
object VideoActivityMRecycledViewPoolClosure2 : () -> RecyclerView.RecycledViewPool {

    override fun invoke() = RecyclerView.RecycledViewPool()

}
