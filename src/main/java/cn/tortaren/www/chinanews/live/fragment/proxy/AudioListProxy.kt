/*
 * Implements AudioList by forwarding every call to the wrapped instance.
 */
package cn.tortaren.www.chinanews.live.fragment.proxy

import cn.tortaren.www.chinanews.live.fragment.presenter.AudioList

class AudioListProxy(audioList: AudioList) : AudioList by audioList {
}
