/*
 * Declares news presenter operations, where each action receives the calling AppCompatActivity and
 * navigation clicks return a Boolean result.
 */
package cn.tortaren.www.chinanews.news.presenter

import android.support.v7.app.AppCompatActivity

interface News {
    fun getSelectLanguagePositionInt(): Int
    val hasLogin: Boolean
    fun clearCache(context: AppCompatActivity)
    fun requestTabData(context: AppCompatActivity)
    fun navItemOnCLickEvent(context: AppCompatActivity, viewId: Int): Boolean
}
