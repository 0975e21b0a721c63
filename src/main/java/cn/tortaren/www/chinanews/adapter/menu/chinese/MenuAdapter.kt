/*
 * Binds a list of MenuData tabs into a vlayout grid, one adapter_menu cell per item. Each bind
 * sizes the label by its length and highlights the item whose tagName equals checkMenuName. It
 * then applies edit mode, the status mark and the click handlers. setIsEdit and setMenuCheckId
 * change state and rebind every item, and callers get delete and long-press events through the two
 * listener interfaces.
 */
package cn.tortaren.www.chinanews.adapter.menu.chinese

import android.graphics.Color
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.MenuData

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_menu.view.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * isBottom picks the add icon instead of the delete icon, and isEdit controls whether the delete
 * frame can show.
 */
class MenuAdapter(layoutHelper: LayoutHelper, mData: List<MenuData>, var isBottom: Boolean = false, var checkMenuName: String = "", var isEdit: Boolean = false) : AppBaseAdapter<List<MenuData>>(mData, layoutHelper) {

    private var deleteClickListener: DeleteClickListener? = null
    private var longClickListener: LongClickListener? = null
    /**
     * Set only while binding an item whose name matches checkMenuName, so reading it before such a
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var chooseMenuId: String
        private set

    var isNotDelete = false
    /**
     * notifyDataSetChanged rebinds every cell so the delete frames appear or hide at once.
     */
    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }
    override fun onBindData(holder: CriViewHolder, position: Int) {
        if (isBottom) holder.itemView.iv_delete.imageResource = R.mipmap.add
        else holder.itemView.iv_delete.imageResource = R.mipmap.delete

        // 字数大于4 自动缩小字体 并且不低于 6号
        if (mData!![position].tagName.length > 4) {
            // The size drops 3 per character beyond 4, with a floor of 6: length 6 gives 14 - 2*3
            // = 8, and length 7 gives 5, which is clamped to 6.
            val aa = 14f
            if (aa - (mData[position].tagName.length - 4) * 3f < 6) {
                holder.itemView.menu_name.textSize = 6f;
            } else {
                holder.itemView.menu_name.textSize = aa - (mData[position].tagName.length - 4) * 3f;
            }
        } else {
            holder.itemView.menu_name.textSize = 14f;
        }

        // If several items share the checked name, chooseMenuId keeps the tagId of whichever was
        // bound last.
        if (mData[position].tagName == checkMenuName) {

            holder.itemView.root_view.backgroundResource = R.drawable.shape_item_tab_edit_c
            chooseMenuId = mData[position].tagId
            holder.itemView.menu_name.textColor = Color.parseColor("#2E55A6")

        } else {
            holder.itemView.root_view.backgroundResource = R.drawable.shape_item_tab_edit
            holder.itemView.menu_name.textColor = Color.BLACK
        }

        if (isEdit) {
            // Edit mode turns the highlighted item's text black again, but it keeps the
            // highlighted background unless the next check replaces it.
            holder.itemView.menu_name.textColor = Color.BLACK
            // Items with these four fixed ids never show the delete frame in edit mode and get the
            // first-tab background instead.
            if (mData[position].tagId != "222"
                    && mData[position].tagId != "101"
                    && mData[position].tagId != "7e034a3aedda4972ba087279edcf98c2"
                    && mData[position].tagId != "97b248b23255472dabea2bbf138e10a4") {
                holder.itemView.fl_delete.visibility = View.VISIBLE
            } else {
                holder.itemView.fl_delete.visibility = View.GONE
                holder.itemView.root_view.backgroundResource = R.drawable.shape_item_tab_first
            }
        } else {
            holder.itemView.fl_delete.visibility = View.GONE
        }
        holder.itemView.menu_name.text = mData[position].tagName
        // A tagStatus of "1" or "2" shows a mark image, and any other value hides it so a recycled
        // cell does not keep an old mark.
        when (mData[position].tagStatus) {
            "1" -> {
                holder.itemView.iv_mark.visibility = View.VISIBLE
                holder.itemView.iv_mark.setImageResource(R.mipmap.menu_hot);
            }
            "2" -> {
                holder.itemView.iv_mark.visibility = View.VISIBLE
                holder.itemView.iv_mark.setImageResource(R.mipmap.menu_new);
            }
            else -> {
                holder.itemView.iv_mark.visibility = View.GONE
            }
        }
        // Handlers are reattached on every bind, and with no listener set a click does nothing.
        holder.itemView.fl_delete.setOnClickListener {
            deleteClickListener?.onItemClick(mData!![position], position)
        }
        holder.itemView.setOnLongClickListener {
            longClickListener?.onLongClick(mData!![position], position)
            // Returning true consumes the long press, so no normal click follows it.
            return@setOnLongClickListener true
        }


    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_menu
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    fun setDeleteClickListener(deleteClickListener: DeleteClickListener) {
        this.deleteClickListener = deleteClickListener
    }

    fun setOnLongClickListener(longClickListener: LongClickListener) {
        this.longClickListener = longClickListener
    }

    /**
     * Takes a tag name, not an id, and matching in onBindData compares it against tagName.
     */
    fun setMenuCheckId(checkMenuName: String) {
        this.checkMenuName = checkMenuName
        notifyDataSetChanged()

    }

    fun getMenuList(): List<MenuData> {
        return mData
    }


    interface DeleteClickListener {
        fun <T> onItemClick(t: T, position: Int)
    }

    interface LongClickListener {
        fun <T> onLongClick(t: T, position: Int)
    }

}
