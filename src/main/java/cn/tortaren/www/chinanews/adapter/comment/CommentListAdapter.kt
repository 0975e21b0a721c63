/*
 * Builds each row in code rather than from a layout: a padded vertical LinearLayout holding the
 * comment, the news title, and a bottom row with the time and the delete label. CommentHolder
 * keeps direct references, so binding only sets text and the delete handler. Deleting is only
 * reported: the listener gets the position and the entry. Removing the entry from the list and
 * notifying the adapter are left to the caller, since this adapter never changes mData.
 */
package cn.tortaren.www.chinanews.adapter.comment

import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.entity.CommentData

import org.jetbrains.anko.dip

/**
 * 我的评论列表：每条评论显示评论内容、新闻标题和时间，点击删除删掉这条评论
 */
class CommentListAdapter(private val mData: MutableList<CommentData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemDeleteListener: ItemDeleteListener? = null

    fun setOnItemDeleteListener(itemDeleteListener: ItemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val context = parent!!.context
        val itemView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 12dp is converted to pixels for the current display density and used on all four
            // sides.
            val padding = context.dip(12)
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val comment = TextView(context).apply { textSize = 16f }
        val title = TextView(context).apply { textSize = 14f }
        val bottom = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val time = TextView(context).apply { textSize = 12f }
        val delete = TextView(context).apply {
            textSize = 12f
            gravity = Gravity.END
            text = "删除"
        }
        // Zero width with weight 1 lets the time take all the space left over, which pushes the
        // delete label to the right end.
        bottom.addView(time, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bottom.addView(delete, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        itemView.addView(comment)
        itemView.addView(title)
        itemView.addView(bottom)
        return CommentHolder(itemView, comment, title, time, delete)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is CommentHolder) {
            val data = mData[position]
            holder.comment.text = data.cComments
            holder.title.text = data.cTitle
            holder.time.text = data.tCommentTime
            holder.delete.setOnClickListener {
                // Position and entry are read at tap time, so they follow the row after earlier
                // rows were removed. With no listener set, the tap does nothing.
                itemDeleteListener?.onItemDelete(holder.adapterPosition, mData[holder.adapterPosition])
            }
        }
    }

    private class CommentHolder(itemView: View, val comment: TextView, val title: TextView, val time: TextView, val delete: TextView) : RecyclerView.ViewHolder(itemView)

    interface ItemDeleteListener {
        fun onItemDelete(position: Int, data: CommentData)
    }
}
