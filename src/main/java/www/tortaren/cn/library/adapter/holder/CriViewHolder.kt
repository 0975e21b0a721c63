/*
 * Wraps a RecyclerView item view and runs the caller's setup callback on it once, during
 * construction; the view must be non-null.
 */
package www.tortaren.cn.library.adapter.holder

import android.support.v7.widget.RecyclerView
import android.view.View

import www.tortaren.cn.library.adapter.AppBaseAdapter

/**
 * 自定义viewholder
 */
class CriViewHolder(itemView: View?,doThings: (View)->Unit) : RecyclerView.ViewHolder(itemView) {

    lateinit var mAdapter: AppBaseAdapter<*>

    init {
        doThings(itemView!!)
    }
}
