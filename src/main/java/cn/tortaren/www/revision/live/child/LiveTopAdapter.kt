/*
 * Binds a single string to the item_live_top layout and gives its label a background chosen by the
 * adapter's tag.
 */
package cn.tortaren.www.revision.live.child

import android.view.View
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import com.alibaba.android.vlayout.LayoutHelper
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class LiveTopAdapter(layoutHelper: LayoutHelper, mData: String, val tag: String) : AppBaseAdapter<String>(mData, layoutHelper) {

    override fun getItemViewTypeId(position: Int) = R.layout.item_live_top

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Only the two listed tags change the background; any other tag leaves the view's existing
        // background in place.
        when (tag) {
            "直播天下" -> holder.itemView.findViewById<TextView>(R.id.tv_about).setBackgroundResource(R.drawable.bg_live_tianxia)
            "直观中国" -> holder.itemView.findViewById<TextView>(R.id.tv_about).setBackgroundResource(R.drawable.bg_zhiguan_china)
        }
        // The text is set whatever the tag is.
        holder.itemView.findViewById<TextView>(R.id.tv_about).text = mData
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
