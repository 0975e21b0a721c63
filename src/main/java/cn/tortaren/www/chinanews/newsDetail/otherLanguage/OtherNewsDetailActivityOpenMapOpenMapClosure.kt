/*
 * Runnable run when the map opens. It hides the favorite, plus and share menu items, bottom_layout
 * and tv_signin; the closing counterpart shows them again.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

class OtherNewsDetailActivityOpenMapOpenMapClosure(private val openMap: OtherNewsDetailActivity.OpenMap) : Runnable {
    override fun run() {
        openMap.activity.favoriteItem!!.isVisible=false
        openMap.activity.plusItem!!.isVisible=false
        openMap.activity.shareItem!!.isVisible=false
        openMap.activity.findViewById<CardView>(R.id.bottom_layout).visibility=View.GONE
        // tv_signin is always hidden here, while closing the map reshows it only before the event
        // begins.
        openMap.activity.findViewById<TextView>(R.id.tv_signin).visibility=View.GONE
    }

}
