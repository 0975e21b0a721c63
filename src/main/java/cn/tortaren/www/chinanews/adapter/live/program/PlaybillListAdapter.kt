/*
 * Lists schedule entries, each with a title, a time range and a tag view whose label drives
 * reservation. onBindData styles the tag from status and extra. The click listener maps the tag's
 * current label to a flag. setSubscribe posts that flag on an IO thread and, back on the main
 * thread, flips the label and writes the new extra into mData so later binds agree. The view and
 * the data are kept consistent only through the tag id set at bind time.
 */
package cn.tortaren.www.chinanews.adapter.live.program

import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SetSubScribeParameter
import cn.tortaren.www.chinanews.entity.ProgramBean
import cn.tortaren.www.chinanews.entity.ProgramHomeData

import com.alibaba.android.vlayout.LayoutHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.d_live_program.view.*

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

class PlaybillListAdapter(layoutHelper: LayoutHelper,
                          mData: List<ProgramBean>) : AppBaseAdapter<List<ProgramBean>>(mData, layoutHelper) {
    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.news_title.text = mData!![position].cTitle
        holder.itemView.news_time.text = "${mData!![position].cBegin} - ${mData!![position].cEnd}"

        val extraView = holder.itemView.tagView
        // The entry id is stored as the view's tag so the async callback can tell whether this
        // recycled view still shows the same entry.
        extraView.tag = mData!![position].id
        extraView.text = mData!![position].extra
        // status "1" takes precedence over extra. Its label matches neither click case, so tapping
        // it does nothing; the same holds for an empty extra.
        if (mData!![position].status == "1") {
            extraView.text = "直播"
            extraView.backgroundResource = R.drawable.playbill_live
            extraView.textColor = Color.parseColor("#008efe")
        } else if (mData!![position].extra == "") {
            extraView.backgroundColor = Color.TRANSPARENT
            extraView.textColor = Color.WHITE
        } else if (mData!![position].extra == "已预约") {
            extraView.text = "取消"
            extraView.textColor = Color.WHITE
            extraView.backgroundResource = R.drawable.playbill_subscrube
        } else if (mData!![position].extra == "预约") {
            extraView.textColor = Color.WHITE
            extraView.backgroundResource = R.drawable.playbill_unsubscrube
        }

        extraView.setOnClickListener {
            when (extraView.text) {
                "预约" -> {
                    val c_epg_id = mData!![position].id
                    // The reservation time is today's date in yyyy-MM-dd form, a space, then the
                    // entry's begin time. For example, cBegin "08:30" gives today's date followed
                    // by " 08:30".
                    val nowTime = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
                    val c_reservation_time = nowTime + " " + mData!![position].cBegin
                    setSubscribe(c_epg_id!!, "1", c_reservation_time, extraView, position)
                }
                "已预约", "取消" -> {
                    val c_epg_id = mData!![position].id
                    val nowTime = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
                    val c_reservation_time = nowTime + " " + mData!![position].cBegin
                    setSubscribe(c_epg_id!!, "0", c_reservation_time, extraView, position)
                }
            }
        }
    }

    /**
     * type is sent as c_flag. On success, "0" restores the 预约 state and any other value sets the
     * booked state.
     */
    private fun setSubscribe(c_epg_id: String, type: String, c_reservation_time: String, extraView: TextView, position: Int) {
        val parameter = SetSubScribeParameter().apply {
            this.c_epg_id = c_epg_id
            c_language_id = mAppLanguage
            system_language_id = mAppLanguage
            c_user_id = userId
            c_flag = type
            this.c_reservation_time = c_reservation_time
        }

        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).setSubscribe(parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ data: ProgramHomeData ->
            run {
                // The view is only changed if it is still bound to this entry. mData is updated
                // either way, so the next bind of that position shows the new state.
                val bound = extraView.tag == c_epg_id
                if (type == "0") {
                    if (bound) {
                        extraView.backgroundResource = R.drawable.playbill_unsubscrube
                        extraView.text = "预约"
                    }
                    mData!![position].extra = "预约"
                } else {
                    if (bound) {
                        extraView.backgroundResource = R.drawable.playbill_subscrube
                        extraView.text = "取消"
                    }
                    mData!![position].extra = "已预约"
                }
            }
        }, {

        }, {

        })
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.d_live_program
    }
}
