/*
 * Contract for creating a holder of type Holder from a view and binding data into it by position.
 */
package www.tortaren.cn.library.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

interface ViewHolderCreator<Holder : RecyclerView.ViewHolder> {
    fun itemsViewHolder(view:View): Holder
    fun onBindData(holder: Holder, position: Int)
}
