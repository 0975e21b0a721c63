/*
 * Shows a list of MenuNews items as rows with an optional rounded picture, the title, and the
 * source plus publish date. Tapping a row opens WebActivity with the item's url. The number of
 * rows and the kind of each row depend on three flags: showAllType, isDetail and isShowAll.
 * getItemCount and getItemViewType must agree on where any extra row sits, because
 * onBindViewHolder reads mData at the row's position for every data row.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.revision.data.MenuNews

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import java.text.SimpleDateFormat

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.web.WebActivity

import org.jetbrains.anko.internals.AnkoInternals

class NewSearch10ListAdapter(context: Context, showAll: Boolean, isDetail: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isSearch: Boolean = false

    var mData: MutableList<MenuNews> = ArrayList()
    var isDetail = isDetail

    private var context: Context? = null
    var showAllType: Boolean = false
    private var mSub: ISubscription? = null
    var isShowAll = true

    init {
        this.context = context
        this.showAllType = showAll
    }

    fun setSubListener(sub: ISubscription) {
        this.mSub = sub
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == ITEM_FLAG_DATA) {
            val view = LayoutInflater.from(if (parent != null) parent.context else null).inflate(R.layout.text, parent, false)
            holder = TypeViewHolder(view)
        } else if (viewType == ITEM_FLAG_MORE) {
            val view = LayoutInflater.from(if (parent != null) parent.context else null).inflate(R.layout.item_list_more, parent, false)
            holder = LoadMoreViewHolder(view)
        } else if (viewType == ITEM_FLAG_A_MORE) {
            val view = LayoutInflater.from(if (parent != null) parent.context else null).inflate(R.layout.adapter_loading, parent, false)
            holder = LoadMoreAViewHolder(view)
        } else {
            val view = LayoutInflater.from(if (parent != null) parent.context else null).inflate(R.layout.item_home_news, parent, false)
            holder = TypeViewHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        // Example in collapsed mode, with showAllType and isDetail both false: 15 items give 11
        // rows, with ten news rows and the more row at index 10. 8 items give 8 rows and no more
        // row.
        return if (showAllType && !isDetail) {
            mData.size
        } else if (isDetail && !isShowAll) {
            mData.size + 1
        } else if (isDetail && isShowAll) {
            mData.size
        } else {
            // collapsed list: at most 10 items plus the "more" row
            if (mData.size > 10) {
                11
            } else {
                mData.size
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The loading row's position equals mData.size, so it returns before the mData lookup
        // below, which would be out of range there.
        if (holder is LoadMoreAViewHolder) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F0F3F5"))
            return
        }
        if (holder is LoadMoreViewHolder) {
            // A tap sets showAllType, so getItemCount returns the full size and the row at index
            // 10 binds as news from then on.
            holder.text.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showAllType = true
                    notifyDataSetChanged()
                }
            })
        }
        if (holder is TypeViewHolder) {
            val holder = holder as TypeViewHolder?
            holder!!.eve.visibility = View.GONE
            holder.mTextFans.visibility = View.GONE
            val params = RoundingParams()
            params.setCornersRadius(20f)
            holder.mIcon.hierarchy.roundingParams = params
            val news = mData[position]
            // An empty picUrl hides the icon. Otherwise it is made visible again, in case a
            // recycled holder had it hidden.
            if (news.picUrl.length == 0) {
                holder.mIcon.visibility = View.GONE
            } else {
                holder.mIcon.visibility = View.VISIBLE
                holder.mIcon.setImageURI(news.picUrl)
            }
            holder.mTextName.setText(news.title)
            // Shows the source, a space, then publishTime formatted as year-month-day.
            holder.mTextFrom.setText(news.newsFrom + " " + SimpleDateFormat("yyyy-MM-dd").format(news.publishTime))
            // Passes the news url as the webUrl extra and an empty webName.
            holder.itemView.setOnClickListener({ v: View? ->
                AnkoInternals.internalStartActivity(holder.itemView.context, WebActivity::class.java, arrayOf("webUrl" to news.url, "webName" to ""))
            })
        }
    }

    /**
     * Looks up its five views once, when the holder is created. The inflated layout must have
     * every one of these ids, or the cast fails on the null that findViewById returns.
     */
    class TypeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mIcon: SimpleDraweeView
        var mTextName: TextView
        var mTextFans: TextView
        var mTextFrom: TextView
        var eve: ImageView

        init {
            mIcon = item.findViewById(R.id.item_news_list_icon_iv) as SimpleDraweeView
            mTextName = item.findViewById(R.id.item_news_list_title_tv) as TextView
            mTextFans = item.findViewById(R.id.item_news_list_name_tv) as TextView
            mTextFrom = item.findViewById(R.id.item_news_list_from_tv) as TextView
            eve = item.findViewById(R.id.item_news_tv) as ImageView
        }
    }

    class LoadMoreViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var text: TextView

        init {
            this.text = item.findViewById(R.id.item_more_text) as TextView
        }
    }

    class LoadMoreAViewHolder(item: View) : RecyclerView.ViewHolder(item)

    override fun getItemViewType(position: Int): Int {
        /**
         * The more row is only shown when collapsed, not in detail mode, with over ten items, and
         * at the last position (index 10, since the count is capped at 11).
         */
        if (!showAllType && position == itemCount - 1 && mData.size > 10 && !isDetail) {
            return ITEM_FLAG_MORE
        }
        return if (isDetail && position == mData.size && !isShowAll) {
            ITEM_FLAG_A_MORE
        } else ITEM_FLAG_DATA
    }

    companion object {
        /**
         * These codes tell the three row kinds apart in onCreateViewHolder. Any other code falls
         * to its else branch, which inflates item_home_news.
         */
        private var ITEM_FLAG_DATA = 9
        private var ITEM_FLAG_MORE = 16
        private val ITEM_FLAG_A_MORE = 17
    }
}
