/*
 * Supplies a single vlayout row whose view holds a horizontal RecyclerView of hot topics;
 * onBindData gives that inner list a fresh HomeHotTopicAdapterOnBindDataRvAdapterClosure with this
 * adapter as its reference back out. The grayscale filter, the text-shrinking helper and the
 * MyHolder view lookups sit here beside that wiring, reachable through the same reference.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.data.HotSelectionContent

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import kotlinx.android.synthetic.main.recycler_view.view.*

import org.jetbrains.anko.setBackgroundResource

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class HomeHotTopicAdapter(val mActivity: FragmentActivity,
                          layoutHelper: LayoutHelper,
                          mData: HotSelectionContent,
                          val isIndex:Boolean = false//是否是首页展示
) : AppBaseAdapter<HotSelectionContent>(mData, layoutHelper) {

    val TAG = "HomeTopicAdapter"

    //grayscale filter
    internal val filter by lazy {
        // Built once, on first access; saturation 0 strips all colour, so any view drawn with this
        // filter shows in shades of gray.
        ColorMatrix().let {
            it.setSaturation(0f)
            ColorMatrixColorFilter(it)
        }
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Each bind rebuilds the inner list from scratch with a new horizontal LinearLayoutManager
        // and a new closure adapter, so nothing from a previous bind carries over.
        holder.itemView.ll_home_rv_root.setBackgroundResource(R.color.white)
        holder.itemView.mRecyclerView.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance, LinearLayoutManager.HORIZONTAL, false)
        val adapter = HomeHotTopicAdapterOnBindDataRvAdapterClosure(this)
        holder.itemView.mRecyclerView.adapter = adapter

        ViewCompat.setNestedScrollingEnabled(holder.itemView, false)
        ViewCompat.setFitsSystemWindows(holder.itemView,true)
    }

    /**
     * The whole hot-topic section is one outer item; its entries are the rows of the inner
     * RecyclerView.
     */
    override fun getItemCount() = 1

    /**
     * 代码控制一行显示
     */
    internal fun adjustTvTextSize(tv: TextView, maxWidth: Float, text: String) {
        // Example: maxWidth 200 with 8 px padding on each side leaves 174 px. The loop then lowers
        // the size 1 px at a time until measureText of the text is at most 174.
        val calculateTextWidth = maxWidth - tv.paddingLeft - tv.paddingRight - 10
        if (calculateTextWidth <= 0) {
            return
        }
        // Measuring runs on a copy of the view's paint, so the TextView's own size changes only
        // once, at the end.
        val paint = TextPaint(tv.paint)
        var ts = paint.textSize
        while (paint.measureText(text) > calculateTextWidth) {
            ts -= 1f
            paint.textSize = ts
        }
        // The size is applied in pixels because ts started from paint.textSize, which is in
        // pixels.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)
    }

    /**
     * Views are found on first access and cast directly, so a missing id or a wrong view type
     * throws at that moment.
     */
    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView by lazy { view.findViewById<View>(R.id.hot_selection_image_view) as SimpleDraweeView }
        val bottomTextView by lazy { view.findViewById<View>(R.id.tv_home_hottopic) as TextView }
        val centerTextView by lazy { view.findViewById<View>(R.id.tv_hometopic_name) as TextView }
    }

    /**
     * Every position uses the recycler_view layout, whose views the synthetic properties in
     * onBindData read.
     */
    override fun getItemViewTypeId(position:Int) = R.layout.recycler_view

}
