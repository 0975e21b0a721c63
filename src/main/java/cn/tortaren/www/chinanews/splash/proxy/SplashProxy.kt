/*
 * Forwards every Splash member to the instance given at construction.
 */
package cn.tortaren.www.chinanews.splash.proxy

import cn.tortaren.www.chinanews.splash.presenter.Splash

class SplashProxy(splash: Splash) : Splash by splash
