/*
 * Forwards every SplashView member, including isFirst, to the wrapped view.
 */
package cn.tortaren.www.chinanews.splash.proxy

import cn.tortaren.www.chinanews.splash.view.SplashView

class ViewProxy(splashView: SplashView) : SplashView by splashView {

}
