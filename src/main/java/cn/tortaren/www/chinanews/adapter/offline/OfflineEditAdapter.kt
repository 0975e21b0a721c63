/*
 * Lists OfflineMenu entries, each with a check icon, and lets the user toggle them. The feature
 * ids of checked menus are kept in checkMenuList, which starts as a copy of the ids passed in.
 * Tapping a row flips both the icon and whether its id is in that list. Binding sets the icon from
 * the list, so recycled rows show the right state.
 */
package cn.tortaren.www.chinanews.adapter.offline

import android.view.View
import android.widget.LinearLayout

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.OfflineMenu

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_edit_offline.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * Detail: 下载编辑界面
 */
class OfflineEditAdapter(layoutHelper: LayoutHelper, mData: List<OfflineMenu>, private val mCheckMenuList: ArrayList<String>)
    : AppBaseAdapter<List<OfflineMenu>>(mData, layoutHelper) {

    /**
     * Built lazily as a separate copy, so toggles never change the caller's mCheckMenuList; read
     * this list to get the final selection.
     */
    val checkMenuList: ArrayList<String> by lazy {
        val list = ArrayList<String>()
        list.addAll(mCheckMenuList)
        return@lazy list
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.titleView.text = mData!![position].cMenuName


        holder.itemView.findViewById<LinearLayout>(R.id.menuLayout).setOnClickListener {
            if (checkMenuList.contains(mData[position].cFeatureId!!)) {
                holder.itemView.checkView.setImageResource(R.mipmap.download_uncheck)
                checkMenuList.remove(mData[position].cFeatureId!!)

            } else {
                holder.itemView.checkView.setImageResource(R.mipmap.download_check)
                checkMenuList.add(mData[position].cFeatureId!!)
            }
        }

        // The icon is set on every bind because a recycled view may still show another row's check
        // state.
        if (checkMenuList.contains(mData[position].cFeatureId!!)) {
            holder.itemView.checkView.setImageResource(R.mipmap.download_check)
        } else {
            holder.itemView.checkView.setImageResource(R.mipmap.download_uncheck)
        }
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_edit_offline
    }

    override fun doThingsInViewHolder(itemView: View) {
    }
}
