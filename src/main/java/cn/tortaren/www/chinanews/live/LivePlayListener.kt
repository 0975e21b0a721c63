/*
 * A host implements this callback to learn which live stream's playback state just changed.
 */
package cn.tortaren.www.chinanews.live

import cn.tortaren.www.chinanews.tabs.fragment.model.Lives

interface LivePlayListener {

    fun isLiving(live: Lives)
}
