/*
 * Fills the rows of a RecyclerView from the wrapped banner adapter's mData.voList. Each row is
 * inflated from item_livehot_radio into the outer adapter's MyHolder. Binding reads the list entry
 * at the row's position and sets the favourite icon, the play or stop icon, a cover image with
 * rounded top corners, the channel name and the current title. Clicks on the row and its icons go
 * to separate listener objects, and the share icon goes back to the outer adapter's share dialog.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.data.NewRadioListData

import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams

class AllLanguageRadioBannerAdapterOnBindDataRvAdapterClosure(private val adapter: AllLanguageRadioBannerAdapter) : RadioBannerRvAdapter(adapter) {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent!!.context).inflate(R.layout.item_livehot_radio, parent, false)
        return adapter.MyHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if mData or its voList is still null, so the list must be set before the
        // RecyclerView asks for items.
        return adapter.mData!!.voList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is AllLanguageRadioBannerAdapter.MyHolder) {
            // Only the exact string "1" counts as collected; any other value, null included, shows
            // the unfavourite icon. The tag 1 or 0 stores the shown state on the view itself.
            if (adapter.mData!!.voList!![position].collect == "1") {
                holder.favoritIcon.setImageResource(R.drawable.favorites_icon)
                holder.favoritIcon.tag = 1
            } else {
                holder.favoritIcon.setImageResource(R.drawable.unfavorites_icon)
                holder.favoritIcon.tag = 0
            }
            holder.favoritIcon.setOnClickListener(AllLanguageRadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x1(this, holder, position))
            val roundingParams: RoundingParams = RoundingParams()
            // The radii are in the order top-left, top-right, bottom-right, bottom-left, so only
            // the two top corners are rounded, by 10 pixels each.
            roundingParams.setCornersRadii(10.toFloat(), 10.toFloat(), 0.toFloat(), 0.toFloat())
            // A new hierarchy is built on every bind from the application-wide resources.
            val hierarchy: GenericDraweeHierarchy = GenericDraweeHierarchyBuilder(ChinaNewsApp.mInstance.resources).build()
            hierarchy.setRoundingParams(roundingParams)
            holder.radioImage.hierarchy = hierarchy
            holder.radioImage.setImageURI(adapter.mData!!.voList!![position].cBackUrl)

            holder.billName.text = adapter.mData!!.voList!![position].cName
            // A null or empty title clears the text so that a recycled row drops the previous
            // item's title. Otherwise the title gets a Chinese "now playing" prefix.
            if (adapter.mData!!.voList!![position].title.isNullOrEmpty()) {
                holder.radioName.text = ""
            } else {
                holder.radioName.text = "正在播放：" + adapter.mData!!.voList!![position].title
            }


            // The stop icon (tag 0) is shown only when the app's playingTag has this item's id.
            // When nothing is playing, or another item is, the play icon (tag 1) is shown.
            if (ChinaNewsApp.mInstance.playingTag != null) {
                if (ChinaNewsApp.mInstance.playingTag!!.id == adapter.mData!!.voList!![position].id) {
                    holder.controlIcon.setImageResource(R.drawable.radio_hotlist_stop_icon)
                    holder.controlIcon.tag = 0
                } else {
                    holder.controlIcon.setImageResource(R.drawable.radio_hotlist_playicon)
                    holder.controlIcon.tag = 1
                }
            } else {
                holder.controlIcon.setImageResource(R.drawable.radio_hotlist_playicon)
                holder.controlIcon.tag = 1
            }
            // These listeners capture the position from bind time, so they act on that index until
            // the row is bound again.
            holder.itemView.setOnClickListener(AllLanguageRadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x2(this, holder, position))

            holder.controlIcon.setOnClickListener(AllLanguageRadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x3(this, holder, position))
            holder.shareIcom.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    adapter.openShareDialog(adapter.mData!!.voList!![position], holder)
                }
            })
        }
    }
}
