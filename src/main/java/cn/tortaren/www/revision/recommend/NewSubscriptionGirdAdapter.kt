/*
 * Binds subscription topic cards for a RecyclerView from mData, in one of two modes picked by num.
 * With the default -1, each card shows an icon, a name and a follow checkbox that needs both login
 * and network. Any other num restyles the card with a rounded 46 dp icon and smaller text, plus,
 * for 3, a narrower width and another checkbox drawable. That mode checks only the network and
 * opens the topic detail screen when the card is tapped. In both modes a checkbox change writes
 * the new status into the data item and forwards it to the ISubscription given through
 * setOnSubscriptionListener.
 */
package cn.tortaren.www.revision.recommend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.subscribe.base.ISubscription
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.extension.netWorkIsConnected
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.RecommendData
import cn.tortaren.www.chinanews.util.ScreenUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import www.tortaren.cn.library.language.isLogin

class NewSubscriptionGirdAdapter(var context: Context, private var num: Int? = -1) : RecyclerView.Adapter<RecyclerView
.ViewHolder>() {

    // Null until setOnSubscriptionListener is called; until then a checkbox click still flips
    // uStatus locally but sends no request.
    internal var mSub: ISubscription? = null

    val TAG = "NewSubscriptionGirdAdapter"

    // getItemCount follows the size of this list, so callers that change it must notify the
    // adapter before rows update.
    var mData: ArrayList<RecommendData> = arrayListOf()

    companion object {
        private val FLAG_LOAD_MORE = 35
    }

    @SuppressLint("LongLogTag")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Positions at or beyond mData.size get no binding.
        if (mData.size <= position) {
            return
        }
        when (holder) {
            is GridViewHolder -> {
                if (num == -1) {
                    val data = mData[position]
                    holder.mIcon.setImageURI(data.picUrl)
                    holder.mTextName.text = data.name
                    // A uStatus of "1" means followed; any other value shows the box unchecked.
                    holder.mCheck.isChecked = data.uStatus == "1"
                    holder.mCheck.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // 没有登录先登录，不产生其他参数
                            if (!isLogin) {
                                context.startActivity(Intent(context, LoginActivity::class.java))
                                // The checkbox has already toggled itself when onClick runs, so
                                // flipping it back undoes the user's click.
                                holder.mCheck.isChecked = !holder.mCheck.isChecked
                                return
                            }

                            // 判断网络摸个连接状态
                            if (!netWorkIsConnected(context)) {
                                holder.mCheck.isChecked = !holder.mCheck.isChecked
                                return
                            }
                            // The state after the click decides the request: checked sends and
                            // stores "1", unchecked sends and stores "0". Keeping uStatus in step
                            // means a later rebind of this position shows the new state.
                            data.uStatus = if (holder.mCheck.isChecked) {
                                mSub?.sub(DeleteSubscriptionBody(data.id, "1"))
                                "1"
                            } else {
                                mSub?.sub(DeleteSubscriptionBody(data.id, "0"))
                                "0"
                            }
                        }
                    })
                } else {
                    val itemView = holder.itemView
                    var layoutParams: ViewGroup.LayoutParams = itemView.layoutParams
                    when (num) {
                        3 -> {
                            // Example: a 1080 px wide screen gives 1080 / 2.6 = 415.38, truncated
                            // to 415 px per card.
                            layoutParams.width = (ScreenUtils.getScreenWidth(context) / 2.6).toInt()
                            holder.mCheck.setButtonDrawable(R.drawable.selector_sub_rec)
                        }
                    }
                    itemView.layoutParams = layoutParams

                    // The corners get an 8 dp radius instead of a circle, and the icon is forced
                    // to a fixed 46 by 46 dp square with an aspect ratio of 1.
                    val params = RoundingParams.fromCornersRadius(ScreenUtils.dpToPx(context, 8).toFloat())
                    holder.mIcon.aspectRatio = 1f
                    params.setRoundAsCircle(false)
                    val hierarchy = holder.mIcon.hierarchy
                    hierarchy.roundingParams = params
                    layoutParams = holder.mIcon.layoutParams
                    layoutParams.width = ScreenUtils.dpToPx(context, 46)
                    layoutParams.height = ScreenUtils.dpToPx(context, 46)
                    holder.mIcon.layoutParams = layoutParams

                    val data = mData[position]
                    holder.mIcon.setImageURI(data.picUrl)
                    holder.mTextName.text = data.name
                    holder.mTextName.textSize = 14f
                    holder.mCheck.isChecked = data.uStatus == "1"
                    holder.mCheck.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // This mode skips the login check and only reverts the click when
                            // offline.
                            if (!netWorkIsConnected(context)) {
                                holder.mCheck.isChecked = !holder.mCheck.isChecked
                                return
                            }
                            data.uStatus = if (holder.mCheck.isChecked) {
                                mSub?.sub(DeleteSubscriptionBody(data.id, "1"))
                                "1"
                            } else {
                                mSub?.sub(DeleteSubscriptionBody(data.id, "0"))
                                "0"
                            }
                        }
                    })
                    // Tapping the card root opens the topic detail screen with the topic id and
                    // name as extras; only this mode sets that listener.
                    holder.mSubRoot.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val intent = Intent(context, SubjectDetailActivity::class.java)
                            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.id)
                            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.name)
                            context.startActivity(intent)
                        }
                    })
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout and holder type regardless of viewType.
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.item_sub_first, parent, false)
        return GridViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setOnSubscriptionListener(s: ISubscription) {
        this.mSub = s
    }

    override fun getItemViewType(position: Int): Int {
        // A position equal to mData.size returns FLAG_LOAD_MORE (35). Every other position uses
        // the default view type, and onCreateViewHolder builds the same holder for both.
        if (position == mData.size) {
            return FLAG_LOAD_MORE
        }
        return super.getItemViewType(position)
    }

    // Looks up the icon, follow checkbox, name text and clickable root once per inflated item, so
    // binding does not search the view tree again.
    class GridViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mIcon: SimpleDraweeView = item.findViewById(R.id.item_recommend_icon)
        var mCheck: AppCompatCheckBox = item.findViewById(R.id.item_recommend_follow)
        var mTextName: TextView = item.findViewById(R.id.item_recommend_name)
        var mSubRoot: LinearLayout = item.findViewById(R.id.item_sub_first_root)
    }
}
