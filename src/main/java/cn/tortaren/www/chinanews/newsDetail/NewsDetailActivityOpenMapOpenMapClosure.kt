/*
 * Clears the detail screen for the map view. It turns the favorite flag off and hides the plus
 * button, the share menu item, the bottom card and the sign-in text.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

internal class NewsDetailActivityOpenMapOpenMapClosure(private val map: NewsDetailActivity.OpenMap) : Runnable {
    override fun run() {
        map.activity.isShowFavoriteView = false
        map.activity.plusView.visibility = View.GONE
        // shareItem must be non-null here, or this throws.
        map.activity.shareItem!!.isVisible = false
        map.activity.findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
        map.activity.findViewById<TextView>(R.id.tv_signin).visibility = View.GONE
    }
}
