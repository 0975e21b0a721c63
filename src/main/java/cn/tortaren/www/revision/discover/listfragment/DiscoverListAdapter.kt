/*
 * Binds each subject in the voList of a Subscribe04List to a row showing its name, follower count,
 * icon and a follow check box. Tapping the row opens SubjectDetailActivity with the subject's id
 * and name. Tapping the check box sends the opposite status to the server through subscription and
 * flips the local uStatus at once, before any reply. On success a toast reports the new state. On
 * failure the error handler finds the subject by id, writes back the old status and redraws the
 * whole list.
 */
package cn.tortaren.www.revision.discover.listfragment

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.revision.data.Subscribe04List
import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.item_discover_list.view.*
import org.jetbrains.anko.toast
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp

class DiscoverListAdapter(layoutHelper: LayoutHelper, mData: Subscribe04List) : AppBaseAdapter<Subscribe04List>(mData, layoutHelper) {
    val TAG = "DiscoverListAdapter"
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.item_discover_list
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    /**
     * Every read goes through mData and voList with !!, so a missing list throws. Position must
     * lie below the voList size that getItemCount reports.
     */
    override fun onBindData(holder: CriViewHolder, position: Int) {
        if (null != holder.itemView) {
            holder.itemView.item_type_name.text = mData!!.voList!!.get(position).cName
            holder.itemView.item_type_fans.text = "已有" + mData!!.voList!!.get(position).cCount + "人关注"
            holder.itemView.item_type_icon.setImageURI(mData!!.voList!!.get(position).cPicUrl)

            // The listener reads the list when tapped, so it uses the subject's id and name at tap
            // time rather than at bind time.
            holder.itemView.setOnClickListener {
                val intent = Intent(ChinaNewsApp.mInstance, SubjectDetailActivity::class.java)
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, mData!!.voList!!.get(position).id)
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, mData!!.voList!!.get(position).cName)
                holder.itemView.context.startActivity(intent)
            }
            // Only the exact string "1" checks the box; any other value leaves it unchecked.
            if (mData!!.voList!!.get(position).uStatus.equals("1")) {
                holder.itemView.item_type_check.isChecked = true
            } else {
                holder.itemView.item_type_check.isChecked = false
            }
            holder.itemView.item_type_check.setOnClickListener {
                // For example, "0" sends a body with status "1" and sets the local value to "1",
                // and "1" does the reverse; any other value sends nothing. The id!! throws if the
                // subject has no id.
                when (mData!!.voList!!.get(position).uStatus) {
                    "0" -> {
                        subscription(
                                DeleteSubscriptionBody(mData!!.voList!!.get(position).id!!, "1")
                        )
                        mData!!.voList!!.get(position).uStatus = "1"
                    }
                    "1" -> {
                        subscription(
                                DeleteSubscriptionBody(mData!!.voList!!.get(position).id!!, "0")
                        )
                        mData!!.voList!!.get(position).uStatus = "0"
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mData!!.voList!!.size
    }

    /**
     * The call runs on the io scheduler and is handled on the main thread. A status of "1" means
     * follow, so success shows the success string, and any other status shows the cancel string.
     */
    fun subscription(body: DeleteSubscriptionBody) {
        BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .deleteMySubscription(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { classify ->
                            if (body.c_topic_status.equals("1")) {
                                ChinaNewsApp.mInstance.toast(ChinaNewsApp.mInstance.getString(R.string.success))
                            } else {
                                ChinaNewsApp.mInstance.toast(ChinaNewsApp.mInstance.getString(R.string.cancel))
                            }
                        },
                        Consumer { e ->
                            // not stored: the subject keeps its former state
                            mData!!.voList!!.first { it.id == body.c_topic_id }.uStatus = if (body.c_topic_status == "1") "0" else "1"
                            // A full refresh is needed so the restored status reaches the check
                            // box of whichever row shows that subject.
                            notifyDataSetChanged()
                        }
                )
    }
}
