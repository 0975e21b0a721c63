/*
 * Binds each entry of the outer HomeHotTopicAdapter's mData.hotList into an item_home_hottopic
 * row, borrowing that adapter's MyHolder, color filter and text-size helper. The item count and
 * every bind read the outer list directly, so mData and hotList must be non-null before the
 * RecyclerView asks for items. Each row's click is handed to
 * HomeHotTopicAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x1, built from this adapter and
 * the bound position.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.base.UIUtil
import cn.tortaren.www.revision.base.Utils

import www.tortaren.cn.library.language.isGray

class HomeHotTopicAdapterOnBindDataRvAdapterClosure(private val adapter: HomeHotTopicAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickListener: HomeHotTopicAdapter.ItemClickListener? = null
    internal val outer: HomeHotTopicAdapter = adapter
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_home_hottopic,parent,false)
        // MyHolder is an inner class of HomeHotTopicAdapter, so it is created through the outer
        // instance.
        return adapter.MyHolder(view)
    }

    override fun getItemCount(): Int {
        return adapter.mData!!.hotList!!.size
    }

    /**
     * Only MyHolder instances are bound; any other holder type is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        Log.e("----","---"+"11111")
        if(holder is HomeHotTopicAdapter.MyHolder){
            // Holders are recycled, so the first row sets a 10dp left margin on the image and
            // label (plus 5dp top on the label), and every other row resets the left margin to 0
            // so a reused first-row holder does not keep the indent.
            if(position==0){
                val tParams = FrameLayout.LayoutParams(holder.imageView.layoutParams)
                tParams.setMargins(UIUtil.dip2px(ChinaNewsApp.mInstance!!,10.0),0,0,0)
                holder.imageView.layoutParams = tParams

                val tParams2 = LinearLayout.LayoutParams(holder.bottomTextView.layoutParams)
                tParams2.setMargins(UIUtil.dip2px(ChinaNewsApp.mInstance!!,10.0),
                        UIUtil.dip2px(ChinaNewsApp.mInstance!!,5.0),0,0)
                holder.bottomTextView.layoutParams =tParams2
            }else{
                (holder.imageView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                (holder.bottomTextView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                holder.imageView.requestLayout()
                holder.bottomTextView.requestLayout()
            }
            // The grey filter is applied only when the global isGray flag and the outer adapter's
            // isIndex are both true.
            if(isGray&& adapter.isIndex)
             holder.imageView.colorFilter = adapter.filter
            // cType "1" takes icon and name from menuAndDetailAndChoice, which must then be
            // non-null; any other value, null included, uses cPicUrl and cName. Both branches hide
            // the centre text and show the bottom label.
            when(adapter.mData!!.hotList!!.get(position).cType){
                "1"->{
                    holder.imageView.setImageURI(adapter.mData!!.hotList!!.get(position).menuAndDetailAndChoice!!.menuIcon)
                    holder.centerTextView.visibility = View.GONE
                    holder.bottomTextView.visibility = View.VISIBLE
                    holder.bottomTextView.text = adapter.mData!!.hotList!!.get(position).menuAndDetailAndChoice!!.cMenuName

                }else->{
                holder.imageView.setImageURI(adapter.mData!!.hotList!!.get(position).cPicUrl)
                holder.centerTextView.visibility = View.GONE
                holder.bottomTextView.visibility = View.VISIBLE
                holder.bottomTextView.text = adapter.mData!!.hotList!!.get(position).cName
                }
            }
            Log.e("----","---"+adapter.mData!!.hotList!!.get(position).cName)

            // A fresh listener is attached on every bind, capturing the position the holder is
            // bound to at that moment.
            holder.itemView.setOnClickListener(HomeHotTopicAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x1(this,position))

            // Sizes the label text through the outer adapter against a width of 118dp, converted
            // to pixels, passing a fixed sample string.
            adapter.adjustTvTextSize(holder.bottomTextView, Utils().dip2px(ChinaNewsApp.mInstance!!, 118f), "习总专题习总")
        }
    }
     fun setOnItemClickListener(itemClickListener: HomeHotTopicAdapter.ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
