/*
 * Callback for deleting the item of type T at the given position.
 */
package www.crionline.cn.crilibrary.adapter.listener

interface DeleteOnClickListener {
     fun <T> onDelete(data: T, position: Int)
}
