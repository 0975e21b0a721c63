/*
 * Callback requesting the next page, given its number and a view holder.
 */
package www.crionline.cn.crilibrary.fragment.listener

import android.support.v7.widget.RecyclerView

interface OnLoadMoreListener {
    fun onLoading(page: Int, holder: RecyclerView.ViewHolder)
}
