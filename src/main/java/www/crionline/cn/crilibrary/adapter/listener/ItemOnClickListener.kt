/*
 * Callback run when the item at a position is clicked.
 */
package www.crionline.cn.crilibrary.adapter.listener

interface ItemOnClickListener {
    fun <T> onItemClick(data: T, position: Int)
}
