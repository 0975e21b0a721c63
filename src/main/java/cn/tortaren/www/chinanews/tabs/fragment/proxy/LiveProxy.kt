/*
 * Forwards every Live member to the wrapped instance through Kotlin delegation.
 */
package cn.tortaren.www.chinanews.tabs.fragment.proxy

import cn.tortaren.www.chinanews.tabs.fragment.presenter.Live

class LiveProxy(live: Live) : Live by live
