/*
 * ItemTouchHelper callback that chooses drag and swipe directions from the RecyclerView's layout
 * manager and passes each move, swipe and drag start to the listener as adapter positions. Drag
 * works by long press only, and both drag and swipe are off until their flags are set to true.
 * ItemTouchHelper reads the flags through isLongPressDragEnabled and isItemViewSwipeEnabled, so a
 * change applies to later gestures.
 */
package cn.tortaren.www.chinanews.widget

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper

/**
 * 列表条目拖动排序和侧滑的回调，把拖动开始、移动和侧滑交给OnItemTouchCallbackListener
 */
class DefaultItemTouchHelpCallback(private val onItemTouchCallbackListener: OnItemTouchCallbackListener) : ItemTouchHelper.Callback() {

    /** 是否可以拖动 */
    var isCanDrag = false

    /** 是否可以侧滑 */
    var isCanSwipe = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager is tested first because it extends LinearLayoutManager. A grid drags
        // in four directions with no swipe. A horizontal list drags left and right and swipes up
        // and down. Anything else, including a vertical list or a null manager, drags up and down
        // and swipes left and right.
        return if (layoutManager is GridLayoutManager) {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        } else if (layoutManager is LinearLayoutManager && layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
            makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        } else {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        }
    }

    /**
     * The listener's answer is returned unchanged; true tells ItemTouchHelper that the item now
     * sits at the target position.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
            onItemTouchCallbackListener.onMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swipe direction is dropped; only the position reaches the listener.
        onItemTouchCallbackListener.onSwiped(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only the start of a drag is reported; swipe starts and the return to idle, where
        // viewHolder is null, are not passed on.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            onItemTouchCallbackListener.onBeginMove(viewHolder.adapterPosition)
        }
    }

    override fun isLongPressDragEnabled(): Boolean = isCanDrag

    override fun isItemViewSwipeEnabled(): Boolean = isCanSwipe

    interface OnItemTouchCallbackListener {
        /**
         * 条目被侧滑删除
         */
        fun onSwiped(adapterPosition: Int)

        /**
         * 条目从srcPosition拖到targetPosition，返回是否移动
         */
        fun onMove(srcPosition: Int, targetPosition: Int): Boolean

        /**
         * 开始拖动srcPosition的条目
         */
        fun onBeginMove(srcPosition: Int)
    }
}
