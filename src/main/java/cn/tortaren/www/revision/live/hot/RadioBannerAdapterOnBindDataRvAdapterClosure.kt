/*
 * Binds each entry of the outer RadioBannerAdapter's mData.voList to an item_livehot_radio card,
 * held by the outer MyHolder. For each position it sets the favourite and play/stop icons from the
 * item data and the app-wide playingTag, rounds the image's top corners, and fills the name and
 * now-playing text. It then attaches four click handlers, each given this adapter, the holder and
 * the position.
 */
package cn.tortaren.www.revision.live.hot

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.data.NewRadioListData

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams

import org.jetbrains.anko.imageResource

class RadioBannerAdapterOnBindDataRvAdapterClosure internal constructor(internal val outer: RadioBannerAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent!!.context).inflate(R.layout.item_livehot_radio, parent, false)
        return outer.MyHolder(view)
    }

    /**
     * The count comes straight from voList, so mData and voList must both be set before the list
     * is laid out; the !! throws on null.
     */
    override fun getItemCount(): Int = outer.mData!!.voList!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? RadioBannerAdapter.MyHolder ?: return).let {
            //设置收藏图标
            if (outer.mData!!.voList!![position].collect.equals("1")) {//已收藏
                it.favoritIcon.setImageResource(R.drawable.favorites_icon)
                // The tag keeps the shown state on the view: 1 means collected and 0 means not.
                it.favoritIcon.tag = 1
            } else {
                it.favoritIcon.setImageResource(R.drawable.unfavorites_icon)
                it.favoritIcon.tag = 0
            }
            it.favoritIcon.setOnClickListener(RadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x1(this, holder, position))

            /** Radio Image Round操作 */
            var params: RoundingParams = RoundingParams()
            // The arguments run top-left, top-right, bottom-right, bottom-left, so only the two
            // top corners get a 10px radius.
            params.setCornersRadii(10f, 10f, 0f, 0f)
            // A new hierarchy is built on every bind, replacing whatever the recycled view held.
            var build = GenericDraweeHierarchyBuilder(ChinaNewsApp.mInstance.resources).build()
            build.roundingParams = params
            it.radioImage.hierarchy = build
            it.radioImage.setImageURI(outer.mData!!.voList!![position].cBackUrl)
            it.billName.text = outer.mData!!.voList!![position].cName

            //设置正在播放的标题
            if (outer.mData!!.voList!![position].title.isNullOrEmpty()) {
                // Clearing the text stops a recycled holder from keeping the previous item's
                // title.
                it.radioName.text = ""
            } else {
                it.radioName.text = "正在播放：${outer.mData!!.voList!![position].title}"
            }
            //设置播放/停止按钮
            if (ChinaNewsApp.mInstance.playingTag != null && ChinaNewsApp.mInstance.playingTag!!.id == outer.mData!!.voList!![position].id) {
                it.controlIcon.imageResource = R.drawable.radio_hotlist_stop_icon
                it.controlIcon.tag = 0
            } else {
                it.controlIcon.imageResource = R.drawable.radio_hotlist_playicon
                it.controlIcon.tag = 1
            }
            // Each handler captures the position as it was at bind time.
            it.itemView.setOnClickListener(RadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x2(this, holder, position))
            it.controlIcon.setOnClickListener(RadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x3(this, holder, position))
            it.shareIcom.setOnClickListener(RadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x4(this, position, holder))
        }
    }

}
