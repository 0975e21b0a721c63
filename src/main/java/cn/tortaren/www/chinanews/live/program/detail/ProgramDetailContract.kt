/*
 * Presenter and view contract for a live program detail screen that plays a stream, shows the
 * program's cover and tracks the current playbill entry. onCreate wires every control to the
 * presenter and fetches the comment count and praise state. When the playbill arrives in
 * onRequest, the presenter finds the entry whose status is "1" and stores its begin and end
 * datetimes. A one-second timer reads those times to move the clock and progress bar, and switches
 * program when progress reaches 100. onDestroy must run to stop the timer and dispose of pending
 * network calls.
 */
package cn.tortaren.www.chinanews.live.program.detail

import android.support.design.widget.BottomSheetDialog
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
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
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView
import www.tortaren.cn.library.util.isWifiConnected

class ProgramDetailContract {
    /**
     * Exposes the widgets and navigation hooks the presenter drives directly; the presenter keeps
     * no copy of the program list or position and reads them from here on every change.
     */
    interface View : CriBaseView<Presenter> {

        fun initTimerBottomDialogView()

        fun initPlaybillDialogView(voList: List<ProgramBean>)

        fun goToComment()

        fun showErrMessage(message: String)

        fun goToLogin()

        fun noWifiDialog()

        fun requestLiveData()

        //点击切换按钮调用
        fun refreshData(isNext: Boolean)

        /**
         * Index into programList that is handed to setStartPlay each time playback starts or the
         * program changes.
         */
        val playingPosition: Int

        val programList: ArrayList<Lives>

        val liveData: Lives

        val mTimerIconView: ImageView

        val mPlaybillView: ImageView

        val mCommentView: ImageView

        val mCommentNUmber: TextView

        val mProgramPre: ImageView

        val mProgramNext: ImageView

        val mProgramPraise: ImageView

        val mProgramBackgroundView: SimpleDraweeView

        val mProgramImage: SimpleDraweeView

        val mProgramControlPlayView: ImageView

        val mProgramProgressView: ProgressBar

        val mProgramName: TextView

        val mProgramTitle: TextView

        val mTimerView: TextView

        val mProgramBeginTimeView: TextView

        val mProgramEndTimeView: TextView

        val playbillBottomDialog: BottomSheetDialog

        val timerBottomDialog: BottomSheetDialog
    }

    /**
     * Activity-scoped and built by injection with its view; every network callback and timer tick
     * is observed on the main thread because it touches views.
     */
    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, AudioListData> {

        /**
         * Loaded in initData and reused by the play button, so onCreate must run before the first
         * play click.
         */
        var rotate: Animation? = null

        //节目总时长
        internal var totalTime: Long = 0
        //当前截取时间
        private var currentTime: Long = 0

        /**
         * Holds a full "yyyy-MM-dd HH:mm:ss" datetime; it stays empty until onRequest finds an
         * entry with status "1", and the timer ignores ticks while it is empty.
         */
        internal var menuEndTime = ""

        internal var menuBeginTime = ""

        private var mDisposable: Disposable? = null

        /**
         * Collects comment and praise requests so onDestroy can cancel them together.
         */
        private val mRequests = CompositeDisposable()

        internal var isBanStatus: String? = null

        /**
         * Both formatters use the default locale and time zone, so begin and end times are read as
         * device-local clock times.
         */
        private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        private val dataSdf = SimpleDateFormat("yyyy-MM-dd")

        /**
         * Each subscription starts its own count, so restarting the timer does not resume an
         * earlier tick sequence.
         */
        private val mObservable: Observable<Long> by lazy {
            Observable.interval(1, TimeUnit.SECONDS)
        }

        private val mReadNewsDetailParameter: ReadNewsDetailParameter by lazy {
            ReadNewsDetailParameter()
        }

        private val praiseBody: PraiseParameter by lazy(ProgramDetailContractPresenterPraiseBodyClosure2)


        override fun onCreate() {
            // initData runs first so the cover and rotate animation exist before any listener can
            // use them.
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

            mView.mProgramPraise.setOnClickListener {
                if (isLogin) {
                    praise()
                } else {
                    mView.goToLogin()
                }
            }

            mView.mProgramControlPlayView.setOnClickListener {
                // Acts as a play/stop toggle driven by the application's global playback flag;
                // stopping also halts the progress timer.
                if (ChinaNewsApp.mInstance.getIsPLaying()) {
                    mView.mProgramImage.clearAnimation()
                    ChinaNewsApp.mInstance.setStopPlay()
                    mView.mProgramControlPlayView.setImageResource(R.mipmap.detail_play)
                    stopTimer()
                } else {
                    // Off Wi-Fi only the dialog is shown; playback, timer and animation stay
                    // stopped.
                    if (ChinaNewsApp.mInstance.isWifiConnected()) {
                        startTimer()
                        mView.mProgramImage.startAnimation(rotate)
                        ChinaNewsApp.mInstance.setStartPlay(mView.programList, mView.playingPosition)
                        mView.mProgramControlPlayView.setImageResource(R.mipmap.detail_stop)
                    } else {
                        mView.noWifiDialog()
                    }
                }
            }
        }


        private fun initData() {
            // Runs again on every program change, so the new cover is loaded and the rotation
            // restarts.
            mView.mProgramImage.setImageURI(mView.liveData.cCoverUrl)
            rotate = AnimationUtils.loadAnimation(ChinaNewsApp.mInstance, R.anim.rotate)
            mView.mProgramImage.startAnimation(rotate)
        }

        override fun onFail(e: Throwable) {
            mView.showErrMessage(e.message ?: e.toString())
        }

        override fun onRequest(entity: AudioListData, mDataTag: DataTag) {
            // voList must be non-null; the whole list feeds the playbill dialog before the current
            // entry is searched.
            mView.initPlaybillDialogView(entity.voList!!)

            val size = entity.voList.size
            //查询当前播放
            for (i in 0 until size) {
                // Only the first entry with status "1" is used, and the loop breaks after it. The
                // time fields are not cleared beforehand, so values from an earlier response
                // remain if no entry matches.
                if (entity.voList[i].status != "1") continue
                menuEndTime = "${dataSdf.format(Date())} ${entity.voList[i].cEnd!!}"
                menuBeginTime = "${dataSdf.format(Date())} ${entity.voList[i].cBegin!!}"
                // An end at or before its begin means the slot crosses midnight. With begin 23:00
                // and end 01:00, at 00:30 the begin becomes yesterday 23:00; at 23:30 the end
                // becomes tomorrow 01:00. Either way the slot spans two hours.
                if (sdf.parse(menuEndTime).time <= sdf.parse(menuBeginTime).time) {
                    if (Date().time < sdf.parse(menuEndTime).time) {
                        menuBeginTime = "${dataSdf.format(Date(Date().time - TimeUnit.DAYS.toMillis(1)))} ${entity.voList[i].cBegin!!}"
                    } else {
                        menuEndTime = "${dataSdf.format(Date(Date().time + TimeUnit.DAYS.toMillis(1)))} ${entity.voList[i].cEnd!!}"
                    }
                }
                mView.mProgramName.text = entity.voList[i].cTitle
                break
            }

            if (menuBeginTime.isNotEmpty() && menuEndTime.isNotEmpty()) {
                //设置当前和结束时间
                mView.mProgramEndTimeView.text = menuEndTime.split(" ")[1]
                // The time part after the space is taken, so the start label shows the current
                // clock time, not the slot's begin time.
                mView.mProgramBeginTimeView.text = sdf.format(Date()).split(" ")[1]
                // In the example above, totalTime is 7,200,000 ms.
                totalTime = sdf.parse(menuEndTime).time - sdf.parse(menuBeginTime).time
                // Formatting and reparsing the current time drops its milliseconds; the timer
                // ticks use the raw time instead.
                currentTime = sdf.parse(sdf.format(Date())).time - sdf.parse(menuBeginTime).time

                // The percentage is truncated. With one hour elapsed of two, 3,600,000 / 7,200,000
                // × 100 gives 50, and 59.9 would show as 59.
                mView.mProgramProgressView.progress = (currentTime * 1.0 / totalTime * 100).toInt()
                startTimer()
            }
        }

        override fun onSuccess() {

        }

        override fun onDestroy() {
            stopTimer()
            mRequests.dispose()
        }

        //结束计时器
        fun stopTimer() {
            // The reference is kept after disposal, so a later call sees isDisposed and does
            // nothing.
            if (mDisposable != null && !mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
            }
        }

        //开始计时器
        fun startTimer() {
            // Disposing first keeps at most one tick subscription alive, so repeated play clicks
            // cannot double the updates.
            stopTimer()
            mDisposable = mObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (menuBeginTime.isNotEmpty() && menuEndTime.isNotEmpty()) {
                            mView.mProgramBeginTimeView.text = sdf.format(Date()).split(" ")[1]
                            currentTime = Date().time - sdf.parse(menuBeginTime).time
                            mView.mProgramProgressView.progress = (currentTime * 1.0 / totalTime * 100).toInt()
                            // At 100 percent the slot is over. The no-argument changeProgram skips
                            // refreshData, so it restarts the same position and asks the view to
                            // request live data again.
                            if (mView.mProgramProgressView.progress >= 100) {
                                stopTimer()
                                changeProgram()
                            }
                        }
                    }
        }

        /**
         * refreshData must come first so that initData, setStartPlay and the comment request read
         * the newly selected liveData and position. The play icon is set to stop because playback
         * starts right away.
         */
        private fun changeProgram(isNext: Boolean) {
            stopTimer()
            mView.mProgramControlPlayView.setImageResource(R.mipmap.detail_stop)
            mView.refreshData(isNext)
            initData()
            ChinaNewsApp.mInstance.setStartPlay(mView.programList, mView.playingPosition)
            mView.requestLiveData()
            requestCommentNumber()
        }

        private fun changeProgram() {
            stopTimer()
            mView.mProgramControlPlayView.setImageResource(R.mipmap.detail_stop)
            initData()
            ChinaNewsApp.mInstance.setStartPlay(mView.programList, mView.playingPosition)
            mView.requestLiveData()
            requestCommentNumber()
        }

        fun requestCommentNumber() {
            // Identifies the current program to the detail endpoint; c_type "2" and languageId
            // "zh" are fixed for every request.
            mReadNewsDetailParameter.c_url = mView.liveData.cStreamUrl
            mReadNewsDetailParameter.c_title = mView.liveData.cName
            mReadNewsDetailParameter.c_image_url = mView.liveData.cCoverUrl
            mReadNewsDetailParameter.c_article_id = mView.liveData.id
            mReadNewsDetailParameter.c_type = "2"
            mReadNewsDetailParameter.languageId = "zh"

            // Errors and completion are handled by the two shared handler objects passed after the
            // success consumer.
            mRequests.add(BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .readNewsDetail(mReadNewsDetailParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<ReadNewsDetailData> {

                        // Only the first element of voList is read. Any isPraise value other than
                        // "0" shows the pressed icon.
                        if (it.voList!![0].isPraise == "0") {
                            mView.mProgramPraise.setImageResource(R.mipmap.detail_praise)
                        } else {
                            mView.mProgramPraise.setImageResource(R.mipmap.detail_praise_press)
                        }

                        // Saved for getBanStatus; it is replaced on each successful response.
                        isBanStatus = it.voList[0].cBanStatus
                        mView.mCommentNUmber.text = it.voList[0].total
                        // A total of "0" hides the count badge instead of showing zero.
                        if (it.voList[0].total == "0") {
                            mView.mCommentNUmber.visibility = android.view.View.GONE
                        } else {
                            mView.mCommentNUmber.visibility = android.view.View.VISIBLE
                        }
                    }, ProgramDetailContractPresenterRequestCommentNumberClosure2,
                            ProgramDetailContractPresenterRequestCommentNumberClosure3))
        }

        private fun praise() {
            // The body object is created once and reused, with its article fields overwritten
            // before each praise request.
            praiseBody.c_article_id = mView.liveData.id
            praiseBody.c_article_name = mView.liveData.cName

            mRequests.add(BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .priseData(praiseBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only "1" shows the pressed icon. This response uses the plus icons
                        // rather than the detail_praise icons set by requestCommentNumber.
                        if (it!!.voList!![0].isPraise == "1") {
                            mView.mProgramPraise.setImageResource(R.mipmap.plus_press)
                        } else {
                            mView.mProgramPraise.setImageResource(R.mipmap.plus)
                        }

                    }, {
                        mView.showErrMessage(it.message ?: it.toString())

                    }, {

                    }))
        }

        /**
         * Returns an empty string until a comment-count response has supplied a ban status.
         */
        fun getBanStatus(): String {
            return if (isBanStatus == null) {
                ""
            } else {
                isBanStatus!!
            }
        }
    }
}
