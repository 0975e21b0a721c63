/*
 * Implements AudioDetail by forwarding every call to the wrapped instance.
 */
package cn.tortaren.www.chinanews.live.fragment.proxy

import cn.tortaren.www.chinanews.live.fragment.presenter.AudioDetail

class AudioDetailProxy(audioDetail: AudioDetail) : AudioDetail by audioDetail {
}
