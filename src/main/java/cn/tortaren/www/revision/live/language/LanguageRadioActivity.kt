/*
 * Plays the radio audio for one language edition. The edition list is fetched on creation, and
 * playback goes through the app-wide player held in ChinaNewsApp.mInstance.playerView. The
 * isPlaying and isFirstPlaying flags decide how a press behaves: with isFirstPlaying set, setData
 * starts the URL at position; otherwise the paused stream resumes. A one-second RxJava timer,
 * started when the player reports it is prepared, mirrors the playback position into the time
 * label and the seek bar. Network and settings checks always run before any playback starts.
 */
package cn.tortaren.www.revision.live.language

import android.os.Bundle
import android.util.Log
import android.widget.SeekBar

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LanguageEditionParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LanguageEditionModel
import cn.tortaren.www.chinanews.entity.LiveLanguageData
import cn.tortaren.www.chinanews.newsDetail.EmptyNewsDetailActivity

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.NetworkUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_language_radio.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isAutomaticPlay
import www.tortaren.cn.library.language.isOnlyWifiPlay
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.isWifiConnected

class LanguageRadioActivity : CriUiActivity() {

    /**
     * True while audio is meant to be playing. setData only starts a stream when this is already
     * true, so callers set it first.
     */
    internal var isPlaying = false
    /**
     * Assigned only in the getEditionList success callback. The buttons that read it stay disabled
     * until then.
     */
    private lateinit var mData: LanguageEditionModel
    /**
     * Holds the current timer subscription, so stopTimer can cancel it before a new one starts.
     */
    private var mDisposable: Disposable? = null
    /**
     * Holds the edition list request, so it can be cancelled when the screen is destroyed.
     */
    private var mEditionDisposable: Disposable? = null
    /**
     * Index into mData.voList for the current item. The prev and next buttons wrap it around at
     * both ends.
     */
    private var position = 0
    /**
     * Lazy, so the intent extra is read on first use in onCreate and not while the activity is
     * being constructed.
     */
    private val languageData by lazy {
        intent.getSerializableExtra("languageData") as LiveLanguageData
    }
    /**
     * When true, the next play loads the current item's URL through setData instead of resuming.
     * It is reset after completion and before opening the news page.
     */
    internal var isFirstPlaying = true

    //每秒发射一次，用于刷新播放进度
    private val mObservable: Observable<Long> by lazy {
        // An unbounded tick stream. Each subscription gets its own counter, and it stops only when
        // the returned Disposable is disposed.
        Observable.interval(1, TimeUnit.SECONDS)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //修改标题
        toolBar.title = ""
        setSupportActionBar(toolBar)
        title01.text = languageData.cChinese
        title02.text = languageData.cStr2
        //获取数据
        getEditionList()

        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The controls stay off until a non-empty edition list arrives. This keeps the voList!!
        // indexing in their click handlers from running on missing data.
        prvView.isEnabled = false
        nextView.isEnabled = false
        controlView.isEnabled = false
        radioNewsView.isEnabled = false
        pb_time.isEnabled = false

        prvView.setOnClickListener {
            // Wraps from the first item to the last. With 5 items, 0 becomes 5 and then 4.
            if (position == 0)
                position = mData.voList!!.size
            position--
            setData()
        }

        nextView.setOnClickListener {
            // Wraps from the last item to the first. With 5 items, 4 becomes -1 and then 0.
            if (position == mData.voList!!.size - 1)
                position = -1
            position++
            setData()
        }

        // Pauses the shared player and freezes the timer. Otherwise it runs the manual network
        // check, which either starts or resumes playback.
        controlView.setOnClickListener {
            if (isPlaying) {
                isPlaying = false
                ChinaNewsApp.mInstance.playerView!!.onVideoPause()
                stopTimer()
                controlView.setImageResource(R.mipmap.icon_radio_language_start)

            } else {
                //播放
                judgeNetWorkOrPlay1()
            }
        }
        radioNewsView.setOnClickListener {
            isPlaying=false
            isFirstPlaying = true
            // Stops the shared player before leaving. isFirstPlaying is set so that a later play
            // reloads the URL instead of resuming the stopped stream.
            try {
                GSYVideoManager.instance().stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            stopTimer()
            controlView.setImageResource(R.mipmap.icon_radio_language_start)
            // Opens the detail page with the item's url under the key "http".
            startActivity<EmptyNewsDetailActivity>("http" to mData.voList!![position].url!!)
        }

        pb_time.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek. Programmatic updates from the timer also land here
                // and must not feed back into the player.
                if (fromUser) {
                    //true 时是滑动
                    if (mData.voList!!.isNotEmpty()) {


                        // Progress is read as a percentage of the duration. For example, 25 on a
                        // 200000 ms track seeks to 50000 ms.
                        ChinaNewsApp.mInstance.playerView?.let {
                            //设置新的播放时间
                            it.seekTo((progress / 100.0 * ChinaNewsApp.mInstance.playerView!!.duration).toLong())
                        }
                    } else {
                        // With no items there is nothing to seek, so the bar snaps back to zero.
                        pb_time.progress = 0
                    }
                }
                Log.e("TAG", "ChinaNewsApp.mInstance.playerView?.currentPositionWhenPlaying=" + ChinaNewsApp.mInstance.playerView?.currentPositionWhenPlaying + " ")
                Log.e("TAG", "progress=" + progress + "      fromUser=" + fromUser + "    总时间=" + ChinaNewsApp.mInstance.playerView!!.duration / 1000 + "   当前的秒数=" + ChinaNewsApp.mInstance.playerView!!.duration / 1000 * progress / 100)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * The request runs on the io scheduler, and its result is delivered on the main thread, where
     * the views are touched. Errors are only printed, so the controls stay disabled.
     */
    private fun getEditionList() {
        mEditionDisposable = BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .languageEdition(LanguageEditionParameter(languageData.cLanguageCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { data ->
                            mData = data
                            // position is still 0 here, so the first item's title is shown and
                            // becomes the autoplay candidate.
                            if (mData.voList!!.isNotEmpty()) {
                                titleView.text = mData.voList!![position].title
                                //判断网络
                                judgeNetWorkOrPlay()
                                prvView.isEnabled = true
                                nextView.isEnabled = true
                                controlView.isEnabled = true
                                radioNewsView.isEnabled = true
                                pb_time.isEnabled = true
                            }
                        },
                        { error -> error.printStackTrace() },
                        { }
                )
    }

    //判断网络
    private fun judgeNetWorkOrPlay() {
        // This is the automatic path run after loading. Playback starts only if the auto-play
        // setting is on, and the Wi-Fi-only setting decides what happens on mobile data.
        if (isOnlyWifiPlay) {
            //只在 WiFi 下播放
            if (isWifiConnected(ChinaNewsApp.mInstance)) {
                //wifi连接
                if (isAutomaticPlay) {
                    //自动播放
                    controlView.setImageResource(R.mipmap.icon_radio_language_stop)
                    // isPlaying must be true before setData so the stream actually starts.
                    // Clearing isFirstPlaying afterwards makes the next control press resume
                    // instead of reload.
                    isPlaying = true
                    setData()
                    isFirstPlaying = false
                }
            } else if (NetworkUtils.is4G(ChinaNewsApp.mInstance)) {
                // Wi-Fi-only mode on mobile data never plays. A toast points the user to that
                // setting instead.
                toast("请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关")
            } else {
                toast(getString(R.string.no_network))
            }
        } else {
            //4g下也要播放
            if (isWifiConnected(ChinaNewsApp.mInstance)) {
                //wifi连接
                if (isAutomaticPlay) {
                    //自动播放
                    controlView.setImageResource(R.mipmap.icon_radio_language_stop)
                    isPlaying = true
                    setData()
                    isFirstPlaying = false
                }
            } else if (NetworkUtils.is4G(ChinaNewsApp.mInstance)) {
                // On mobile data without the Wi-Fi-only restriction, the user confirms first.
                // Auto-play is checked again inside the OK handler.
                alert(getString(R.string.no_wifi)) {
                    positiveButton("OK") {
                        if (isAutomaticPlay) {
                            //自动播放
                            controlView.setImageResource(R.mipmap.icon_radio_language_stop)
                            isPlaying = true
                            setData()
                            isFirstPlaying = false
                        }
                    }
                }.show()
            } else {
                toast(getString(R.string.no_network))
            }
        }
    }


    /**
     * Shared by both branches of the manual network check. It switches the icon to stop and sets
     * isPlaying before choosing between loading and resuming.
     */
    internal fun play() {
        controlView.setImageResource(R.mipmap.icon_radio_language_stop)
        isPlaying = true

        // Loading goes through setData, whose onPrepared callback starts the timer once the
        // duration is known.
        if (isFirstPlaying) {
            setData()
            isFirstPlaying = false
        } else {
            // On resume, onPrepared does not fire again, so the timer is restarted here. stopTimer
            // comes first so only one subscription updates the views.
            ChinaNewsApp.mInstance.playerView!!.onVideoResume()
            stopTimer()
            startTimer()
        }
    }

    //判断网络并且播放这个方法是在用户手动点击播放按钮的时候的
    private fun judgeNetWorkOrPlay1() {
        // This is the manual counterpart of judgeNetWorkOrPlay. It ignores the auto-play setting
        // because the user pressed play.
        if (isOnlyWifiPlay) {
            //只在 WiFi 下播放
            if (isWifiConnected(ChinaNewsApp.mInstance)) {
                //wifi连接
                play()
            } else if (NetworkUtils.is4G(ChinaNewsApp.mInstance)) {
                toast("请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关")
            } else {
                toast(getString(R.string.no_network))
            }
        } else {
            //4g下也要播放
            if (isWifiConnected(ChinaNewsApp.mInstance)) {
                //wifi连接
                play()
            } else if (NetworkUtils.is4G(ChinaNewsApp.mInstance)) {
                // Mobile data without the Wi-Fi-only restriction needs explicit confirmation
                // before streaming.
                alert(getString(R.string.no_wifi)) {
                    positiveButton("OK") {
                        play()
                    }
                }.show()
            } else {
                toast(getString(R.string.no_network))
            }
        }
    }


    //设置播放文件
    internal fun setData() {
        // When not playing, only the title changes and the next play loads this item. This lets
        // prev and next browse items without starting audio.
        titleView.text = mData.voList!![position].title
        if (isPlaying)
            ChinaNewsApp.mInstance.setStartPlay(mData.voList!![position].radioUrl!!)
        else
            isFirstPlaying = true

        // The callback is set on the shared player every time, replacing any earlier one, so
        // events always refer to this activity's views.
        ChinaNewsApp.mInstance.playerView!!.setVideoAllCallBack(object : VideoAllCallBack {
            // Only once the player is prepared is duration valid for the total-time label and the
            // timer's percentage.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                Log.e("--", "" + ChinaNewsApp.mInstance.playerView!!.duration / 1000)
                //获取到总时长开始计时
                stopTimer()
                // The restart is preceded by a stop, so a second onPrepared cannot leave two
                // timers running.
                startTimer()
                totalTimeView.text = setTimeFormat(ChinaNewsApp.mInstance.playerView!!.duration / 1000)
            }

            // After the track ends, the UI and flags are reset so the next play reloads the
            // current item from the start.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                Log.e("TAG", "onAutoComplete   objects:" + objects)
                //当前播放结束
                stopTimer()
                controlView.setImageResource(R.mipmap.icon_radio_language_start)
                currentTimeView.text = "00:00"
                isPlaying = false
                isFirstPlaying = true
                pb_time.progress = 0

            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {
            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
            }


        })

    }


    /**
     * Formats a duration given in whole seconds. 45 gives "00:45", 125 gives "02:05", and 3725
     * gives "01:02:05".
     */
    private fun setTimeFormat(size: Int): String {
        return when {
            // Under a minute, the minutes field is a fixed "00".
            size < 60 -> String.format("00:%02d", size % 60)
            size < 3600 -> String.format("%02d:%02d", size / 60, size % 60)
            else -> String.format("%02d:%02d:%02d", size / 3600, size % 3600 / 60, size % 60)
        }
    }

    //计时器
    fun stopTimer() {
        // Safe to call when no timer was ever started or it was already disposed.
        mDisposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
    }

    /**
     * Callers run stopTimer first, because this overwrites mDisposable without disposing the
     * previous subscription.
     */
    fun startTimer() {
        // interval emits off the main thread, so observeOn moves each tick to the main thread
        // before views are updated.
        mDisposable = mObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            Log.e("TAG", "startTimer ChinaNewsApp.mInstance.playerView?.currentPositionWhenPlaying=" + ChinaNewsApp.mInstance.playerView?.currentPositionWhenPlaying + " ")
                            // The player reports milliseconds. Dividing by 1000 gives the whole
                            // seconds that setTimeFormat expects.
                            currentTimeView.text = setTimeFormat(ChinaNewsApp.mInstance.playerView?.currentPositionWhenPlaying!! / 1000)
                            // Converts position to a 0–100 percentage. For example, 30000 ms of
                            // 120000 ms gives 25. Because fromUser is false, this does not trigger
                            // a seek.
                            pb_time.progress = (ChinaNewsApp.mInstance.playerView?.currentPositionWhenPlaying!! * 1.0 / ChinaNewsApp.mInstance.playerView!!.duration * 100).toInt()
                        }
                )
    }

    override fun onDestroy() {
        // The timer is disposed first so no tick reaches views or the player after they are torn
        // down.
        stopTimer()
        mEditionDisposable?.dispose()
        ChinaNewsApp.mInstance.playerView?.setVideoAllCallBack(null)
        try {
            // The player manager is app-wide, so audio would continue after this screen closes
            // without this stop.
            GSYVideoManager.instance().stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * Supplies the layout resource used by CriUiActivity for this screen.
     */
    override fun designUiWithXml() = R.layout.activity_language_radio

    override fun useUiModel() = false
}
