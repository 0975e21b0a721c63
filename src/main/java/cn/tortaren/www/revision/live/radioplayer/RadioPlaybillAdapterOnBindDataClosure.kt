package cn.tortaren.www.revision.live.radioplayer

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.jetbrains.anko.alert

import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * Tag of a playbill row: a past programme ("回听") asks whether to play it back
 * (RadioPlaybillAdapterOnBindDataClosure1x1); a coming one books ("预约") or cancels ("已预约") its
 * reservation for today at its start time; the live one does nothing.
 */
internal class RadioPlaybillAdapterOnBindDataClosure(val adapter: RadioPlaybillAdapter, val holder: CriViewHolder, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = adapter.mData!![position]
        val extraView = holder.itemView.findViewById<TextView>(R.id.tagView)
        val cReservationTime = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date()) + " " + data.cBegin
        when {
            data.status == "2" -> holder.itemView.context.alert("回听节目：${data.cTitle}", null, RadioPlaybillAdapterOnBindDataClosure1x1(this)).show()
            data.status == "1" -> {
            }
            data.extra == "预约" -> adapter.setSubscribe(data.id, "1", cReservationTime, extraView, position)
            data.extra == "已预约" -> adapter.setSubscribe(data.id, "0", cReservationTime, extraView, position)
        }
    }
}
