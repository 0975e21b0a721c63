/*
 * Lists the user's subscriptions with icon and name, and in delete mode shows a delete button on
 * each row. Tapping delete reports the item through the IUnSubscribe listener set by
 * unSubscribeListener, then removes it from mData and redraws. Tapping a row outside delete mode
 * opens SubjectDetailActivity. showDel and mData are public, so callers can toggle the mode or
 * replace the list.
 */
package cn.tortaren.www.chinanews.subscribe.subscription

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionData

import com.facebook.drawee.view.SimpleDraweeView

import java.util.ArrayList

class MySubscribeAdapter(private var context: Context, showDel: Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at bind time, so a change shows only on rows bound after it.
     */
    var showDel: Boolean = showDel
    var mData: List<MySubscriptionData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view  = LayoutInflater.from(parent?.context).inflate(R.layout.item_my_sub, parent, false)
        return MySubViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if(holder is MySubViewHolder){
            if(showDel){
                holder.mImageDel.visibility = View.VISIBLE
            }else{
                holder.mImageDel.visibility = View.GONE
            }
            val data = mData[position]
            holder.mImageIcon.setImageURI(data.cPicUrl)
            holder.mTextTitle.text = data.cName
            holder.mImageDel.setOnClickListener{
                // The holder's current position is used rather than the bound one, since removals
                // shift rows; NO_POSITION or a stale index past the end is ignored.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION || pos >= mData.size) {
                    return@setOnClickListener
                }
                // The listener is told first so it gets the item while pos still points at it.
                iUnSubscribe?.unSubscribe(mData[pos])
                // the backing list is expected to be a mutable ArrayList
                (mData as ArrayList).removeAt(pos)
                // Rebinding every row gives later rows fresh positions after the shift.
                notifyDataSetChanged()
            }
            holder.itemView.setOnClickListener{
                if(showDel){
                    return@setOnClickListener
                }
                val intent = Intent(context, SubjectDetailActivity::class.java)
                // position is from bind time; after a removal, the full rebind replaces this
                // listener with one holding the new position.
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, mData[position].id)
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, mData[position].cName)
                context.startActivity(intent)
            }

        }
    }

    /**
     * Stays null until unSubscribeListener is called; a delete click then still removes the row
     * locally.
     */
    private var iUnSubscribe: IUnSubscribe? = null
    fun unSubscribeListener(sub: IUnSubscribe){
        this.iUnSubscribe = sub
    }

    interface IUnSubscribe{
        fun unSubscribe(body: MySubscriptionData)
    }

    class MySubViewHolder(item: View): RecyclerView.ViewHolder(item){
        var mTextTitle: TextView = item.findViewById<View>(R.id.item_my_sub_text) as TextView
        var mImageIcon: SimpleDraweeView = item.findViewById<View>(R.id.item_my_sub_icon) as SimpleDraweeView
        var mImageDel: ImageView = item.findViewById<View>(R.id.item_sub_delete) as ImageView
    }

}
