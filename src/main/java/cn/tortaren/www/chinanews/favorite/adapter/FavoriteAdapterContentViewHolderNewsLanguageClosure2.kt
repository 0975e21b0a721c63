/*
 * Returns the news_language TextView from the held item view and searches again on every invoke; a
 * null itemView throws.
 */
package cn.tortaren.www.chinanews.favorite.adapter

import android.view.View
import android.widget.TextView
import cn.tortaren.www.chinanews.R

internal class FavoriteAdapterContentViewHolderNewsLanguageClosure2(private val itemView: View?) : Function0<TextView> {
    override fun invoke(): TextView = itemView!!.findViewById<View>(R.id.news_language) as TextView
}
