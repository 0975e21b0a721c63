/*
 * Contract for requesting news data given an AppCompatActivity; it extends Serializable.
 */
package cn.tortaren.www.chinanews.tabs.presenter

import android.support.v7.app.AppCompatActivity
import java.io.Serializable

interface TabNews : Serializable {
    fun requestNewsData(activity: AppCompatActivity)
}
