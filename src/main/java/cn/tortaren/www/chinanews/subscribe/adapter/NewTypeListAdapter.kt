/*
 * Shows subscribable topics in a RecyclerView. Each row has an icon, a name, a follower count and
 * a subscribe checkbox, and the list runs in either a collapsed mode or a detail mode. The flags
 * showAllType, isDetail and isShowAll together drive both getItemCount and getItemViewType, and
 * the two must agree on which position holds a footer. In collapsed mode a "more" footer sets
 * showAllType and redraws the whole list, while in detail mode a loading footer follows the data
 * until isShowAll is true. Checkbox taps edit the bound RecommendResultData in place and report
 * the change through the ISubscription passed to setSubListener.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.extension.netWorkIsConnected
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.RecommendResultData

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

class NewTypeListAdapter(context: Context,showAll:Boolean, isDetail: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isSearch = false
    /**
     * Gets the subscribe and unsubscribe requests from checkbox taps; until setSubListener runs it
     * is null, and taps change only local state.
     */
    private var mSub: ISubscription? = null
    var isDetail = isDetail
    private var context = context

    var showAllType = showAll

    /**
     * Read only in detail mode: while it is false, one extra loading row follows the data.
     */
    var isShowAll = true

    /**
     * Backing list read by position in onBindViewHolder; whoever fills it must notify the adapter.
     */
    var mData = ArrayList<RecommendResultData>()

    /**
     * View-type keys returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to differ from each other.
     */
    companion object {

        private var ITEM_FLAG_DATA = 9

        private var ITEM_FLAG_MORE = 16

        private val ITEM_FLAG_A_MORE = 17
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                ITEM_FLAG_DATA -> TypeViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_type_item, parent, false))
                ITEM_FLAG_MORE -> LoadMoreViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_list_more, parent, false))
                ITEM_FLAG_A_MORE -> LoadMoreAViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.adapter_loading, parent, false))
                else -> TypeViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_type_item, parent, false))
            }

    /**
     * Collapsed mode (neither showAllType nor isDetail) caps the list at four rows. With 10 items
     * it returns 4, and getItemViewType turns the fourth row into the "more" footer, so three
     * topics show. With 3 items all three show and there is no footer.
     */
    override fun getItemCount(): Int =
            when {
                showAllType && !isDetail -> mData.size
                // The extra row at index mData.size is the loading footer.
                isDetail && !isShowAll -> mData.size + 1
                isDetail && isShowAll -> mData.size
                mData.size > 3 -> 4
                else -> mData.size
            }

    /**
     * Binds by holder class, so footer positions never index into mData.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, pos: Int) {
        if (holder is LoadMoreAViewHolder) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F0F3F5"))
        }
        if(holder is LoadMoreViewHolder){
            (holder).text.setOnClickListener {
                showAllType = true
                notifyDataSetChanged()
            }
        }
        if (holder is TypeViewHolder) {
            // The corner radius of 20 is set again on every bind because holders are recycled.
            val params = RoundingParams()
            params.setCornersRadius(20F)
            val hierarchy = holder.mIcon.hierarchy
            hierarchy.roundingParams = params
            val data = mData[pos]
            holder.mIcon.setImageURI(data.picUrl)
            holder.mTextName.text = data.name

            holder.mTextFans.text = data.count
            // Status "1" means subscribed; any other value shows the box unchecked.
            holder.mCheck.isChecked = data.status == "1"


            // When this runs, the CheckBox has already toggled itself, so isChecked is the newly
            // requested state.
            holder.mCheck.setOnClickListener {
                if (!context.netWorkIsConnected()) {
                    // Offline taps are undone and no request is sent.
                    holder.mCheck.isChecked = !holder.mCheck.isChecked
                    return@setOnClickListener
                }
                if (holder.mCheck.isChecked) {
                    // count must be a decimal integer string; for example "41" becomes "42" on
                    // subscribe. The text and the model are set to the same value, so a rebind
                    // shows the same number.
                    holder.mTextFans.text = (Integer.parseInt(data.count) + 1).toString()
                    data.count = (Integer.parseInt(data.count) + 1).toString()
                    // The request is sent and local status updated at once, without waiting for
                    // any reply.
                    mSub?.sub(DeleteSubscriptionBody(data.id, "1"))
                    data.status = "1"
                } else {
                    holder.mTextFans.text = (Integer.parseInt(data.count) - 1).toString()
                    data.count = (Integer.parseInt(data.count) - 1).toString()
                    mSub?.sub(DeleteSubscriptionBody(data.id, "0"))
                    data.status = "0"
                }
            }

            // A tap anywhere on the row opens the topic detail screen, passing the topic id and
            // its name as the title.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, SubjectDetailActivity::class.java)
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.id)
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.name)
                context.startActivity(intent)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last row of a collapsed list longer than three rows is the "more" footer.
        return if (!showAllType && position == itemCount - 1 && itemCount > 3 && !isDetail) {
            ITEM_FLAG_MORE
        } else if (isDetail && position == mData.size && !isShowAll) {
            ITEM_FLAG_A_MORE
        } else {
            ITEM_FLAG_DATA
        }
    }

    /**
     * Looks up the four row views once per holder; the casts need item_type_item to contain these
     * ids with these view types.
     */
    class TypeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mIcon = item.findViewById(R.id.item_type_image) as SimpleDraweeView
        var mTextName = item.findViewById(R.id.item_type_name) as TextView
        var mTextFans = item.findViewById(R.id.item_type_fans) as TextView
        var mCheck = item.findViewById(R.id.item_type_check) as CheckBox
    }

    class LoadMoreViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var text = item.findViewById(R.id.item_more_text) as TextView
    }

    class LoadMoreAViewHolder(item: View) : RecyclerView.ViewHolder(item)

    /*---------------------------------------- Public Methods ----------------------------------------*/
    fun setSubListener(sub: ISubscription) {
        mSub = sub
    }

}
