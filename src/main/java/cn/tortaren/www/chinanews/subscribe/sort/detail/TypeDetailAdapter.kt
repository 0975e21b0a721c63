/*
 * Drives a RecyclerView of subscription subjects in one of three modes: a full list, a collapsed
 * list ending in a tap-to-expand row, or a detail list ending in a loading footer. getItemCount
 * and getItemViewType pick the rows from showAll, isDetail and isShowAll, and onBindViewHolder
 * fills them from mData. Toggling a row's checkbox updates the shown fan count and the item in
 * place, then sends the change through the ISubscription set by setSubListener.
 */
package cn.tortaren.www.chinanews.subscribe.sort.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.extension.netWorkIsConnected
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectSortData

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.isLogin

class TypeDetailAdapter(var context: Context, private var showAll: Boolean, private val isDetail: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are bound straight from this list, so a caller that replaces or changes it must call a
     * notify method for the view to follow.
     */
    var mData = ArrayList<SubjectSortData>()

    /**
     * Null until setSubListener runs; while null, checkbox toggles still change local state but
     * send no request.
     */
    private var mSub: ISubscription? = null

    /**
     * Only read in detail mode: false adds the loading footer after the data, true drops it.
     * Unlike showAll, this adapter never changes it.
     */
    var isShowAll = false

    /**
     * View-type ids; each must differ from the others, since onCreateViewHolder picks a layout by
     * matching them.
     */
    companion object {
        private const val ITEM_FLAG_A_MORE = 0x11
        private var ITEM_FLAG_DATA = 9
        private var ITEM_FLAG_MORE = 16
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_FLAG_DATA -> {
                val item = LayoutInflater.from(parent?.context).inflate(R.layout.item_type_item, parent, false)
                TypeViewHolder(item)
            }
            ITEM_FLAG_MORE -> {
                val item = LayoutInflater.from(parent?.context).inflate(R.layout.item_list_more, parent, false)
                LoadMoreViewHolder(item)
            }
            ITEM_FLAG_A_MORE -> {
                val item = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_loading, parent, false)
                LoadMoreAViewHolder(item)
            }
            else -> {
                // Any other type falls back to a normal data row.
                val item = LayoutInflater.from(parent?.context).inflate(R.layout.item_type_item, parent, false)
                TypeViewHolder(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return when {
            showAll&&!isDetail -> {
                mData.size
            }
            // Detail mode adds one footer row at position mData.size until isShowAll is set; for 5
            // items that is 6 rows.
            isDetail&&!isShowAll -> {
               mData.size+1
            }
            isDetail&&isShowAll -> {
                mData.size
            }
            // Collapsed list: at most four rows, the last one becomes the "more" row
            mData.size > 3 -> {
                // With 10 items, rows 0 to 2 are data and row 3 is the more row; with exactly 3
                // items the else branch gives 3 data rows and no more row.
                4
            }
            else -> {
                mData.size
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Must agree with getItemCount: the last row is the more row only in the collapsed
            // case where four rows are shown, and itemCount > 3 keeps a three-item list free of
            // it.
            !showAll&&position == itemCount - 1&&itemCount > 3&&!isDetail -> {
                ITEM_FLAG_MORE
            }
            isDetail&&position == mData.size&&!isShowAll ->{
                ITEM_FLAG_A_MORE
            }
            else -> {
                ITEM_FLAG_DATA
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The footer has nothing to bind; returning early keeps it out of the data branch.
        if (holder is LoadMoreAViewHolder) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F0F3F5"))
            return
        }
        if (holder is LoadMoreViewHolder) {
            // Expanding sets showAll, so getItemCount now returns mData.size and the whole list is
            // redrawn; nothing sets it back.
            holder.text.setOnClickListener {
                showAll = true
                notifyDataSetChanged()
            }
        }
        if (holder is TypeViewHolder) {
            val params = RoundingParams()
            params.setCornersRadius(20F)
            holder.mIcon.hierarchy.roundingParams = params
            // The position indexes mData directly, because the more row and the footer always sit
            // after every data row and never shift earlier indices.
            val data = mData[position]
            holder.mIcon.setImageURI(data.cPicUrl)
            holder.mTextName.text = data.cName
            holder.mTextFans.text = data.cCount
            // A checked box means uStatus equals "1"; any other value shows unchecked.
            holder.mCheck.isChecked = data.uStatus == "1"

            // The CheckBox has already toggled itself when this runs, so isChecked is the new
            // state; each refusing branch negates it to undo the tap.
            holder.mCheck.setOnClickListener {
                if (context is AppCompatActivity) {
                    if (isLogin) {
                        if (netWorkIsConnected(context)) {
                            if (holder.mCheck.isChecked) {
                                // Requires cCount to be a decimal integer string; subscribing
                                // turns "12" into "13" in both the view and the item, so a later
                                // rebind shows the same count.
                                val ret = Integer.parseInt(data.cCount) + 1
                                holder.mTextFans.text = ret.toString()
                                data.cCount = ret.toString()
                                // The request carries "1" to subscribe and "0" below to
                                // unsubscribe; the local count and status change whether or not
                                // mSub is set.
                                mSub?.sub(DeleteSubscriptionBody(data.id, "1"))
                                data.uStatus = "1"
                            } else {
                                val ret = Integer.parseInt(data.cCount) - 1
                                holder.mTextFans.text = ret.toString()
                                data.cCount = ret.toString()
                                mSub?.sub(DeleteSubscriptionBody(data.id, "0"))
                                data.uStatus = "0"
                            }
                        } else {
                            // Offline: undo the toggle and leave the count alone.
                            holder.mCheck.isChecked = !holder.mCheck.isChecked
                        }
                    } else {
                        // Not logged in: undo the toggle and open the login screen instead.
                        holder.mCheck.isChecked = !holder.mCheck.isChecked
                        (context as Activity).startActivity<LoginActivity>()
                    }
                } else {
                    // Contexts that are not an AppCompatActivity never change subscriptions.
                    holder.mCheck.isChecked = !holder.mCheck.isChecked
                }
            }

            // Tapping elsewhere on the row opens the subject's detail screen with its id and name.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, SubjectDetailActivity::class.java)
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.id)
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.cName)
                context.startActivity(intent)
            }
        }
    }

    class TypeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mIcon: SimpleDraweeView = item.findViewById(R.id.item_type_icon) as SimpleDraweeView
        var mTextName: TextView = item.findViewById(R.id.item_type_text_name) as TextView
        var mTextFans: TextView = item.findViewById(R.id.item_type_text_fans) as TextView
        var mCheck: CheckBox = item.findViewById(R.id.item_type_check) as CheckBox
    }

    class LoadMoreViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var text: TextView = item.findViewById(R.id.item_more_text) as TextView
    }

    class LoadMoreAViewHolder(item: View): RecyclerView.ViewHolder(item)

    /**
     * Call before users can tap checkboxes, or their changes stay local.
     */
    fun setSubListener(sub: ISubscription) {
        mSub = sub
    }
}
