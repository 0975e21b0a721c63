/*
 * Shows a text value in an item_data row. Each bind writes the data property into tv_data whatever
 * the position, while mData only goes to AppBaseAdapter.
 */
package cn.tortaren.www.revision.live.history

import android.view.View

import cn.tortaren.www.chinanews.R

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.item_data.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * data is a var, so a new value shows on the next bind.
 */
class DataAdapter(layoutHelper: LayoutHelper, mData: String, var data: String) :
    AppBaseAdapter<String>(mData, layoutHelper) {

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.tv_data.text = data

    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.item_data
    }


}
