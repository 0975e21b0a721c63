/*
 * Forwards every LiveView member to the wrapped view through Kotlin delegation.
 */
package cn.tortaren.www.chinanews.tabs.fragment.proxy

import cn.tortaren.www.chinanews.tabs.fragment.view.LiveView

class LiveViewProxy(liveView: LiveView): LiveView by liveView
