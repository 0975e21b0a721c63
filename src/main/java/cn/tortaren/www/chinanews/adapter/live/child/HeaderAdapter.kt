/*
 * Shows one header row for a vlayout section, built from the first menu entry. A menu id of "100"
 * gets a fixed local image plus fixed title and description text. Any other id takes its icon,
 * name and intro from the entry itself.
 */
package cn.tortaren.www.chinanews.adapter.live.child

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.LiveChildMenuData

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_live_child_header.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class HeaderAdapter(layoutHelper: LayoutHelper,
                    mData: List<LiveChildMenuData>) : AppBaseAdapter<List<LiveChildMenuData>>(mData, layoutHelper) {
    /**
     * The count is always one, so onBindData only ever sees position 0 and reads the first entry
     * of mData. Any further entries are never shown.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // The test is a string comparison on the id. Only exactly "100" selects the built-in image
        // and texts.
        if (mData!![position].cMenuId == "100") {
            holder.itemView.sdv_image.setActualImageResource(R.mipmap.program)
            holder.itemView.tv_program_title.text = "电台"
            holder.itemView.tv_program_desc.text = "用心聆听，世界就在你耳边"
        } else {
            holder.itemView.sdv_image.setImageURI(mData!![position].menuIcon)
            holder.itemView.tv_program_title.text = mData!![position].cMenuName
            holder.itemView.tv_program_desc.text = mData!![position].menuIntro
        }
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_live_child_header
    }

}
