/*
 * Only inflates adapter_loading: nothing is bound, so the String passed in goes to the base class
 * but is never shown.
 */
package cn.tortaren.www.chinanews.adapter.load

import android.view.View

import cn.tortaren.www.chinanews.R

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 列表最后的"加载中"条目：列表的presenter在一页数据后添加，下一页数据到来时移除
 */
class LoadAdapter(layoutHelper: LayoutHelper, mData: String) : AppBaseAdapter<String>(mData, layoutHelper) {
    override fun getItemViewTypeId(position: Int): Int = R.layout.adapter_loading

    override fun onBindData(holder: CriViewHolder, position: Int) {

    }

    override fun doThingsInViewHolder(itemView: View) {

    }

}
