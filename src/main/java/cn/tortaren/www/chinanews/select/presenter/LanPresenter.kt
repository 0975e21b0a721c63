/*
 * Presenter contract for requesting language data and selecting the user's language from an
 * activity.
 */
package cn.tortaren.www.chinanews.select.presenter

import android.support.v7.app.AppCompatActivity

interface LanPresenter {
    fun requestLanData(activity: AppCompatActivity)

    fun selectUserLanguage(activity: AppCompatActivity)
}
