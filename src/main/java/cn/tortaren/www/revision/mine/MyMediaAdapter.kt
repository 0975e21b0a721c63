/*
 * Shows a list of programs with an icon and a title, and opens a program's home screen when a row
 * is tapped. While showDel is true, rows show a delete icon instead and taps do not navigate.
 * Deleting first reports the item through the optional IUnSubscribe callback set by
 * unSubscribeListener, then removes it from mData locally.
 */
package cn.tortaren.www.revision.mine

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.ProgramVoList
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity

import com.facebook.drawee.view.SimpleDraweeView

import org.jetbrains.anko.startActivity

class MyMediaAdapter(private var context: Context,var showDel: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must hold a mutable ArrayList, because deletion casts it to ArrayList and would throw for
     * any other List type.
     */
    var mData: List<ProgramVoList> = ArrayList()
    /**
     * Optional; if it is never set, delete only removes the row locally.
     */
    private var iUnSubscribe: IUnSubscribe? = null

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return MySubViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_my_sub, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is MySubViewHolder) {

            if (showDel) holder.mImageDel.visibility = View.VISIBLE else holder.mImageDel.visibility = View.GONE
            holder.mImageIcon.setImageURI(mData[position].cImage)
            holder.mTextTitle.text = mData[position].cTitle
            holder.mImageDel.setOnClickListener {
                // The callback receives the item before it is removed, so the listener still sees
                // it.
                iUnSubscribe?.unSubscribe(mData[position])
                (mData as ArrayList<ProgramVoList>).removeAt(position)
                // Rebinding every row refreshes the positions captured by the click listeners
                // after the shift.
                notifyDataSetChanged()
            }
            holder.itemView.setOnClickListener {
                // Edit mode blocks navigation so that a tap meant for the delete icon does not
                // open the program.
                if(showDel)return@setOnClickListener
                // Passes the id as the "programId" extra; an item with a null id throws here.
                context.startActivity<ProgramHomeActivity>("programId" to mData[position].id!!)
            }
        }
    }

    fun unSubscribeListener(sub: IUnSubscribe) {
        this.iUnSubscribe = sub
    }

    class MySubViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mImageIcon: SimpleDraweeView = item.findViewById<View>(R.id.item_my_sub_icon) as SimpleDraweeView
        var mTextTitle: TextView = item.findViewById<View>(R.id.item_my_sub_text) as TextView
        var mImageDel: ImageView = item.findViewById<View>(R.id.item_sub_delete) as ImageView
    }

    interface IUnSubscribe {
        fun unSubscribe(body: ProgramVoList)
    }
}
