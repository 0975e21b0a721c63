/*
 * Click listener that opens RadioListActivity from the bound holder's context; it ignores which
 * view was clicked.
 */
package cn.tortaren.www.revision.live.hot

import android.view.View

import cn.tortaren.www.revision.live.radiolist.RadioListActivity

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.holder.CriViewHolder

class RadioBannerAdapterOnBindDataClosure(private val holder: CriViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.itemView.context.startActivity<RadioListActivity>()
    }
}
