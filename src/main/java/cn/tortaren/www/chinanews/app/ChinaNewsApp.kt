/*
 * Starts the app's shared services at launch and keeps the radio playback and sleep-timer state
 * reachable through mInstance. onCreate sets mInstance, injects with an ApiModule aimed at
 * retrofitUrl, then starts sharing, speech, push, Realm, Fresco and the downloader.
 * setStartPlay(list, position) records the list, index and program, starts the stream through
 * setStartPlay(url) and reports the start to the server. isPLaying follows every play, pause,
 * resume and stop call, and mTimerUtil holds one TimerUtil, cancelled before it is replaced.
 */
package cn.tortaren.www.chinanews.app

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.dagger.DaggerAppComponent
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.util.TimerUtil
import cn.tortaren.www.revision.HomeActivity

import com.iflytek.cloud.SpeechSynthesizer
import com.liulishuo.filedownloader.FileDownloader
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import www.tortaren.cn.library.api.ApiModule
import www.tortaren.cn.library.api.HttpBaseUrlManager
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.app.fresco.FrescoCallback
import www.tortaren.cn.library.app.realm.RealmInitCallback
import www.tortaren.cn.library.language.isPushOpen
import www.tortaren.cn.oslibrary.ShareInitCallback
import www.tortaren.cn.pushlibrary.JPushInitCallback

/**
 * 程序的Application：
 * dagger注入、ShareSDK、讯飞语音、极光推送、Realm和Fresco的初始化，
 * 以及全局的电台播放状态(播放器、节目列表、正在播放的节目、定时关闭)
 */
class ChinaNewsApp : BaseApp(), JPushInitCallback, RealmInitCallback, FrescoCallback, ShareInitCallback {

    companion object {
        lateinit var mInstance: ChinaNewsApp
    }

    /** 接口地址，系统属性chinanews.baseUrl，默认正式域名 */
    val retrofitUrl: String = System.getProperty("chinanews.baseUrl", HttpBaseUrlManager.getBaseUrl(HttpBaseUrlManager.BASEURL.DOMAIN))

    /** 分享平台 */
    private val mPlatforms by lazy(ChinaNewsAppMPlatformsClosure2)
    /**
     * These six platform objects come from their closures on first read, which happens in the
     * setPlatformInfo call in onCreate.
     */
    private val mFacebook by lazy(ChinaNewsAppMFacebookClosure2)
    private val mTwitter by lazy(ChinaNewsAppMTwitterClosure2)
    private val mGoogle by lazy(ChinaNewsAppMGoogleClosure2)
    private val mWechat by lazy(ChinaNewsAppMWechatClosure2)
    private val mSina by lazy(ChinaNewsAppMSinaClosure2)
    private val mQQ by lazy(ChinaNewsAppMQQClosure2)

    /** 电台开始播放的统计参数 */
    private val startStopParameter by lazy(ChinaNewsAppStartStopParameterClosure2)

    /** 电台首页 */
    var homeActivity: HomeActivity? = null

    /** 全局的播放器 */
    var playerView: StandardGSYVideoPlayer? = null

    /** 正在播放的节目列表 */
    var lives: ArrayList<Lives>? = null

    /** 正在播放的节目在列表中的位置 */
    var playingPosition: Int? = null

    /** 正在播放的节目 */
    var playingTag: Lives? = null

    /**
     * Records what was last requested of the player, not what the player reports; only the
     * completion and error callbacks clear it on their own, through setStopPlay.
     */
    var isPLaying = false

    /** 打开的电台界面 */
    val liveActivitys = ArrayList<Activity>()

    /** 选中的定时关闭条目，-1为未开启 */
    var timerCheckPosition = -1
        set(value) {
            field = value
            // Each assignment is also handed to the running TimerUtil for saving; with no timer
            // running, the value stays in memory only.
            mTimerUtil?.saveCheckPosition(value)
        }

    /** 定时关闭的时长(毫秒) */
    var stopTime = 0L

    /** 语言转盘选中的位置 */
    var wheelViewPosition = 0

    private var mTimerUtil: TimerUtil? = null

    override fun onCreate() {
        // Set before super.onCreate() so that anything reached from BaseApp's startup that reads
        // mInstance finds it set.
        mInstance = this
        super.onCreate()
        DaggerAppComponent.builder().application(this).apiModule(ApiModule(retrofitUrl)).build().inject(this)
        ShareSDKInit(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
        setPlatformInfo(mPlatforms, listOf(mFacebook, mTwitter, mGoogle, mWechat, mSina, mQQ))
        SpeechSynthesizer.createSynthesizer(this, ChinaNewsAppOnCreateClosure)
        JPushInit(this)
        if (isPushOpen) startPush()
        initRealm(this, 1L)
        initFresco(this)
        FileDownloader.setup(this)
    }

    override fun isOpenJPushDebugMode(): Boolean = false

    override fun getRealmName(): String = "chinanews.realm"

    /**
     * 播放节目列表中的一个节目
     * @param isResume 为true且正在播放时只恢复状态，不重新播放
     */
    fun setStartPlay(mLives: ArrayList<Lives>, position: Int, isResume: Boolean = false) {
        // lives, playingPosition and playingTag change before the resume check, so even a resume
        // that returns early points them at the new list and item.
        lives = mLives
        playingPosition = position
        playingTag = mLives[position]
        // Example: isResume true while isPLaying is true returns here with no restart and no
        // report; isResume false restarts the stream even for the item already playing.
        if (isResume && isPLaying) return
        // A null cStreamUrl throws here, after the fields above have changed and before any start
        // is reported.
        setStartPlay(mLives[position].cStreamUrl!!)
        retrofit.create(ChinaNewsService::class.java)
                .setStartStop(startStopParameter.apply {
                    // The same lazily built parameter object is mutated and reused for every
                    // report, so it holds the most recent program's id.
                    c_live_id = mLives[position].id
                    c_type = "1"
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChinaNewsAppSetStartPlayClosure, ChinaNewsAppSetStartPlayClosure2)
    }

    /**
     * 播放一个地址
     */
    fun setStartPlay(url: String) {
        val player = playerView ?: StandardGSYVideoPlayer(this).also { playerView = it }
        // The callback is replaced on each call; completion and playback errors both end in
        // setStopPlay.
        player.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                setStopPlay()
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                setStopPlay()
            }
        })
        player.setUp(url, true, "")
        player.startPlayLogic()
        isPLaying = true
    }

    /**
     * 停止播放，并通知打开的电台界面
     */
    fun setStopPlay() {
        // Stops through the GSYVideoManager singleton rather than playerView, then broadcasts the
        // status action even if nothing was playing.
        GSYVideoManager.instance().stop()
        isPLaying = false
        sendBroadcast(Intent("com.tortaren.www.chinavoice.video.status"))
    }

    fun getIsPLaying(): Boolean = isPLaying

    fun setIsPlaying(isPlaying: Boolean) {
        isPLaying = isPlaying
    }

    fun playerOnPause() {
        playerView?.onVideoPause()
        isPLaying = false
    }

    fun playerOnResume() {
        playerView?.onVideoResume()
        isPLaying = true
    }

    fun setLiveActivitys(activity: Activity) {
        liveActivitys.add(activity)
    }

    fun removeLiveActivity(activity: Activity) {
        liveActivitys.remove(activity)
    }

    /**
     * 新打开的播放界面的标题倒计时控件
     */
    fun setTimerView(timerView: TextView) {
        mTimerUtil?.setTimerView(timerView)
    }

    /**
     * 开始定时关闭的倒计时
     * @param timeView 标题的倒计时控件
     * @param dialogTimeView 弹窗条目的倒计时控件
     */
    fun startCountDownTimer(timeView: TextView, dialogTimeView: TextView) {
        // The previous countdown is cancelled first; stopTime is read only here, so set it before
        // calling, and later changes leave a running countdown alone.
        mTimerUtil?.cancel()
        mTimerUtil = TimerUtil(stopTime, 1000, timeView, dialogTimeView).apply { start() }
    }

    fun cancelCountDownTimer() {
        // Dropping the reference also means timerCheckPosition changes are not saved until a new
        // countdown starts.
        mTimerUtil?.cancel()
        mTimerUtil = null
    }
}
