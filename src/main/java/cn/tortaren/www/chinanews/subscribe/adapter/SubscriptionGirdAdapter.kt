/*
 * Binds RecommendData items to cells holding an icon, a name and a follow checkbox. A checkbox tap
 * must pass the network check, and in the plain mode also the login check. It then sends the item
 * id with "1" or "0" as a DeleteSubscriptionBody to the ISubscription set through
 * setOnSubscriptionListener, and writes the same value to the item's uStatus. The num passed to
 * the constructor chooses the mode: the styled mode sizes and rounds the icon and opens
 * SubjectDetailActivity when the cell is tapped, while -1 binds only the image, name and check
 * state.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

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

class SubscriptionGirdAdapter(var context: Context, private var num: Int? = -1) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mData = arrayListOf<RecommendData>()
    override fun onBindViewHolder(p0: RecyclerView.ViewHolder?, p1: Int) {
        // Positions at or beyond mData.size are returned from without binding, so such a row keeps
        // whatever it last showed.
        if (mData.size <= p1) {
            return
        }
        if (p0 is GridViewHolder) {
            // A null num also takes this styled path; only exactly -1 falls through to the plain
            // binding below.
            if (num == null || num != -1) {
                val params = p0.itemView.layoutParams
                if (num != null && num == 3) {
                    // With num 3 each cell is the screen width / 2.6 pixels, e.g. 1080 / 2.6 = 415
                    // after truncation, so about two and a half cells fit across a horizontal
                    // list.
                    params.width = (ScreenUtils.getScreenWidth(context) / 2.6).toInt()
                    p0.mCheck.setButtonDrawable(R.drawable.selector_sub_rec)
                }
                p0.itemView.layoutParams = params
                val params2 = RoundingParams.fromCornersRadius(ScreenUtils.dpToPx(context, 8).toFloat())
                p0.mIcon.aspectRatio = 1.0f;
                params2.setRoundAsCircle(false);
                val hierarchy1 = p0.mIcon.hierarchy
                hierarchy1.roundingParams = params2;
                val params1 = p0.mIcon.layoutParams
                params1.width = ScreenUtils.dpToPx(context, 46 )
                params1.height = ScreenUtils.dpToPx(context, 46)
                p0.mIcon.layoutParams = params1
                val data = mData[p1]
                p0.mIcon.setImageURI(data.picUrl)
                p0.mTextName.text = data.name
                p0.mTextName.textSize = 14F

                // Only a uStatus of "1" shows as followed; any other value shows unchecked.
                p0.mCheck.setChecked(data.uStatus == "1")
                p0.mCheck.setOnClickListener {
                    // Undo the toggle when there is no network
                    if (!context.netWorkIsConnected()) {
                        // The checkbox has already toggled itself when the click listener runs, so
                        // flipping it again restores what was shown before the tap, and no request
                        // is sent.
                        p0.mCheck.isChecked = !p0.mCheck.isChecked
                        return@setOnClickListener
                    }
                    val status = if (p0.mCheck.isChecked) {
                        // The request goes out only when a listener is set, but the local status
                        // below changes either way.
                        mSub?.sub(DeleteSubscriptionBody(data.id, "1"))
                        "1"
                    } else {
                        mSub?.sub(DeleteSubscriptionBody(data.id, "0"))
                        "0"
                    }
                    // Storing the new status on the item keeps later rebinds of this recycled cell
                    // in line with the checkbox.
                    data.uStatus = status
                }
                p0.mSubRoot.setOnClickListener {
                    context.startActivity(Intent(context, SubjectDetailActivity::class.java).apply {
                        putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.id)
                        putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.name)
                    })
                }
            } else {
                val data = mData[p1]
                p0.mIcon.setImageURI(data.picUrl)
                p0.mTextName.text = data.name
                p0.mCheck.setChecked(data.uStatus == "1")
                p0.mCheck.setOnClickListener {

                    // Only this plain path requires login: it opens LoginActivity and reverts the
                    // toggle.
                    if (!isLogin) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        p0.mCheck.isChecked = !p0.mCheck.isChecked
                        return@setOnClickListener
                    }

                    if (!context.netWorkIsConnected()) {
                        p0.mCheck.isChecked = !p0.mCheck.isChecked
                        return@setOnClickListener
                    }
                    val status = if (p0.mCheck.isChecked) {
                        mSub?.sub(DeleteSubscriptionBody(data.id, "1"))
                        "1"
                    } else {
                        mSub?.sub(DeleteSubscriptionBody(data.id, "0"))
                        "0"
                    }
                    data.uStatus = status
                }
            }
        }
    }

    override fun onCreateViewHolder(p0: ViewGroup?, p1: Int): RecyclerView.ViewHolder = GridViewHolder(LayoutInflater.from(p0?.context).inflate(R.layout.item_sub_first, p0, false))
    override fun getItemCount(): Int = mData.size
    private var mSub: ISubscription? = null
    fun setOnSubscriptionListener(s: ISubscription) {
        mSub = s
    }

    /**
     * Only position mData.size maps to FLAG_LOAD_MORE; onCreateViewHolder ignores the type and
     * builds a GridViewHolder for every row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == mData.size) {
            return FLAG_LOAD_MORE
        }
        return super.getItemViewType(position)
    }

    class GridViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var mIcon: SimpleDraweeView = item.findViewById(R.id.item_recommend_icon)
        var mCheck: AppCompatCheckBox = item.findViewById(R.id.item_recommend_follow)
        var mTextName: TextView = item.findViewById(R.id.item_recommend_name)
        var mSubRoot: LinearLayout = item.findViewById(R.id.item_sub_first_root)
    }

    companion object {
        private val FLAG_LOAD_MORE = 0x23
    }

}
