/*
 * RecyclerView adapter that renders the subject rows of a HomeSubjectAdapter. It counts and binds
 * rows from that adapter's mData.voList, builds its MyHolder views, and reuses its gray filter and
 * isIndex flag. The follow button toggles an entry's uStatus in place and sends the new status
 * through adapter.subscription, so later rebinds show the toggled state. Clicks on the row and on
 * the news text go to closure classes that are given this adapter and the position.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.revision.data.SubscribeList

import www.tortaren.cn.library.language.isGray

class HomeSubjectAdapterOnBindDataRvAdapterClosure(internal val adapter: HomeSubjectAdapter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //条目点击回掉
    private var itemClickListener: HomeSubjectAdapter.ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        // Passing false for attachToRoot leaves attaching the row view to the RecyclerView.
        val view = inflater.inflate(R.layout.item_home_subject, parent, false)

        return adapter.MyHolder(view)
    }

    /**
     * Expects mData and its voList to be loaded before the RecyclerView asks for a count; for
     * example, 5 subjects give 5 rows.
     */
    override fun getItemCount(): Int {
        val mData = adapter.mData
        return mData!!.voList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Binding is skipped unless the holder is a MyHolder and mData is set. Gray styling needs
        // both the global isGray flag and adapter.isIndex to be true.
        if (holder is HomeSubjectAdapter.MyHolder && adapter.mData != null) {
            if (isGray && adapter.isIndex) {
                holder.imageView.colorFilter = adapter.filter
                holder.button.setBackgroundResource(R.drawable.bg_sub_gray)
            } else {
                holder.button.setBackgroundResource(R.drawable.bg_sub)
            }

            //显示图片
            holder.imageView.setImageURI(adapter.mData.voList!![position].picUrl)

            //显示文字
            holder.title.text = adapter.mData.voList!![position].name
            holder.detail.text = adapter.mData.voList!![position].cIntro
            // Shows the abstract of only the first news item of the subject. A null or empty list
            // clears the text, so a recycled row does not keep an older abstract.
            if (adapter.mData.voList!![position].subjectNews != null &&
                adapter.mData.voList!![position].subjectNews!!.isNotEmpty()
            )
                holder.subscribeNewsView.text = adapter.mData.voList!![position].subjectNews!![
                    0
                ].contentAbstract
            else
                holder.subscribeNewsView.text = ""

            //栏目新闻点击查看更多
            holder.subscribeNewsView.setOnClickListener(
                HomeSubjectAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x1(
                    this,
                    position,
                    holder
                )
            )

            //按钮显示关注
            when (adapter.mData.voList!![position].uStatus) {
                "0" -> {
                    // "0" means not followed and "1" means followed. Any other uStatus leaves the
                    // text from this holder's previous bind and the background chosen above.
                    holder.button.text = "关注"
                    if (isGray && adapter.isIndex) holder.button.setBackgroundResource(
                        R.drawable.bg_sub_gray
                    )
                    else holder.button.setBackgroundResource(
                        R.drawable.bg_sub
                    )
                }
                "1" -> {
                    holder.button.text = "已关注"
                    holder.button.setBackgroundResource(R.drawable.bg_subed)
                }
            }

            //监听
            holder.itemView.setOnClickListener(HomeSubjectAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x2(this, position))
            holder.button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // uStatus is read at click time, not at bind time, so repeated taps switch
                    // back and forth between subscribe and unsubscribe.
                    when (adapter.mData.voList!![position].uStatus) {
                        "0" -> {
                            //设置text
                            (holder).button.text = "已关注"
                            val id = adapter.mData.voList!![position].id
                            // The request is sent and the button and uStatus change at once,
                            // without waiting for the server's reply.
                            adapter.subscription(DeleteSubscriptionBody(id!!, "1"))
                            adapter.mData.voList!![position].uStatus = "1"
                            (holder).button.setBackgroundResource(R.drawable.bg_subed)
                        }
                        "1" -> {
                            (holder).button.text = "关注"
                            val id = adapter.mData.voList!![position].id
                            adapter.subscription(DeleteSubscriptionBody(id!!, "0"))
                            // Writing the status back into voList lets a later rebind of this
                            // position show the unfollowed state.
                            adapter.mData.voList!![position].uStatus = "0"
                            if (isGray && adapter.isIndex) {
                                (holder).button.setBackgroundResource(R.drawable.bg_sub_gray)
                            } else {
                                (holder).button.setBackgroundResource(R.drawable.bg_sub)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     *条目点击回调
     */
    fun setOnItemClickListener(itemClickListener: HomeSubjectAdapter.ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
