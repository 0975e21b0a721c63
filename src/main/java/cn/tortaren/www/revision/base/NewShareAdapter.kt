/*
 * Built from a list of drawable ids, each bound row shows one id's drawable and forwards taps,
 * with the row's current position and holder, to the listener set through setOnItemClickListener.
 */
package cn.tortaren.www.revision.base

import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R

/**
 * Grid of share targets in the share sheet: one icon per entry of shareMedias (drawable ids); a tap
 * reports the position to the listener set by the caller.
 */
class NewShareAdapter(private val shareMedias: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; taps before that do nothing.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The support-library signature makes parent nullable; !! throws if it is null.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.d_share_view, parent, false)
        return ShareViewHolder(view)
    }

    override fun getItemCount(): Int = shareMedias.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is ShareViewHolder) {
            holder.shareImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, shareMedias[position]))
            holder.itemView.setOnClickListener {
                // Reads adapterPosition at tap time rather than the bound position, so it follows
                // later inserts and removals; it is NO_POSITION (-1) while the row is being
                // removed.
                itemClickListener?.onItemClick(holder.adapterPosition, holder)
            }
        }
    }

    private inner class ShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found on first access and then kept for the holder's life.
         */
        val shareImage: AppCompatImageView by lazy {
            itemView.findViewById<View>(R.id.share_image) as AppCompatImageView
        }
    }

    fun interface ItemClickListener {
        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)
    }
}
