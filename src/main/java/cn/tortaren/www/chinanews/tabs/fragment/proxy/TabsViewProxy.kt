/*
 * Forwards every TabView member to the wrapped view through Kotlin delegation.
 */
package cn.tortaren.www.chinanews.tabs.fragment.proxy

import cn.tortaren.www.chinanews.tabs.fragment.view.TabView

class TabsViewProxy(tabView: TabView) : TabView by tabView
