/*
 * Binds one News item into the adapter_offline_news layout, showing its title and time. The item
 * is held by AppBaseAdapter as mData, together with the LayoutHelper that places this block, and
 * no per-view setup is done.
 */
package cn.tortaren.www.chinanews.adapter.offline

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_offline_news.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * Detail:  离线下载新闻
 */
class OfflineAdapter(layoutHelper: LayoutHelper, mData: News) : AppBaseAdapter<News>(mData, layoutHelper) {

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // The !! throws if mData is null, and every position shows the same single News.
        holder.itemView.newsTitle.text = mData!!.newsTitle
        holder.itemView.news_time.text = mData.newsTime

    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_offline_news
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

}
