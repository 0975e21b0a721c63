/*
 * Shows PersonalMenuData entries as rows, each with an icon loaded by a SimpleDraweeView, a name
 * and an optional red dot. Holders are inflated from one layout and bound per position. Clicks go
 * to the optional ItemClickListener set through setOnItemClickListener. Whether the dot appears
 * depends on the shared flag isShowRedPoint, which setShowRedPoint updates before rebinding every
 * row.
 */
package cn.tortaren.www.chinanews.adapter.personal

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.PersonalMenuData

import com.facebook.drawee.view.SimpleDraweeView

class CenterMenuAdapter(val data: List<PersonalMenuData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    private var isShowRedPoint = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is MyHolder) {
            data[position].let {
                // cIconUrl must be non-null. An empty string clears the image, and the cast picks
                // the String overload of setImageURI.
                if (it.cIconUrl!!.isNotEmpty()) holder.icon.setImageURI(it.cIconUrl) else holder.icon.setImageURI(null as String?)

                holder.tv_name.text = it.cIconName

                // Only entries whose cTagName is "12" can show the dot, and only while
                // isShowRedPoint is true. All others hide it explicitly, so a recycled view never
                // keeps a stale dot.
                if (it.cTagName == "12") {
                    if (isShowRedPoint) {
                        holder.redPoint.visibility = View.VISIBLE
                    } else {
                        holder.redPoint.visibility = View.GONE
                    }
                } else {
                    holder.redPoint.visibility = View.GONE
                }

                // Lets a click listener read the bound PersonalMenuData back from holder.itemView.
                holder.itemView.tag = it

                holder.itemView.setOnClickListener {
                    itemClickListener?.onItemClick(position, holder)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_personal_center_menu, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {

        return data.size
    }

    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: SimpleDraweeView by lazy {
            itemView!!.findViewById<View>(R.id.icon) as SimpleDraweeView
        }

        val tv_name: TextView by lazy {
            itemView!!.findViewById<View>(R.id.tv_name) as TextView
        }

        val redPoint: ImageView by lazy {
            itemView!!.findViewById<View>(R.id.redPoint) as ImageView
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Rebinds all rows so each dot reflects the new flag.
     */
    fun setShowRedPoint(showRedPoint: Boolean) {
        isShowRedPoint = showRedPoint
        notifyDataSetChanged()
    }
}
