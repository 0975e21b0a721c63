/*
 * Shows classification names as square tiles and lets the user select one of them. Each tile's
 * side is a quarter of the screen width. mSelectPos records which tile is highlighted. A tap moves
 * the highlight, redraws every tile, and passes the item's id and position to the listener set
 * through setOnItemClickListener.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.model.ClassifyData
import cn.tortaren.www.chinanews.util.ScreenUtils

class NewSearchTypeListAdapter(context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mData = ArrayList<ClassifyData>()
    private var context: Context = context
    var click: NewIOnItemClick<String>? = null
    /**
     * Index into mData of the highlighted tile; -1 means none is selected.
     */
    var mSelectPos = -1
    fun setOnItemClickListener(click: NewIOnItemClick<String>) {
        this.click = click
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return TypeViewHolder(LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_search_type, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // On a 1080 px wide screen each tile becomes 270 by 270 px, whatever the layout file
        // declares.
        val layoutParams = holder?.itemView?.layoutParams
        layoutParams?.width = ScreenUtils.getScreenWidth(context) / 4
        layoutParams?.height = ScreenUtils.getScreenWidth(context) / 4
        holder?.itemView?.layoutParams = layoutParams
        if (holder is TypeViewHolder) {
            val data = mData[position]
            holder.mTextName.text = data.cName
            // The selected and unselected backgrounds are both set explicitly, so recycled views
            // never keep a stale highlight.
            if (mSelectPos == position)
                holder.mTextName.setBackgroundResource(R.drawable.shape_type_select_bg)
            else holder.mTextName.setBackgroundResource(R.drawable.shape_type_bg)

            holder.itemView?.setOnClickListener {
                // A full refresh is needed so that the previously highlighted tile is rebound with
                // the plain background.
                mSelectPos = position
                notifyDataSetChanged()
                click?.onItemClick(data.id, position)
            }

        }

    }

    class TypeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mTextName = item.findViewById(R.id.item_search_type) as TextView

    }


}
