/*
 * Binds a list of topic entries to rows that show an icon, a name, a follower count and a
 * subscribe checkbox. getItemCount and getItemViewType work from the same flags, so the list can
 * be collapsed to three data rows plus a "more" row, fully expanded, or in detail mode followed by
 * a loading row. A checkbox click is checked for login and network first. It then updates the
 * entry's count and status in place and passes a DeleteSubscriptionBody to the listener given to
 * setSubListener. A row click opens the detail screen for that entry.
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
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.extension.netWorkIsConnected
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.RecommendResultData
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import www.tortaren.cn.library.language.isLogin

class TypeListAdapter(context:Context,showAll:Boolean,isDetail:Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context:Context
    var mData: ArrayList<RecommendResultData>
    companion object {
        // View type codes returned by getItemViewType and matched in onCreateViewHolder; any other
        // code falls back to a data row.
        private var ITEM_FLAG_DATA = 9
        private var ITEM_FLAG_MORE = 16
        private val ITEM_FLAG_A_MORE = 17
    }
    /**
     * Starts from the constructor's showAll and becomes true once the "more" row is tapped, which
     * removes the cap of three data rows.
     */
    var showAllType = false
    var isDetail:Boolean = false
    init {
        this.context = context
        this.showAllType = showAll
        this.mData = ArrayList<RecommendResultData>()
        if (isDetail)
            this.isDetail = true
    }
    /**
     * Read only in detail mode: false adds one trailing row after the data.
     */
    var isShowAll = true
    var isSearch:Boolean = false

    /**
     * Stays null until setSubListener is called; each subscribe call goes through ?., so it does
     * nothing without a listener.
     */
    private var mSub:ISubscription? = null
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            ITEM_FLAG_DATA -> {
                val view =
                    LayoutInflater.from(parent?.context).inflate(
                        R.layout.item_type_item,
                        parent,
                        false
                    )
                holder = TypeViewHolder(view)
            }
            ITEM_FLAG_MORE -> {
                val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_list_more, parent, false)
                holder = LoadMoreViewHolder(view)
            }
            ITEM_FLAG_A_MORE -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_loading, parent, false)
                holder = LoadMoreAViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent?.context).inflate(
                    R.layout.item_type_item,
                    parent,
                    false
                )
                holder = TypeViewHolder(view)
            }
        }
        return holder
    }

    // The collapsed list shows at most three items plus a "more" row
    override fun getItemCount(): Int {
        // With 5 entries, not in detail mode and not expanded, this returns 4: three data rows
        // plus the "more" row. With exactly 3 entries it returns 3, and no "more" row is shown.
        return if (showAllType && !isDetail) mData.size
        else if (isDetail&&!isShowAll) mData.size + 1
        else if (isDetail&&isShowAll) mData.size
        else if (mData.size > 3) 4 else mData.size
    }

    class LoadMoreAViewHolder(item:View): RecyclerView.ViewHolder(item)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is LoadMoreAViewHolder) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F0F3F5"))
        }
        if (holder is LoadMoreViewHolder) {
            // Tapping "more" expands the list, so on the next pass getItemCount returns mData.size
            // and the last position becomes a data row.
            holder.text.setOnClickListener {
                showAllType = true
                notifyDataSetChanged()
            }
        }

        if (holder is TypeViewHolder) {
            // Rounding is set again on every bind because recycled holders are reused for
            // different entries.
            val roundingParams = RoundingParams().apply {
                setCornersRadius(20f)
            }
            val hierarchy: GenericDraweeHierarchy = holder.mIcon.hierarchy
            hierarchy.roundingParams = roundingParams
            val data: RecommendResultData = mData[position]
            holder.mIcon.setImageURI(data.picUrl)
            holder.mTextName.text = data.name
            holder.mTextFans.text = data.count

            // A status of "1" means subscribed; any other value shows the box unchecked.
            holder.mCheck.isChecked = data.status == "1"
            holder.mCheck.setOnClickListener {
                if (!isLogin) {
                    // The CheckBox has already toggled itself before this listener runs, so
                    // flipping it back keeps the previous state while the login screen opens.
                    holder.mCheck.isChecked = !holder.mCheck.isChecked
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    return@setOnClickListener
                }

                if (!context.netWorkIsConnected()){
                    holder.mCheck.isChecked = !holder.mCheck.isChecked
                    return@setOnClickListener
                }
                // isChecked now holds the state the user asked for. A count of "12" becomes "13"
                // and sends status "1"; unchecking gives "11" and sends "0". toInt throws if count
                // is not a plain integer.
                if (holder.mCheck.isChecked) {
                    val countA:Int = data.count.toInt() + 1
                    holder.mTextFans.text = countA.toString()
                    // Count and status are stored in the entry itself, so a later rebind of this
                    // row shows the updated values.
                    data.count = countA.toString()
                    mSub?.sub(DeleteSubscriptionBody(data.id,"1"))
                    data.status = "1"
                } else {
                    val count:Int = data.count.toInt() - 1
                    holder.mTextFans.text = count.toString()
                    data.count = count.toString()
                    mSub?.sub(DeleteSubscriptionBody(data.id,"0"))
                    data.status = "0"
                }
            }
            holder.itemView.setOnClickListener {
                val detailIntent = Intent(context, SubjectDetailActivity::class.java)
                // The detail screen receives the entry's id and name as extras.
                detailIntent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.id)
                detailIntent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.name)
                context.startActivity(detailIntent)
            }
        }
    }
    class LoadMoreViewHolder(item:View): RecyclerView.ViewHolder(item) {
        var text = item.findViewById(R.id.item_more_text) as TextView
    }
    class TypeViewHolder(item:View) : RecyclerView.ViewHolder(item) {
        var mIcon = item.findViewById(R.id.type_image) as SimpleDraweeView
        var mTextName = item.findViewById(R.id.type_name) as TextView
        var mTextFans = item.findViewById(R.id.type_fans) as TextView
        var mCheck = item.findViewById(R.id.type_check) as CheckBox
    }

    override fun getItemViewType(position: Int): Int {
        // Example in detail mode with isShowAll false and 10 entries: itemCount is 11, and only
        // position 10 (equal to mData.size) gets the loading row. In the collapsed case the "more"
        // row needs itemCount above 3, which only happens with the 4-row cap.
        return if (!showAllType && position == itemCount - 1 && itemCount > 3&&!this.isDetail) ITEM_FLAG_MORE
        else if (isDetail && position == this.mData.size && !isShowAll) ITEM_FLAG_A_MORE
        else ITEM_FLAG_DATA
    }

    /**
     * Set this before users can tap checkboxes; until then, subscribe changes only update the
     * local entry.
     */
    fun setSubListener(sub: ISubscription) {
        mSub = sub
    }
}
