/*
 * Shows the fixed adapter_offline_more layout for a NewsContent. Nothing is bound into it and no
 * per-view setup is done, so the row looks the same whatever data it gets.
 */
package cn.tortaren.www.chinanews.adapter.offline

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.NewsContent

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class OfflineMoreAdapter(layoutHelper: LayoutHelper, mData: NewsContent) : AppBaseAdapter<NewsContent>(mData, layoutHelper) {

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_offline_more
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
    }
}
