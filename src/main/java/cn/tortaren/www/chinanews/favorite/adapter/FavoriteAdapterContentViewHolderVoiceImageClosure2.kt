/*
 * Returns the news_voice ImageView from the held item view and repeats the lookup on every invoke;
 * a null itemView throws.
 */
package cn.tortaren.www.chinanews.favorite.adapter

import android.view.View
import android.widget.ImageView
import cn.tortaren.www.chinanews.R

internal class FavoriteAdapterContentViewHolderVoiceImageClosure2 (private val itemView: View?): Function0<ImageView> {
    override fun invoke(): ImageView = itemView!!.findViewById<View>(R.id.news_voice) as ImageView
}
