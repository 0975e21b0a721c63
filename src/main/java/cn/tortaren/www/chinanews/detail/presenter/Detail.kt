/*
 * Presenter contract in which setUpChildFragments takes a Fragment and the other six methods each
 * take an AppCompatActivity.
 */
package cn.tortaren.www.chinanews.detail.presenter

import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

interface Detail {
    fun setUpChildFragments(fragment: Fragment)

    fun sendComments(activity: AppCompatActivity)

    fun requestCommentData(activity: AppCompatActivity)

    fun likeNews(activity: AppCompatActivity)

    fun validateIsFavorite(activity: AppCompatActivity)

    fun favoriteNewsData(activity: AppCompatActivity)

    /**
     * The name is spelled cancelFavourite while other names use Favorite, and implementers must
     * match it exactly.
     */
    fun cancelFavourite(activity: AppCompatActivity)
}
