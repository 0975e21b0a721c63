/*
 * Finds the news_image child of the held item view on each invoke and casts it to
 * SimpleDraweeView; a null itemView throws.
 */
package cn.tortaren.www.chinanews.favorite.adapter

import android.view.View
import cn.tortaren.www.chinanews.R
import com.facebook.drawee.view.SimpleDraweeView

internal class FavoriteAdapterContentViewHolderNewsImageClosure2(private val itemView: View?) : Function0<SimpleDraweeView> {
    override fun invoke(): SimpleDraweeView = itemView!!.findViewById<View>(R.id.news_image) as SimpleDraweeView
}
