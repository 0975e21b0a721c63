/*
 * Builds the share dialog's function items entirely in code, pairing the icon resource
 * infoMedias[i] with the text infoTitle[i]. The item count comes from infoMedias alone, so
 * infoTitle must hold at least as many entries or binding throws IndexOutOfBoundsException. Clicks
 * go to the listener given to setOnItemClickListener.
 */
package cn.tortaren.www.chinanews.adapter.share

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import org.jetbrains.anko.dip

/**
 * 分享弹窗下方的功能项：infoMedias的图标配上infoTitle中同一位置的文字，点击时把位置交给设置的监听
 */
class InfoAdapter(private val infoMedias: List<Int>, private val infoTitle: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setOnItemClickListener runs; clicks before then do nothing.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val context = parent!!.context
        val itemView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val padding = context.dip(8)
            setPadding(padding, padding, padding, padding)
            // Fixed 80dp width with wrapped height; RecyclerView.LayoutParams because this column
            // is the item root.
            layoutParams = RecyclerView.LayoutParams(context.dip(80), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val image = ImageView(context)
        itemView.addView(image, LinearLayout.LayoutParams(context.dip(48), context.dip(48)))
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 12f
        }
        itemView.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The holder keeps direct references to the icon and caption, so binding needs no view
        // lookups.
        return InfoViewHolder(itemView, image, title)
    }

    override fun getItemCount(): Int = infoMedias.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is InfoViewHolder) {
            holder.infoImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, infoMedias[position]))
            holder.infoTitle.text = infoTitle[position]
            holder.itemView.setOnClickListener {
                // adapterPosition is read at click time rather than the bound position, so the
                // index stays current after inserts or removals; it can be
                // RecyclerView.NO_POSITION (-1) while an update is pending.
                itemClickListener?.onItemClick(holder.adapterPosition, holder)
            }
        }
    }

    private class InfoViewHolder(itemView: LinearLayout, val infoImage: ImageView, val infoTitle: TextView) : RecyclerView.ViewHolder(itemView)

    interface ItemClickListener {
        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)
    }
}
