/*
 * Implements AudioListView by forwarding every member to the wrapped view.
 */
package cn.tortaren.www.chinanews.live.fragment.proxy

import cn.tortaren.www.chinanews.live.fragment.view.AudioListView

class AudioListViewProxy(audioListView: AudioListView) : AudioListView by audioListView{
}
