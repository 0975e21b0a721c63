/*
 * Adapter for one vlayout section that always inflates adapter_nomore. The String it receives is
 * handed to the base, but nothing is bound, because onBindData and doThingsInViewHolder are empty.
 */
package cn.tortaren.www.revision.changelanguages

import android.view.View

import cn.tortaren.www.chinanews.R

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class NoMoreAdapter(layoutHelper: LayoutHelper, mData: String) : AppBaseAdapter<String>(mData, layoutHelper) {
    override fun getItemViewTypeId(position: Int): Int = R.layout.adapter_nomore

    override fun onBindData(holder: CriViewHolder, position: Int) {

    }

    override fun doThingsInViewHolder(itemView: View) {

    }

}
