/*
 * Each call fetches news_voice from the stored item view as an AppCompatImageView; a null itemView
 * throws a NullPointerException.
 */
package cn.tortaren.www.chinanews.tabs.fragment.adapter

import android.support.v7.widget.AppCompatImageView
import android.view.View
import cn.tortaren.www.chinanews.R

internal class TabAdapterContentViewHolderVoiceImageClosure2(private val itemView: View?) : () -> AppCompatImageView {
    override fun invoke() = itemView!!.findViewById(R.id.news_voice) as AppCompatImageView
}
