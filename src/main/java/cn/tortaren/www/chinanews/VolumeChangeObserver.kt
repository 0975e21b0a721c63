/*
 * Turns the system volume-change broadcast into listener calls for the music stream only. Call
 * setVolumeChangeListener, then registerReceiver, and call unregisterReceiver before the context
 * goes away; the registered flag makes a repeated call of either one do nothing. The volume handed
 * on is read from AudioManager when the broadcast arrives.
 */
package cn.tortaren.www.chinanews

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * 监听媒体音量的变化：registerReceiver后，音乐音量改变时把新的音量交给VolumeChangeListener
 */
class VolumeChangeObserver(private val context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var volumeChangeListener: VolumeChangeListener? = null
    private var registered = false

    private val volumeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a stream-type extra reads as -1 and is dropped, as is a change
            // to any stream other than music.
            if (intent.action == VOLUME_CHANGED_ACTION
                    && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                volumeChangeListener?.onVolumeChanged(currentMusicVolume)
            }
        }
    }

    /** 当前的媒体音量 */
    val currentMusicVolume: Int
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun setVolumeChangeListener(volumeChangeListener: VolumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener
    }

    fun registerReceiver() {
        if (registered) return
        context.registerReceiver(volumeReceiver, IntentFilter(VOLUME_CHANGED_ACTION))
        registered = true
    }

    fun unregisterReceiver() {
        if (!registered) return
        context.unregisterReceiver(volumeReceiver)
        registered = false
    }

    interface VolumeChangeListener {
        fun onVolumeChanged(volume: Int)
    }

    companion object {
        private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        private const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
