/*
 * A card tap ends in goToDetail, which hands the whole voList and this position to
 * mRadioHotFragment.getToDetail and then redraws the list. onClick decides whether to get there.
 * On 4G with isOnlyWifiPlay set, a toast points to the settings switch and nothing opens. On 4G
 * otherwise, the no_wifi alert calls goToDetail only on yes.
 */
package cn.tortaren.www.revision.live.hot

import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import com.shuyu.gsyvideoplayer.utils.NetworkUtils

import org.jetbrains.anko.alert
import org.jetbrains.anko.toast

import www.tortaren.cn.library.language.isOnlyWifiPlay

/**
 * A tap on a radio card opens the player on that station; on mobile data it asks first, or refuses
 * when the user allows playback on Wi-Fi only.
 */
internal class RadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x2(private val rvAdapter: RadioBannerAdapterOnBindDataRvAdapterClosure,
                                                                              private val holder: RecyclerView.ViewHolder,
                                                                              private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any other network state, Wi-Fi or none, goes straight to the detail.
        if (NetworkUtils.is4G(holder.itemView.context)) {
            if (isOnlyWifiPlay) {
                ChinaNewsApp.mInstance.toast("请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关")
            } else {
                holder.itemView.context.alert(ChinaNewsApp.mInstance.getString(R.string.no_wifi)) {
                    positiveButton(android.R.string.yes) { goToDetail() }
                    negativeButton(android.R.string.no) {}
                }.show()
            }
        } else {
            goToDetail()
        }
    }

    private fun goToDetail() {
        rvAdapter.outer.mRadioHotFragment.getToDetail(rvAdapter.outer.mData!!.voList, position)
        rvAdapter.notifyDataSetChanged()
    }
}
