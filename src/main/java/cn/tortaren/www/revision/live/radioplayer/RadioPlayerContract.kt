/*
 * Runs the live radio player screen. A View interface exposes the screen's widgets and data hooks,
 * and a Presenter wires their clicks, loads comment and praise counts, and keeps a progress bar in
 * step with the current program. Schedule data arrives through onRequest. It finds the on-air
 * program, measures its length and elapsed time from today's date plus the program's clock times,
 * and starts a one-second ticker. A second ticker, started through startPlayBill, counts seconds
 * from zero for a chosen schedule item, and isPlayBillStarting decides which mode the play button
 * controls. Moving to another program stops both tickers, reloads the schedule and re-requests the
 * counts.
 */
package cn.tortaren.www.revision.live.radioplayer

import android.support.design.widget.BottomSheetDialog
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.api.ReadNewsDetailParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.AudioListData
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.ProgramBean

import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.jetbrains.anko.toast

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.isAutomaticPlay
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView
import www.tortaren.cn.library.util.isWifiConnected

class RadioPlayerContract {

    /**
     * Implemented by the screen. The presenter reads data and widgets through it and calls back
     * for dialogs, navigation and reloads.
     */
    interface View: CriBaseView<Presenter> {
        fun showEmptyPlaybillInfo()
        fun initPlaybillDialogView(voList: List<ProgramBean>, isInitialize: Boolean)
        fun initTimerBottomDialogView()
        fun showErrMessage(message: String)
        fun noWifiDialog()
        fun goToComment()
        fun goToLogin()
        fun refreshData(isNext: Boolean)
        fun requestLiveData(time: String)

        //需要外部传入的变量
        fun getLiveData(): Lives
        /**
         * Passed with getPlayingPosition to the app player's setStartPlay each time playback is
         * started or restarted.
         */
        fun getProgramList(): ArrayList<Lives>
        fun getPlayingPosition(): Int
        val playbillBottomDialog: BottomSheetDialog
        val timerBottomDialog: BottomSheetDialog

        //view
        val mTimerIconView: ImageView
        val mTimerView: TextView
        val mPlaybillView: ImageView
        val mProgramNext: ImageView
        val mProgramPre: ImageView
        val mCommentView: ImageView
        val mCommentNUmber: TextView
        val llProgramPraise: LinearLayout
        val mPraiseNo: TextView
        val mProgramPraise: ImageView
        val mProgramControlPlayView: ImageView
        val mProgramImage: SimpleDraweeView
        val mProgramName: TextView
        val mProgramEndTimeView: TextView
        val mProgramBeginTimeView: TextView
        val mProgramProgressView: ProgressBar
        val mProgramBackgroundView: SimpleDraweeView
        val mProgramTitle: TextView
    }

    /**
     * One instance per activity scope, injected with its view. The AudioListData type argument is
     * what onRequest receives.
     */
    @ActivityScope
    class Presenter @Inject constructor (private val mView: View): CriBasePresenter<View, AudioListData> {

        /**
         * Holds the live-program ticker from startTimer, while mPlayBillDisposable holds the
         * schedule-item ticker. Both are disposed in onDestroy.
         */
        private var mDisposable: Disposable? = null
        private var mPlayBillDisposable: Disposable? = null
        /**
         * Shared by both tickers. Each subscribe starts its own interval, first emitting one
         * second after subscription on an RxJava background scheduler, so subscribers switch to
         * the main thread before touching views.
         */
        private val mObservable: Observable<Long> by lazy {
            Observable.interval(1, TimeUnit.SECONDS)
        }
        /**
         * Both values are in milliseconds; progress is currentTime / totalTime * 100.
         */
        private var totalTime: Long = 0
        private var currentTime: Long = 0
        var rotate: Animation? = null
        /**
         * Taken from the comment query; getBanStatus reports "" until that query succeeds.
         */
        private var isBanStatus: String? = null
        private var entity: AudioListData? = null
        /**
         * Full "yyyy-MM-dd HH:mm:ss" strings built from today's date and the on-air program's
         * clock times. While either is empty, onRequest skips the progress setup and the live
         * ticker changes nothing.
         */
        private var menuEndTime: String = ""
        private var menuBeginTime: String = ""
        private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        private val dataSdf = SimpleDateFormat("yyyy-MM-dd")
        private val mReadNewsDetailParameter by lazy { ReadNewsDetailParameter() }
        private val praiseBody: PraiseParameter by lazy { PraiseParameter() }
        /**
         * Set by startPlayBill. While it is null, startPlayBillTimer shows a toast and returns
         * without starting.
         */
        private var playbillData: ProgramBean? = null
        /**
         * Seconds counted in schedule-item mode. Only changeProgram resets it, so pausing and
         * resuming that mode continues from the same count.
         */
        var tempTime: Int = 0
        /**
         * Set by changeProgram, passed to initPlaybillDialogView on the next onRequest, then
         * cleared.
         */
        private var isInitialize = false
        /**
         * Set by startPlayBillTimer and cleared by changeProgram. The play button checks it to
         * choose between the schedule-item and live branches.
         */
        var isPlayBillStarting = false

        /**
         * initData must run before any click can start the animation, because it loads the rotate
         * animation the listeners use.
         */
        override fun onCreate() {
            initData()
            requestCommentNumber()
            mView.initTimerBottomDialogView()

            mView.mTimerIconView.setOnClickListener {
                mView.timerBottomDialog.show()
            }

            mView.mPlaybillView.setOnClickListener {
                mView.playbillBottomDialog.show()
            }

            mView.mProgramNext.setOnClickListener {
                changeProgram(true)
            }

            mView.mProgramPre.setOnClickListener {
                changeProgram(false)
            }

            mView.mCommentView.setOnClickListener {
                mView.goToComment()
            }

            mView.llProgramPraise.setOnClickListener {
                praise()
            }

            // In schedule-item mode, stopPlayBillTimer runs first and shows the play icon. A pause
            // leaves that icon, while a resume restarts the item ticker, which shows the stop icon
            // again.
            mView.mProgramControlPlayView.setOnClickListener {
                if(isPlayBillStarting){
                    stopPlayBillTimer()
                    if (ChinaNewsApp.mInstance.getIsPLaying()) {
                        ChinaNewsApp.mInstance.playerOnPause()
                        mView.mProgramImage.clearAnimation()
                    } else {
                        startPlayBillTimer()
                        ChinaNewsApp.mInstance.playerOnResume()
                        mView.mProgramImage.startAnimation(rotate)
                    }

                }else{
                    if (ChinaNewsApp.mInstance.getIsPLaying()) {
                        mView.mProgramImage.clearAnimation()
                        ChinaNewsApp.mInstance.setStopPlay()
                        mView.mProgramControlPlayView.setImageResource(R.drawable.radio_play_icon)
                        stopTimer()
                    } else {
                        // Live playback starts only on Wi-Fi. Otherwise the view's no-Wi-Fi dialog
                        // is shown and nothing starts.
                        if (isWifiConnected(ChinaNewsApp.mInstance)) {
                            startTimer()
                            mView.mProgramImage.startAnimation(rotate)
                            ChinaNewsApp.mInstance.setStartPlay(mView.getProgramList(), mView.getPlayingPosition())
                            mView.mProgramControlPlayView.setImageResource(R.drawable.radio_stop_icon)
                        } else {
                            mView.noWifiDialog()
                        }
                    }
                }
            }

        }

        /**
         * Reloads the cover and the rotate animation on every call. It spins the cover when
         * auto-play is on or the app player is already playing; otherwise it shows the play icon,
         * and the stop icon is left for callers to set.
         */
        private fun initData() {
            mView.mProgramImage.setImageURI(mView.getLiveData().cCoverUrl)
            rotate = AnimationUtils.loadAnimation(ChinaNewsApp.mInstance, R.anim.rotate)
            if (isAutomaticPlay || ChinaNewsApp.mInstance.getIsPLaying()){
                mView.mProgramImage.startAnimation(rotate)
            }else{
                mView.mProgramControlPlayView.setImageResource(R.drawable.radio_play_icon)
            }
        }

        override fun onFail(e: Throwable) {
            mView.showErrMessage(e.message ?: e.toString())
        }

        /**
         * voList must be non-null here, or the !! throws. An empty list hides the schedule button
         * but keeps its layout space.
         */
        override fun onRequest(entity: AudioListData, mDataTag: DataTag) {
            this.entity = entity
            if (entity.voList!!.isNotEmpty()) {
                mView.mPlaybillView.visibility = android.view.View.VISIBLE
            } else {
                mView.mPlaybillView.visibility = android.view.View.INVISIBLE
            }

            mView.initPlaybillDialogView(entity.voList!!, isInitialize)

            isInitialize = false

            // Cleared before the search, so a schedule with no on-air entry leaves a blank name,
            // zero progress and no ticker.
            mView.mProgramName.text = ""
            menuEndTime = ""
            menuBeginTime = ""
            mView.mProgramEndTimeView.text = ""
            mView.mProgramBeginTimeView.text = ""
            totalTime = 0
            currentTime = 0
            mView.mProgramProgressView.progress = 0


            // the first program with status "1" is the one on air now
            for (programBean in entity.voList!!) {
                if (programBean.status == "1"){
                    // The on-air entry must have non-null cEnd and cBegin clock times, which are
                    // joined to today's date.
                    menuEndTime = "${dataSdf.format(Date())} ${programBean.cEnd!!}"
                    menuBeginTime = "${dataSdf.format(Date())} ${programBean.cBegin!!}"
                    mView.mProgramName.text = programBean.cTitle
                    break
                }
            }

            if (menuBeginTime.isNotEmpty() && menuEndTime.isNotEmpty()){
                // The end label shows the program's end clock time, while the begin label shows
                // the current clock time rather than the program's start.
                mView.mProgramEndTimeView.text = menuEndTime.split(" ")[1]
                mView.mProgramBeginTimeView.text = sdf.format(Date()).split(" ")[1]
                totalTime = sdf.parse(menuEndTime).time - sdf.parse(menuBeginTime).time
                // A program that crosses midnight gives a non-positive difference on the same
                // date. For example, 23:00:00 to 01:00:00 gives -22 hours, and adding one day
                // gives 2 hours, or 7,200,000 ms.
                if (totalTime <= 0) totalTime += TimeUnit.DAYS.toMillis(1)
                currentTime = Date().time - sdf.parse(menuBeginTime).time
                // Example: a program from 10:00:00 to 11:00:00 viewed at 10:15:00 gives 900,000 /
                // 3,600,000 * 100 = 25.
                mView.mProgramProgressView.progress = (currentTime * 1.0 / totalTime * 100).toInt()

                // The live ticker starts only when auto-play is on or the player is already
                // playing, matching the spin condition in initData.
                if (isAutomaticPlay || ChinaNewsApp.mInstance.getIsPLaying()){
                    startTimer()
                    mView.mProgramImage.startAnimation(rotate)
                    mView.mProgramControlPlayView.setImageResource(R.drawable.radio_stop_icon)
                }

            }
        }

        override fun onSuccess() {

        }

        override fun onDestroy() {
            mDisposable?.dispose()
            mPlayBillDisposable?.dispose()
        }

        /**
         * Also stops the schedule-item ticker and shows the play icon. Callers that go on playing
         * set the stop icon afterwards.
         */
        fun stopTimer() {
            stopPlayBillTimer()
            mDisposable?.apply {
                if (!isDisposed) dispose()
            }
        }

        /**
         * Calls stopTimer first, so at most one live ticker runs. Each tick recomputes the elapsed
         * time from the wall clock instead of adding one second, so the bar does not drift.
         */
        fun startTimer() {
            stopTimer()
            mDisposable = mObservable.observeOn(AndroidSchedulers
                .mainThread())
                .subscribe {
                    if (menuBeginTime.isNotEmpty() && menuEndTime.isNotEmpty()){
                        mView.mProgramBeginTimeView.text = sdf.format(Date()).split(" ")[1]
                        currentTime = Date().time - sdf.parse(menuBeginTime).time
                        mView.mProgramProgressView.progress = (currentTime * 1.0 / totalTime * 100).toInt()
                        // At 100 the program has ended, and changeProgram() reloads the schedule
                        // for the same channel.
                        if (mView.mProgramProgressView.progress >= 100){
                            stopTimer()
                            changeProgram()
                        }
                    }
                }
        }

        /**
         * Leaves tempTime and isPlayBillStarting as they are, so a later startPlayBillTimer
         * resumes the count.
         */
        private fun stopPlayBillTimer() {
            mView.mProgramControlPlayView.setImageResource(R.drawable.radio_play_icon)
            mPlayBillDisposable?.let { if (!it.isDisposed) it.dispose() }
        }

        /**
         * Uses local menuEndTime, menuBeginTime and totalTime that shadow the fields, so live-mode
         * state stays untouched. The end label shows the item's duration instead of a clock time.
         */
        private fun startPlayBillTimer() {
            val playbill = playbillData
            if (playbill == null){
                ChinaNewsApp.mInstance.toast("获取播放时间错误，请退出重试")
                return
            }
            isPlayBillStarting = true
            mView.mProgramName.text = playbill.cTitle
            mView.mProgramImage.startAnimation(rotate)

            val menuEndTime = "${dataSdf.format(Date())} ${playbill.cEnd}"
            val menuBeginTime = "${dataSdf.format(Date())} ${playbill.cBegin}"

            // Applies the same one-day wraparound as onRequest for items that cross midnight.
            val totalTime = (sdf.parse(menuEndTime).time - sdf.parse(menuBeginTime).time).let { if (it <= 0) it + TimeUnit.DAYS.toMillis(1) else it }
            mView.mProgramEndTimeView.text = setTimeFormat(totalTime.toInt() / 1000)

            mView.mProgramControlPlayView.setImageResource(R.drawable.radio_stop_icon)
            mPlayBillDisposable = mObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        tempTime += 1
                        mView.mProgramBeginTimeView.text = setTimeFormat(tempTime)
                        // totalTime / 1000 is whole seconds. Example: a 1,800,000 ms item gives
                        // 1800, and at tempTime 450 the progress is 450 / 1800 * 100 = 25.
                        mView.mProgramProgressView.progress = (tempTime * 1.0 / (totalTime / 1000) * 100).toInt()
                        Log.e("---", "${((tempTime * 1.0 / (totalTime / 1000)) * 100).toInt()}   startPlayBillTimer")
                        // At the end of the item the bar is reset and the ticker stopped, while
                        // isPlayBillStarting stays true.
                        if (mView.mProgramProgressView.progress >= 100){
                            mView.mProgramProgressView.progress = 0
                            stopPlayBillTimer()
                        }
                    }
        }

        /**
         * Formats seconds as mm:ss below an hour, otherwise hh:mm:ss. For example, 45 gives
         * "00:45", 125 gives "02:05" and 3725 gives "01:02:05".
         */
        private fun setTimeFormat(size: Int) =
                when {
                    size < 60 -> "00:%02d"
                            .format(size%60)
                    size < 3600 -> "%02d:%02d"
                            .format(size/60, size%60)
                    else -> "%02d:%02d:%02d"
                            .format(size/3600, size%3600/60, size%60)
                }

        /**
         * Stops the live ticker before starting the item ticker, so the two modes never tick
         * together.
         */
        fun startPlayBill(data: ProgramBean) {
            stopTimer()
            playbillData = data
            startPlayBillTimer()
        }

        /**
         * Handles the next and previous buttons. refreshData runs before initData, which reads
         * getLiveData for the cover. The schedule is then requested with today's date in
         * yyyy-MM-dd form, and the counts are refreshed.
         */
        private fun changeProgram(isNext: Boolean) {
            isInitialize = true
            tempTime = 0
            isPlayBillStarting = false
            stopTimer()
            mView.mProgramControlPlayView.setImageResource(R.drawable.radio_stop_icon)
            mView.refreshData(isNext)
            initData()
            if (isAutomaticPlay || ChinaNewsApp.mInstance.getIsPLaying()){
                ChinaNewsApp.mInstance.setStartPlay(mView.getProgramList(), mView.getPlayingPosition())
            }
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val now = format.format(Date())
            mView.requestLiveData(now)

            requestCommentNumber()
        }

        /**
         * Called by the live ticker when a program ends. Unlike the button version, it never calls
         * refreshData, so the same live data stays and only the schedule and counts are requested
         * again.
         */
        private fun changeProgram() {
            isInitialize = true
            tempTime = 0
            isPlayBillStarting = false
            stopTimer()
            mView.mProgramControlPlayView.setImageResource(R.drawable.radio_stop_icon)
            initData()
            if (isAutomaticPlay || ChinaNewsApp.mInstance.getIsPLaying()){
                ChinaNewsApp.mInstance.setStartPlay(mView.getProgramList(), mView.getPlayingPosition())
            }

            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val now = format.format(Date())
            mView.requestLiveData(now)

            requestCommentNumber()
        }

        /**
         * Fills the query from the current live data, with c_type and languageId fixed. The first
         * voList entry of the response drives the praise icon, both counts and the ban status, and
         * errors and completion are ignored.
         */
        fun requestCommentNumber() {
            mReadNewsDetailParameter.c_url = mView.getLiveData().cStreamUrl
            mReadNewsDetailParameter.c_title = mView.getLiveData().cName
            mReadNewsDetailParameter.c_image_url = mView.getLiveData().cCoverUrl
            mReadNewsDetailParameter.c_article_id = mView.getLiveData().id
            mReadNewsDetailParameter.c_type = "2"
            mReadNewsDetailParameter.languageId = "zh"
            BaseApp.instance.retrofit
                    .create(ChinaNewsService::class.java)
                    .readNewsDetail(mReadNewsDetailParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        //查询评论成功

                        if (data.voList!![0].isPraise == "0") {
                            mView.mProgramPraise.setImageResource(R.drawable.radio_praise)
                        } else {
                            mView.mProgramPraise.setImageResource(R.drawable.radio_praise_red)
                        }
                        isBanStatus = data.voList!![0].cBanStatus
                        mView.mCommentNUmber.text = data.voList!![0].total
                        // praiseNum must be a non-null numeric string, or toInt throws. Counts
                        // above 999 are shown as "999+".
                        if (data.voList!![0].praiseNum!!.toInt() > 999) {
                            mView.mPraiseNo.text = "999+"
                        }else{
                            mView.mPraiseNo.text = data.voList!![0].praiseNum
                        }
                        // Zero counts are hidden with GONE, so they take no layout space.
                        if (data.voList!![0].total == "0") {
                            mView.mCommentNUmber.visibility = android.view.View.GONE
                        } else {
                            mView.mCommentNUmber.visibility = android.view.View.VISIBLE
                        }

                        if (data.voList!![0].praiseNum == "0"){
                            mView.mPraiseNo.visibility = android.view.View.GONE
                        }else{
                            mView.mPraiseNo.visibility = android.view.View.VISIBLE
                        }
                    }, {

                    }, {

                    })
        }

        /**
         * Returns "" before the comment query has succeeded.
         */
        fun getBanStatus() = isBanStatus ?: ""

        /**
         * Sends the live id and name. The server's reply, not the current icon, decides whether
         * the icon shows praised, and the reply's count replaces the label using the same 999+
         * cap. Failures are passed to showErrMessage.
         */
        private fun praise() {
            praiseBody.c_article_id = mView.getLiveData().id
            praiseBody.c_article_name = mView.getLiveData().cName
            BaseApp.instance.retrofit
                    .create(ChinaNewsService::class.java)
                    .priseData(praiseBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        if (data.voList!![0].isPraise == "1") {
                            mView.mProgramPraise.setImageResource(R.drawable.radio_praise_red)
                            if (data.voList!![0].praiseNum!!.toInt() > 999){
                                mView.mPraiseNo.text = "999+"
                            }else{
                                mView.mPraiseNo.setText(data.voList!![0].praiseNum)
                            }
                        } else {
                            mView.mProgramPraise.setImageResource(R.drawable.radio_praise)
                            if (data.voList!![0].praiseNum!!.toInt() > 999){
                                mView.mPraiseNo.text = "999+"
                            }else{
                                mView.mPraiseNo.setText(data.voList!![0].praiseNum)
                            }
                        }
                    },{
                        errorMessage -> mView.showErrMessage(errorMessage.message ?: errorMessage.toString())
                    },{

                    })
        }

    }

}
