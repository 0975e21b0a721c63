/*
 * Fills a vlayout section whose item holds a horizontal RecyclerView. Each bind gives that list a
 * new horizontal LinearLayoutManager and a new RvHeadAdapter over the whole Menu03List. The inner
 * adapter shows one label per voList entry, and a tap opens SubChannelActivity with that entry as
 * the menuData extra.
 */
package cn.tortaren.www.chinanews.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.data.Menu03List
import cn.tortaren.www.revision.discover.activity.SubChannelActivity

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_live_language.view.*
import kotlinx.android.synthetic.main.adapter_live_recycle_language.view.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 电台页顶部横向滚动的栏目，点击打开栏目
 */
class LiveMenu03Adapter(layoutHelper: LayoutHelper, mData: Menu03List) : AppBaseAdapter<Menu03List>(mData, layoutHelper) {
    override fun getItemViewTypeId(position: Int): Int = R.layout.adapter_live_recycle_language

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.rv_choice.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance, LinearLayoutManager.HORIZONTAL, false)
        // Because a fresh layout manager and adapter are set on every bind, the strip starts again
        // at its first entry each time this row is rebound.
        holder.itemView.rv_choice.adapter = RvHeadAdapter(mData!!)
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    inner class RvHeadAdapter(var data: Menu03List) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return MyHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_live_language, parent, false))
        }

        /**
         * A null voList gives an empty strip.
         */
        override fun getItemCount(): Int = data.voList?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            if (holder is MyHolder) {
                holder.itemView.languageView.text = data.voList!![position].cMenuName
                holder.itemView.setOnClickListener {
                    // The entry is looked up at tap time through adapterPosition, so the extra
                    // matches the row even if items moved after binding.
                    holder.itemView.context.startActivity<SubChannelActivity>("menuData" to data.voList!![holder.adapterPosition])
                }
            }
        }

        inner class MyHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
