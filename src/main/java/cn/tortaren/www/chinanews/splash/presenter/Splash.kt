/*
 * Declares six operations, each taking an AppCompatActivity and returning nothing, so outcomes
 * must surface through that activity or side effects.
 */
package cn.tortaren.www.chinanews.splash.presenter

import android.support.v7.app.AppCompatActivity

/**
 * The interface imposes no call order among these methods.
 */
interface Splash {

    fun isFirstEnterApp(activity: AppCompatActivity)

    fun requestLogin(activity: AppCompatActivity)

    fun requestPermissions(activity: AppCompatActivity)

    fun showAdvertisement(activity: AppCompatActivity)

    fun validateIsLogin(activity: AppCompatActivity)

    fun sendUserInfo(activity: AppCompatActivity)
}
