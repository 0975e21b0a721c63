/*
 * Binds each Lives item into a radio row: background image, channel name, current programme title,
 * a formatted count and a play or stop icon. The icon compares each row's id with the app-wide
 * playingTag, so rows only change when the owning activity calls notifyDataSetChanged after
 * playback changes. Every row uses the same item layout.
 */
package cn.tortaren.www.revision.live.radiolist

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Lives

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import org.jetbrains.anko.imageResource

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.util.praiseNumberFormatter

class RadioListAdapter(layoutHelper: LayoutHelper, mData: List<Lives>) : AppBaseAdapter<List<Lives>>(mData, layoutHelper) {
    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.findViewById<SimpleDraweeView>(cn.tortaren.www.chinanews.R.id.sdv_img).setImageURI(mData!![position].cBackUrl)
        holder.itemView.findViewById<TextView>(cn.tortaren.www.chinanews.R.id.tv_title).text = mData[position].cName
        // A null or empty title leaves the programme line blank instead of showing the prefix
        // alone.
        if (mData[position].title.isNullOrEmpty()){
            holder.itemView.findViewById<TextView>(cn.tortaren.www.chinanews.R.id.tv_program).text = ""
        }else{
            holder.itemView.findViewById<TextView>(cn.tortaren.www.chinanews.R.id.tv_program).text = "正在直播：" + mData[position].title
        }
        // Exactly "0" gives empty text; any other value must be a non-null numeric string, e.g.
        // "1200" is parsed to 1200, passed to praiseNumberFormatter and suffixed.
        holder.itemView.findViewById<TextView>(cn.tortaren.www.chinanews.R.id.tv_fans).text = if (mData[position].articleCount == "0") "" else (praiseNumberFormatter(Integer.parseInt(mData[position].articleCount!!)) + "人")
        // Only the row whose id matches playingTag gets the stop icon; every other row, and all
        // rows when nothing is tagged, get the play icon. Each branch sets the image explicitly
        // because recycled holders keep the previous one.
        if (ChinaNewsApp.mInstance.playingTag != null){
            if (ChinaNewsApp.mInstance.playingTag!!.id == mData[position].id){
                holder.itemView.findViewById<ImageView>(cn.tortaren.www.chinanews.R.id.iv_control).imageResource = cn.tortaren.www.chinanews.R.drawable.radio_hotlist_stop_icon
            }else{
                holder.itemView.findViewById<ImageView>(cn.tortaren.www.chinanews.R.id.iv_control).imageResource = cn.tortaren.www.chinanews.R.drawable.radio_hotlist_playicon
            }
        }else{
            holder.itemView.findViewById<ImageView>(cn.tortaren.www.chinanews.R.id.iv_control).imageResource = cn.tortaren.www.chinanews.R.drawable.radio_hotlist_playicon
        }
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun getItemViewTypeId(position: Int): Int {
       return cn.tortaren.www.chinanews.R.layout.item_radio_list
    }

}
