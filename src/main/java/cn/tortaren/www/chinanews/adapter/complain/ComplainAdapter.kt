/*
 * Lists complaint reasons, showing a check mark on each row whose flag in the parallel `check`
 * list is true and hiding the divider below the last row. Tapping a reason stores its text in the
 * row view's tag, then passes the position and holder to the registered listener. The row count
 * follows `data`, so `check` must be at least as long.
 */
package cn.tortaren.www.chinanews.adapter.complain

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.tortaren.www.chinanews.R

class ComplainAdapter(val data: MutableList<String>, val check: MutableList<Boolean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; taps before that do nothing.
     */
    private var itemClickListener: ItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is MyHolder) {
            // With 3 reasons, only position 2 loses its divider.
            if (position == data.size - 1) {
                holder.lineView.visibility = View.GONE
            } else {
                holder.lineView.visibility = View.VISIBLE
            }
            if (check[position]) {
                holder.checkView.visibility = View.VISIBLE
            } else {
                holder.checkView.visibility = View.GONE
            }

            holder.reasonView.text = data[position]
            // The click lambda captures the position from bind time.
            holder.reasonView.setOnClickListener {
                // Set before the callback so the listener can read the tapped reason from
                // holder.itemView.tag.
                holder.itemView.tag = data[position]
                itemClickListener?.onItemClick(position, holder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_complain, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)
    }

    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup runs once per holder, on first use, and is reused on later binds.
         */
        val reasonView by lazy {
            view.findViewById(R.id.reasonView) as TextView
        }
        val lineView by lazy {
            view.findViewById(R.id.lineView) as View
        }
        val checkView by lazy {
            view.findViewById(R.id.checkView) as View
        }
    }

}
