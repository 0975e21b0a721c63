/*
 * Supplies one fixed row to a vlayout list, placed by the given LayoutHelper, and binds a constant
 * recommendation caption into the item_single_recommend layout.
 */
package cn.tortaren.www.revision.everydayleader.subject

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.NewLanguage

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class SingleAdapter(layoutHelper: LayoutHelper, mData: MutableList<NewLanguage>)
    : AppBaseAdapter<MutableList<NewLanguage>>(mData, layoutHelper) {

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val view = holder.itemView.findViewById<TextView>(R.id.tv_item_singlesubject)
        view.text = "为您推荐今日主题"
    }

    override fun getItemViewTypeId(position: Int): Int = R.layout.item_single_recommend

    override fun doThingsInViewHolder(itemView: View) {
    }

    /**
     * Fixed at one whatever the data list holds, so onBindData runs only for position 0.
     */
    override fun getItemCount(): Int {
        return 1
    }

}
