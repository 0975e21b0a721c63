/*
 * Shows a heading row in the adapter_offline_title layout holding the featureName of one
 * NewsContent. AppBaseAdapter keeps that item as mData, alongside the LayoutHelper that places the
 * block.
 */
package cn.tortaren.www.chinanews.adapter.offline

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.NewsContent

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_offline_title.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * Detail: 下载主题
 */
class OfflineTitleAdapter(layoutHelper: LayoutHelper, mData: NewsContent) : AppBaseAdapter<NewsContent>(mData, layoutHelper) {

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Throws if mData is null, and every position shows the same name.
        holder.itemView.featureName.text = mData!!.featureName
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_offline_title
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
