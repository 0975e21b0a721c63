/*
 * Adds only the two constructors and backButton. backButton is a val initialised to null, so it
 * stays null for every instance.
 */
package cn.tortaren.www.chinanews.subscribe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 专题列表中的视频播放器
 */
class SampleCoverVideo : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** 返回按钮，列表中的播放器没有 */
    val backButton: View? = null
}
