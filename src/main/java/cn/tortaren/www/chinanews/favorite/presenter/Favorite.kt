/*
 * Declares how to request a page of favorite data for an activity, with a request type.
 */
package cn.tortaren.www.chinanews.favorite.presenter

import android.support.v7.app.AppCompatActivity

interface Favorite {
    fun requestFavoriteData(page: Int, activity: AppCompatActivity, requestType: Int)
}
