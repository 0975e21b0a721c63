/*
 * Restores the detail screen when the map closes, bringing back the bottom card, the favorite
 * flag, the plus button and the share item.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

internal class NewsDetailActivityOpenMapCloseMapClosure(private val map: NewsDetailActivity.OpenMap) : Runnable {
    override fun run() {
        map.activity.findViewById<CardView>(R.id.bottom_layout).visibility = View.VISIBLE
        // beginTime is compared with the clock as milliseconds, so sign-in reappears only before
        // the event begins. The event and shareItem must be non-null.
        if (System.currentTimeMillis() < map.activity.mNewsData.event!!.beginTime.toLong()) {
            map.activity.findViewById<TextView>(R.id.tv_signin).visibility = View.VISIBLE
        }
        map.activity.isShowFavoriteView = true
        map.activity.plusView.visibility = View.VISIBLE
        map.activity.shareItem!!.isVisible = true
    }
}
