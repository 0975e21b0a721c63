/*
 * Click handler that RadioBannerRvAdapter gives each card: the play/stop icon's tag picks between
 * stopping and starting. Both paths go through the app-wide player on ChinaNewsApp.mInstance, and
 * every card is then bound again with notifyDataSetChanged so the list shows the new state.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import com.shuyu.gsyvideoplayer.utils.NetworkUtils

import org.jetbrains.anko.alert
import org.jetbrains.anko.toast

import www.tortaren.cn.library.language.isOnlyWifiPlay

/**
 * Play/stop icon of a radio card: stops the station that plays, or starts this one in place (on mobile
 * data only after asking, and never when playback is allowed on Wi-Fi only).
 */
internal class AllLanguageRadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x3(private val rvAdapter: RadioBannerRvAdapter,
                                                                                         private val holder: RecyclerView.ViewHolder,
                                                                                         private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The holder must be an AllLanguageRadioBannerAdapter.MyHolder, or the cast throws; a tag
        // of 0 takes the stop path, and any other tag or none takes the start path.
        if ((holder as AllLanguageRadioBannerAdapter.MyHolder).controlIcon.tag == 0) {
            ChinaNewsApp.mInstance.setStopPlay()
            rvAdapter.notifyDataSetChanged()
        } else if (NetworkUtils.is4G(holder.itemView.context)) {
            if (isOnlyWifiPlay) {
                ChinaNewsApp.mInstance.toast("请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关")
            } else {
                holder.itemView.context.alert(ChinaNewsApp.mInstance.getString(R.string.no_wifi)) {
                    positiveButton(android.R.string.yes) { startPlay() }
                    negativeButton(android.R.string.no) {}
                }.show()
            }
        } else {
            startPlay()
        }
    }

    private fun startPlay() {
        // The whole station list and this card's position go to the player, so position must index
        // voList; a null mData makes !! throw.
        ChinaNewsApp.mInstance.setStartPlay(rvAdapter.banner.mData!!.voList, position)
        rvAdapter.notifyDataSetChanged()
    }
}
