package cn.tortaren.www.revision.base

import android.view.View

import cn.tortaren.www.chinanews.R

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * The "loading" row that list presenters append at the end of a page while the next page loads;
 * they look for it as the last adapter and remove it once the page arrives.
 */
class ChineseLoadAdapter(layoutHelper: LayoutHelper, mData: String) : AppBaseAdapter<String>(mData, layoutHelper) {
    override fun getItemViewTypeId(position: Int): Int = R.layout.adapter_loading_chinese

    override fun onBindData(holder: CriViewHolder, position: Int) {

    }

    override fun doThingsInViewHolder(itemView: View) {

    }

}
