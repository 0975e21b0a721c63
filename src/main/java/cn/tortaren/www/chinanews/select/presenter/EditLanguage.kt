/*
 * Presenter contract for loading language entries into a RecyclerView, plus two data hooks.
 */
package cn.tortaren.www.chinanews.select.presenter

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView

interface EditLanguage {
    fun requestLanData(activity: AppCompatActivity, rv: RecyclerView)

    fun initData()

    fun setData()

}
