/*
 * Declares one callback, refreshLive, taking nothing and returning nothing.
 */
package cn.tortaren.www.chinanews.tabs.fragment

interface RefreshLiveListener {
    fun refreshLive()
}
