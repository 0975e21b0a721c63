/*
 * Returns the news_image view of the stored item view as a Fresco SimpleDraweeView, throwing on a
 * null itemView or a wrong view type.
 */
package cn.tortaren.www.chinanews.tabs.fragment.adapter

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import cn.tortaren.www.chinanews.R

internal class TabAdapterContentViewHolderNewsImageClosure2(private val itemView: View?) : () -> SimpleDraweeView {
    override fun invoke() = itemView!!.findViewById(R.id.news_image) as SimpleDraweeView
}
