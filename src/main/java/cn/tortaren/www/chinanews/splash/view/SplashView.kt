/*
 * Declares what a splash screen view must expose: its ad, close and logo widgets, the root layout,
 * a container id as an Int, and a mutable isFirst flag.
 */
package cn.tortaren.www.chinanews.splash.view

import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.AppCompatImageView
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView

interface SplashView {
	var isFirst: Boolean
	fun adView(): FrameLayout
	fun getAdvertisement(): SimpleDraweeView
	fun closeView(): AppCompatImageView
	fun logoView(): AppCompatImageView
	fun getRootView(): CoordinatorLayout
	fun getContainerView(): Int
}
