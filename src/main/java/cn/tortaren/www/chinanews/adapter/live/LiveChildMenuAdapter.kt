/*
 * Binds one child menu per position from the list. The entry with cMenuId "100" ignores its server
 * fields and shows a bundled icon with a fixed title and description. Every other entry shows its
 * own icon, name and intro.
 */
package cn.tortaren.www.chinanews.adapter.live

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.LiveChildMenuData

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_live_child_header.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 直播的二级菜单，每个菜单一项(电台为cMenuId 100)，点击时把菜单和位置交给onMenuClick
 */
class LiveChildMenuAdapter(layoutHelper: LayoutHelper,
                           mData: List<LiveChildMenuData>,
                           private val onMenuClick: (LiveChildMenuData, Int) -> Unit) :
        AppBaseAdapter<List<LiveChildMenuData>>(mData, layoutHelper) {

    override fun getItemViewTypeId(position: Int): Int = R.layout.adapter_live_child_header

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val menu = mData!![position]
        // The id is compared as text, so only the exact string "100" takes this branch.
        if (menu.cMenuId == "100") {
            holder.itemView.sdv_image.setActualImageResource(R.mipmap.program)
            holder.itemView.tv_program_title.text = "电台"
            holder.itemView.tv_program_desc.text = "用心聆听，世界就在你耳边"
        } else {
            holder.itemView.sdv_image.setImageURI(menu.menuIcon)
            holder.itemView.tv_program_title.text = menu.cMenuName
            holder.itemView.tv_program_desc.text = menu.menuIntro
        }
        // Menu and position are read at tap time, so both follow the row if items moved after
        // binding.
        holder.itemView.setOnClickListener { onMenuClick(mData[holder.adapterPosition], holder.adapterPosition) }
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
