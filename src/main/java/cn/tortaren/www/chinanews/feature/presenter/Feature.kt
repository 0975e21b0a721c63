/*
 * Declares one operation that loads feature data for an id and page index.
 */
package cn.tortaren.www.chinanews.feature.presenter

import android.support.v7.app.AppCompatActivity

interface Feature {
    fun initData(activity: AppCompatActivity,newId: String,index: Int)
}
