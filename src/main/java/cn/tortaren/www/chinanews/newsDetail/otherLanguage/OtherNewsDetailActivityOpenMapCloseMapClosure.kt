/*
 * Runnable run when the map closes, reversing what the map-opening Runnable hid. It shows
 * bottom_layout and makes the favorite, plus and share menu items visible again.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

class OtherNewsDetailActivityOpenMapCloseMapClosure(private val openMap: OtherNewsDetailActivity.OpenMap) :Runnable {
    override fun run() {
        openMap.activity.findViewById<CardView>(R.id.bottom_layout).visibility=View.VISIBLE
        // The sign-in label returns only while the current time is before the event's beginTime,
        // compared in milliseconds; event must be non-null, or !! throws.
        if(System.currentTimeMillis()<openMap.activity.mNewsData.event!!.beginTime.toLong()){
            openMap.activity.findViewById<TextView>(R.id.tv_signin).visibility=View.VISIBLE
        }
        // The menu items must already be created, since each one is dereferenced with !!.
        openMap.activity.favoriteItem!!.isVisible=true
        openMap.activity.plusItem!!.isVisible=true
        openMap.activity.shareItem!!.isVisible=true
    }

}
