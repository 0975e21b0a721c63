/*
 * Looks up news_title in the stored item view on every call and casts it to TextView, throwing if
 * absent.
 */
package cn.tortaren.www.chinanews.tabs.fragment.adapter

import android.view.View
import android.widget.TextView
import cn.tortaren.www.chinanews.R

internal class TabAdapterContentViewHolderNewsTitleClosure2(private val itemView: View?) : () -> TextView {
    override fun invoke() = itemView!!.findViewById(R.id.news_title) as TextView
}
