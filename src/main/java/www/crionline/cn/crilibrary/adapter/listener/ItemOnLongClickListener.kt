/*
 * Callback for a long press on an item, with the pressed view, its data and its position.
 */
package www.crionline.cn.crilibrary.adapter.listener

import android.view.View

interface ItemOnLongClickListener {
    fun <T> onItemLongClick(v: View, data: T, position: Int)
}
