/*
 * Wraps a VideoView that it adds to the given root layout and plays from a stored address.
 * Settings are chained on the same instance, and startPlay, stopPlay and onDestroy then control
 * playback. The touch listener reads the forbid flag on every touch, so forbidTouch takes effect
 * whenever it is called.
 */
package www.crionline.cn.crilibrary.widget

import android.app.Activity
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

/**
 * 直播流播放器：
 * 在界面的根布局中加入一个VideoView播放直播流（音频流时不占空间），方法都返回自身以便链式调用
 * @param mActivity 所在界面
 * @param rootView 界面的根布局
 */
class PlayerView(private val mActivity: Activity, rootView: View?) {

    /**播放的View，tag可用来记录当前播放的内容*/
    val playerView: VideoView = VideoView(mActivity)

    private var mPlaySource: String? = null
    private var mScaleType = 0
    private var mForbidTouch = false
    private var mHideSteam = false
    private var mHideRotation = false

    /**
     * A null root, or one that is not a ViewGroup, leaves the VideoView unattached, so nothing is
     * shown.
     */
    init {
        (rootView as? ViewGroup)?.addView(playerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Returning true consumes the touch, so the VideoView ignores touches while they are
        // forbidden.
        playerView.setOnTouchListener { _, _ -> mForbidTouch }
    }

    /**画面的缩放类型*/
    fun setScaleType(mScaleType: Int): PlayerView {
        this.mScaleType = mScaleType
        return this
    }

    /**是否禁止触摸播放器*/
    fun forbidTouch(mForbidTouch: Boolean): PlayerView {
        this.mForbidTouch = mForbidTouch
        return this
    }

    /**隐藏清晰度切换*/
    fun hideSteam(mHideSteam: Boolean): PlayerView {
        this.mHideSteam = mHideSteam
        return this
    }

    /**隐藏旋转按钮*/
    fun hideRotation(mHideRotation: Boolean): PlayerView {
        this.mHideRotation = mHideRotation
        return this
    }

    /**设置播放地址*/
    fun setPlaySource(mPlaySource: String?): PlayerView {
        this.mPlaySource = mPlaySource
        return this
    }

    /**开始播放*/
    fun startPlay(): PlayerView {
        // With no address set, startPlay does nothing.
        mPlaySource?.let {
            playerView.setVideoURI(Uri.parse(it))
            playerView.start()
        }
        return this
    }

    /**停止播放*/
    fun stopPlay(): PlayerView {
        playerView.stopPlayback()
        return this
    }

    fun onConfigurationChanged(newConfig: Configuration?) {
        // Only requests a new layout pass, so the view is measured again after a configuration
        // change such as rotation.
        playerView.requestLayout()
    }

    /**界面销毁时释放播放器*/
    fun onDestroy() {
        playerView.stopPlayback()
        (playerView.parent as? ViewGroup)?.removeView(playerView)
    }
}
