/*
 * Binds a list of radio programmes into rows showing the title, the time span and a status tag.
 * The row whose id matches the playing id is shaded gray. The host calls
 * notifyDataSetChanged(playId) to move that highlight. Each tag click goes to a listener built
 * from the adapter, holder and position. setSubscribe sends a booking or cancel request and, on
 * success, rewrites the tag and the item's extra so later rebinds show the same state.
 */
package cn.tortaren.www.revision.live.radioplayer

import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SetSubScribeParameter
import cn.tortaren.www.chinanews.entity.ProgramBean

import com.alibaba.android.vlayout.LayoutHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

/**
 * 广播节目单Adapter
 */
class RadioPlaybillAdapter(layoutHelper: LayoutHelper, mData: List<ProgramBean>) : AppBaseAdapter<List<ProgramBean>>(mData, layoutHelper) {
    /**
     * Compared with each item's id in onBindData to pick the gray row.
     */
    private var playId = ""   // 正在播放的节目的id
    /**
     * Stores the id before the full refresh, so every rebound row is checked against the new
     * value.
     */
    fun notifyDataSetChanged(playId: String) {
        this.playId = playId
        notifyDataSetChanged()
    }

    interface PlayMediaListener {
        fun play(data: ProgramBean)
    }

    /**
     * The play dialog's confirm button reads this. While it is null, confirming still starts
     * app-wide playback but no listener hears of it.
     */
    internal var playMediaListener: PlayMediaListener? = null
    override fun getItemViewTypeId(position: Int) = R.layout.item_radio_playbill

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.news_title).text = mData[position].cTitle
        itemView.findViewById<TextView>(R.id.news_time).text = "${mData[position].cBegin} - ${mData[position].cEnd}"
        // Views may be reused, so the row is reset to white first. Without this, a row could keep
        // the gray from an earlier item.
        itemView.setBackgroundColor(Color.WHITE)
        // The item's id must not be null here, because !! throws if it is.
        if (playId == mData[position].id!!) {
            itemView.setBackgroundColor(Color.LTGRAY)
        }
        // extra is the default text. Status 2 (replay) and 1 (live) replace it, and any other
        // status keeps the booking state from extra.
        itemView.findViewById<TextView>(R.id.tagView).text = mData[position].extra
        if (mData[position].status == "2") {
            itemView.findViewById<TextView>(R.id.tagView).text = "回听"
            itemView.findViewById<TextView>(R.id.tagView).backgroundResource = R.drawable.radiobill_unsubscrube
        } else if (mData[position].status == "1") {
            itemView.findViewById<TextView>(R.id.tagView).text = "直播"
            itemView.findViewById<TextView>(R.id.tagView).backgroundResource = R.drawable.radiobill_live
        } else {
            // No booking state: the tag gets a transparent background.
            if (mData[position].extra == "") {
                itemView.findViewById<TextView>(R.id.tagView).backgroundColor = Color.TRANSPARENT
                itemView.findViewById<TextView>(R.id.tagView).textColor = Color.WHITE
            } else if (mData[position].extra == "已预约") {
                itemView.findViewById<TextView>(R.id.tagView).text = "取消"
                itemView.findViewById<TextView>(R.id.tagView).textColor = Color.WHITE
                itemView.findViewById<TextView>(R.id.tagView).backgroundResource = R.drawable.radiobill_subscrube
            } else if (mData[position].extra == "预约") {
                itemView.findViewById<TextView>(R.id.tagView).textColor = Color.WHITE
                itemView.findViewById<TextView>(R.id.tagView).backgroundResource = R.drawable.radiobill_unsubscrube
            }
        }


        // A new listener is created on each bind and captures this holder and position.
        itemView.findViewById<TextView>(R.id.tagView).setOnClickListener(RadioPlaybillAdapterOnBindDataClosure(this@RadioPlaybillAdapter, holder, position))
    }

        /**
         * 点击预约或已预约
         * @param flag 为“0”时取消预约，否则预约
         */
        internal fun setSubscribe(c_epg_id: String?, flag: String, c_reservation_time: String, extraView: TextView, position: Int) {//预约
            // The request carries the EPG id, flag and time, plus the app language and the user
            // id.
            val subscribe = SetSubScribeParameter()
            subscribe.c_epg_id = c_epg_id
            subscribe.c_language_id = mAppLanguage
            subscribe.system_language_id = mAppLanguage
            subscribe.c_user_id = userId
            subscribe.c_flag = flag
            subscribe.c_reservation_time = c_reservation_time

            // The call runs on the IO scheduler. Results come back on the main thread because the
            // handler changes views.
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).setSubscribe(subscribe)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        // Flag 0 resets the tag to 预约 (book). Any other flag shows 取消 and stores
                        // 已预约 in extra, which onBindData reads on the next bind.
                        if (flag == "0") {
                            extraView.backgroundResource = R.drawable.playbill_unsubscrube
                            extraView.text = "预约"
                            mData[position].extra = "预约"
                        } else {
                            extraView.backgroundResource = R.drawable.playbill_subscrube
                            extraView.text = "取消"
                            mData[position].extra = "已预约"
                        }
                    }, RadioPlaybillAdapterSetSubscribeClosure2, RadioPlaybillAdapterSetSubscribeClosure3)
        }

    fun setOnPlayMediaListener(playMediaListener: PlayMediaListener) {
        this.playMediaListener = playMediaListener
    }


}
