/*
 * Fills a playbill row's dialog. Confirm hands that row's item to the adapter's play listener and
 * starts app-wide playback of its url, which must not be null. Cancel stops the app-wide playback.
 */
package cn.tortaren.www.revision.live.radioplayer

import android.content.DialogInterface

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp

import org.jetbrains.anko.AlertBuilder

internal class RadioPlaybillAdapterOnBindDataClosure1x1(val owner: RadioPlaybillAdapterOnBindDataClosure) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton(owner.holder.itemView.context.getString(R.string.confirm)) {
            owner.adapter.playMediaListener?.play(owner.adapter.mData[owner.position])
            ChinaNewsApp.mInstance.setStartPlay(owner.adapter.mData[owner.position].url!!)
        }
        builder.negativeButton(owner.holder.itemView.context.getString(R.string.cancel)) {
            // 取消播放全局声音
            ChinaNewsApp.mInstance.setStopPlay()
        }
    }
}
