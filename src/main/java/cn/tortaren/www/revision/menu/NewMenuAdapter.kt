/*
 * Binds each MenuData channel entry to an item_menu row, with a follow button, a name sized by its
 * length and a highlighted chosen channel. The flags isBottom, checkMenuName and isEdit steer
 * every bind, and setIsEdit and setMenuCheckId change them and then rebind all rows. While
 * binding, the row whose tagName equals checkMenuName stores its tagId in chooseMenuId.
 */
package cn.tortaren.www.revision.menu

import android.graphics.Color
import android.view.View
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.MenuData
import com.alibaba.android.vlayout.LayoutHelper
import kotlinx.android.synthetic.main.item_menu.view.*
import org.jetbrains.anko.textColor
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class NewMenuAdapter(layoutHelper: LayoutHelper,
                     mData: List<MenuData>,
                     var isBottom: Boolean = false,
                     var checkMenuName: String = "",
                     var isEdit: Boolean = false)
    : AppBaseAdapter<List<MenuData>>(mData, layoutHelper) {


    /**
     * The layout id is returned for every position, so all rows share a single view type.
     */
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.item_menu
    }

    var isNotDelete = false
    /**
     * Assigned only in onBindData; reading it before a matching row has been bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chooseMenuId: String
        private set

    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        // notifyDataSetChanged rebinds every row, so the new flag reaches views that are already
        // shown.
        notifyDataSetChanged()
    }

    fun setMenuCheckId(checkMenuName: String) {
        this.checkMenuName = checkMenuName
        notifyDataSetChanged()
    }

    fun getMenuList(): List<MenuData> {
        return mData!!
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.iv_home_hottopic.setImageURI(mData!![position].cPicUrl)

        // isBottom picks both the button label and its background, so the two always change
        // together.
        if (isBottom) {
            holder.itemView.bt_home_subject.text = "关注"
            holder.itemView.bt_home_subject.setBackgroundResource(R.drawable.bg_sub)
        } else {
            holder.itemView.bt_home_subject.text = "已关注"
            holder.itemView.bt_home_subject.setBackgroundResource(R.drawable.bg_subed)
        }

        // Long names shrink the text by 3 per extra character, down to a minimum of 6
        if (mData!![position].tagName.length > 4) {
            // Worked example: a 6-character name gives 14 - 2*3 = 8; a 7-character name gives 14 -
            // 9 = 5, which is below 6, so it is clamped to 6.
            holder.itemView.item_menu_name.textSize = if (14f - (mData[position].tagName.length - 4) * 3f < 6) 6f else 14f - (mData[position].tagName.length - 4) * 3f
        } else {
            holder.itemView.item_menu_name.textSize = 14f
        }

        //设置焦点频道
        if (mData[position].tagName == checkMenuName) {
            // If several rows share the checked name, the one bound last decides the stored tagId.
            chooseMenuId = mData[position].tagId
            holder.itemView.item_menu_name.textColor = Color.parseColor("#ffffff")
        } else {
            holder.itemView.item_menu_name.textColor = Color.WHITE
        }

        //删除按钮
        if (isEdit) {
            holder.itemView.item_menu_name.textColor = Color.WHITE
            if (mData[position].tagId != "222"
                    && mData[position].tagId != "101"
                    && mData[position].tagId != "7e034a3aedda4972ba087279edcf98c2"
                    && mData[position].tagId != "97b248b23255472dabea2bbf138e10a4") {
            }
        } else {
            // longClickListener is read at press time, so a listener set after binding still
            // receives the event.
            holder.itemView.setOnLongClickListener {
                longClickListener?.onLongClick(mData[position], position)
                return@setOnLongClickListener true
            }
        }
        holder.itemView.item_menu_name.text = mData[position].tagName
    }

    private var deleteClickListener: DeleteClickListener? = null
    private var longClickListener: LongClickListener? = null

    fun setDeleteClickListener(deleteClickListener: DeleteClickListener) {
        this.deleteClickListener = deleteClickListener
    }

    fun setOnLongClickListener(longClickListener: LongClickListener) {
        this.longClickListener = longClickListener
    }

    interface DeleteClickListener {
        fun <T> onItemClick(data: T, position: Int)
    }

    interface LongClickListener {
        fun <T> onLongClick(data: T, position: Int)
    }
}
