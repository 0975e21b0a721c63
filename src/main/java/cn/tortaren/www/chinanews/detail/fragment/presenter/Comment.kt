/*
 * Contract for requesting a news item's comments for a given activity.
 */
package cn.tortaren.www.chinanews.detail.fragment.presenter

import android.support.v7.app.AppCompatActivity

interface Comment {
    fun requestCommentData(activity: AppCompatActivity)
}
