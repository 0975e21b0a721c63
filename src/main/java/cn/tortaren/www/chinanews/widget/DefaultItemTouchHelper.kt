/*
 * ItemTouchHelper built around a DefaultItemTouchHelpCallback for the given listener. It keeps the
 * callback so drag and swipe can be switched on and off later; both are off until the setters are
 * called.
 */
package cn.tortaren.www.chinanews.widget

import android.support.v7.widget.helper.ItemTouchHelper

/**
 * 带默认回调的ItemTouchHelper，可分别开关拖动和侧滑
 */
class DefaultItemTouchHelper private constructor(private val itemTouchHelpCallback: DefaultItemTouchHelpCallback) : ItemTouchHelper(itemTouchHelpCallback) {

    constructor(onItemTouchCallbackListener: DefaultItemTouchHelpCallback.OnItemTouchCallbackListener) :
            this(DefaultItemTouchHelpCallback(onItemTouchCallbackListener))

    /**
     * 设置是否可以长按拖动
     */
    fun setDragEnable(canDrag: Boolean) {
        itemTouchHelpCallback.isCanDrag = canDrag
    }

    /**
     * 设置是否可以侧滑
     */
    fun setSwipeEnable(canSwipe: Boolean) {
        itemTouchHelpCallback.isCanSwipe = canSwipe
    }
}
