/*
 * Shows ClassifyData names as tiles in a RecyclerView and keeps one selected position, whose tile
 * gets the highlighted background. A tap stores that position and rebinds every item so the old
 * highlight is cleared. It then passes the item's id and position to the listener set through
 * setOnItemClickListener.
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

import org.jetbrains.anko.backgroundResource

class  SearchTypeListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 matches no position, so no tile is highlighted until the first tap.
     */
    var mSelectPos = -1
    var mData = arrayListOf<ClassifyData>()
    override fun onCreateViewHolder(p0: ViewGroup?, p1: Int): RecyclerView.ViewHolder = TypeViewHolder(LayoutInflater.from(p0?.context).inflate(R.layout.item_search_type, p0, false))
    override fun getItemCount(): Int = mData.size
    override fun onBindViewHolder(p0: RecyclerView.ViewHolder?, p1: Int) {
        // Each item is a square a quarter of the screen wide
        val params = p0?.itemView?.layoutParams
        params?.width = (ScreenUtils.getScreenWidth(context) / 4).toInt()
        params?.height = (ScreenUtils.getScreenWidth(context) / 4).toInt()
        p0?.itemView?.layoutParams = params
        if (p0 is TypeViewHolder) {
            val data = mData[p1]
            p0.mTextName.text = data.cName
            if (mSelectPos == p1) {
                p0.mTextName.backgroundResource = R.drawable.shape_type_select_bg
            } else {
                p0.mTextName.backgroundResource = R.drawable.shape_type_bg
            }
            p0.itemView.setOnClickListener {
                mSelectPos = p1
                // Rebinding all items is needed because the previously highlighted tile is not
                // tracked separately; a full refresh repaints both the old and the new selection.
                notifyDataSetChanged()
                click?.onItemClick(data.id, p1)
            }
        }
    }

    /**
     * Stays null until a listener is set; the safe call then skips the notification, but the
     * selection still changes.
     */
    var click: IOnItemClick<String>? = null
    fun setOnItemClickListener(click: IOnItemClick<String>) {
        this.click = click
    }

    class TypeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mTextName: TextView = item.findViewById(R.id.item_search_type)
    }
}
