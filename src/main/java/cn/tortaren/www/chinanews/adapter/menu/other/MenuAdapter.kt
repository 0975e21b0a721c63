/*
 * Binds a list of MenuData to rows that show each tag name beside an icon button, laid out by a
 * vlayout LayoutHelper. The isBottom flag makes every row show the add icon. Otherwise isNotDelete
 * picks between two delete icons. Taps on a row's button go to the single registered
 * DeleteClickListener, along with that row's item and position.
 */
package cn.tortaren.www.chinanews.adapter.menu.other

import android.view.View
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.MenuData
import com.alibaba.android.vlayout.LayoutHelper
import kotlinx.android.synthetic.main.adapter_other_menu.view.*
import org.jetbrains.anko.imageResource
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class MenuAdapter(layoutHelper: LayoutHelper, mData: List<MenuData>, var isBottom: Boolean = false) : AppBaseAdapter<List<MenuData>>(mData, layoutHelper) {
    /**
     * Read at bind time and only when isBottom is false, so a change shows only on rows bound
     * afterwards.
     */
    var isNotDelete = false

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_other_menu
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        if (isBottom) {
            holder.itemView.iv_delete.imageResource = R.mipmap.other_add
        } else {
            holder.itemView.iv_delete.imageResource = R.mipmap.other_delete
            // The last image set wins, so this choice decides what a non-bottom row shows.
            if (isNotDelete) {
                holder.itemView.iv_delete.setImageResource(R.mipmap.delete_not)
            } else {
                holder.itemView.iv_delete.setImageResource(R.mipmap.other_delete)
            }
        }
        holder.itemView.menu_name.text = mData!![position].tagName
        // The listener is looked up on each click, so one registered after binding still gets
        // taps. Without a listener, taps do nothing. The position is captured at bind time, as in
        // mData[position].
        holder.itemView.fl_delete.setOnClickListener {
            deleteClickListener?.onItemClick(mData[position], position)
        }
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    private var deleteClickListener: DeleteClickListener? = null

    interface DeleteClickListener {
        fun <T> onItemClick(t: T, position: Int)
    }

    fun setDeleteClickListener(deleteClickListener: DeleteClickListener) {
        this.deleteClickListener = deleteClickListener
    }
}
