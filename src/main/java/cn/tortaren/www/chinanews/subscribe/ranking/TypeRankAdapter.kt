/*
 * Binds a ranked list of RankItemData into rows with a place marker, icon, name and subscription
 * checkbox, and opens SubjectDetailActivity when a row is tapped. Callers fill mData themselves
 * and register an ISubscription through setSubListener. A checkbox tap sends a
 * DeleteSubscriptionBody to that listener and records the new status in mData, so a later bind
 * shows the same state.
 */
package cn.tortaren.www.chinanews.subscribe.ranking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.extension.netWorkIsConnected
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemData

import com.facebook.drawee.view.SimpleDraweeView

/**
 * context starts the detail screen, and the network check uses it too; checkbox changes only go on
 * to the listener when it is an Activity.
 */
class TypeRankAdapter(private var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows index straight into this list, and checkbox taps rewrite an item's status in place; the
     * adapter never calls notify itself, so whoever changes the list must.
     */
    var mData = ArrayList<RankItemData>()
    /**
     * Stays null until setSubListener is called; calls through it are skipped while it is null.
     */
    private var iSub: ISubscription? = null

    /**
     * Looks up the item_type_rank views once per holder so that rebinding a recycled row does no
     * further lookups.
     */
    class TypeRankViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mImageNum: ImageView = item.findViewById(R.id.item_rank_num_image) as ImageView
        var mTextNum: TextView = item.findViewById(R.id.item_rank_num_text) as TextView
        var mImageIcon: SimpleDraweeView = item.findViewById(R.id.item_rank_icon) as SimpleDraweeView
        var mTextName: TextView = item.findViewById(R.id.item_rank_name) as TextView
        var mCheck: CheckBox = item.findViewById(R.id.item_rank_check) as CheckBox
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_type_rank, parent, false)
        return TypeRankViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Every branch sets the visibility of both the image and the number, because a recycled holder
     * may still show the other one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder) {
            is TypeRankAdapter.TypeRankViewHolder -> {
                val data = mData[position]
                when (position) {
                    // Positions 0 to 2 show a medal image; from position 3 on a number is shown
                    // instead, so position 3 shows "4".
                    0 -> {
                        holder.mImageNum.setImageResource(R.drawable.rank_glod)
                        holder.mTextNum.visibility = View.GONE
                        holder.mImageNum.visibility = View.VISIBLE
                    }
                    1 -> {
                        holder.mImageNum.setImageResource(R.drawable.rank_silver)
                        holder.mTextNum.visibility = View.GONE
                        holder.mImageNum.visibility = View.VISIBLE
                    }
                    2 -> {
                        holder.mImageNum.setImageResource(R.drawable.rank_bronze)
                        holder.mTextNum.visibility = View.GONE
                        holder.mImageNum.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.mImageNum.visibility = View.GONE
                        holder.mTextNum.visibility = View.VISIBLE
                        holder.mTextNum.text = (position + 1).toString()
                    }
                }
                holder.mImageIcon.setImageURI(data.picUrl)
                holder.mTextName.text = data.name
                // Only the string "1" counts as subscribed; any other value, null included, leaves
                // the box unchecked.
                holder.mCheck.isChecked = data.status == "1"

                // The CheckBox has already toggled itself when this runs, so isChecked holds the
                // state the user asked for.
                holder.mCheck.setOnClickListener {
                    if (context is Activity) {
                        if (!netWorkIsConnected(context)) {
                            // When offline, the tap is undone so the box matches the last stored
                            // status, and nothing is sent.
                            holder.mCheck.isChecked = !holder.mCheck.isChecked
                            return@setOnClickListener
                        }
                        if (holder.mCheck.isChecked)
                            // "1" subscribes and "0" unsubscribes; position is the one captured at
                            // bind time, not read again at click time.
                            iSub?.sub(DeleteSubscriptionBody(data.id, "1")).also { mData[position].status = "1" }
                        else
                            iSub?.sub(DeleteSubscriptionBody(mData[position].id, "0")).also { mData[position].status = "0" }
                    } else {
                        // With a non-Activity context the toggle is always reverted, so the box
                        // cannot change.
                        holder.mCheck.isChecked = !holder.mCheck.isChecked
                    }
                }

                // The detail screen gets the item's id as the topic id and its name as the title.
                holder.itemView.setOnClickListener {
                    context.startActivity(Intent(context, SubjectDetailActivity::class.java).apply {
                        putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.id)
                        putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.name)
                    })
                }
            }
        }
    }

    fun setSubListener(sub: ISubscription) {
        this.iSub = sub
    }
}
