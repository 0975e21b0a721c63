/*
 * Declares one data-loading operation that receives the hosting AppCompatActivity.
 */
package cn.tortaren.www.chinanews.live.fragment.presenter

import android.support.v7.app.AppCompatActivity

interface AudioDetail {
    fun initData(activity: AppCompatActivity)
}
