/*
 * Forwards every Tabs member to the wrapped instance through Kotlin delegation.
 */
package cn.tortaren.www.chinanews.tabs.fragment.proxy

import cn.tortaren.www.chinanews.tabs.fragment.presenter.Tabs

class TabsProxy(tabs: Tabs) : Tabs by tabs
