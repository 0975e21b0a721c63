/*
 * Declares sending a feedback message and contact string within an activity.
 */
package cn.tortaren.www.chinanews.feedback.presenter

import android.support.v7.app.AppCompatActivity

/**
 * FeedBack 的接口
 */
interface FeedBack {
    fun sendFeedBack(activity: AppCompatActivity,msg: String,phoneOrEmail: String)
}
