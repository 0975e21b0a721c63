/*
 * Implements AudioDetailView by forwarding every member to the wrapped view.
 */
package cn.tortaren.www.chinanews.live.fragment.proxy

import cn.tortaren.www.chinanews.live.fragment.view.AudioDetailView

class AudioDetailViewProxy(audioView: AudioDetailView) : AudioDetailView by audioView{
}
