/*
 * Shows the live radio player screen for one station taken from a list passed in the intent, and
 * lets the user step between stations, open the playbill, set a sleep timer, like and comment.
 * Playback itself runs through the shared app instance, so this screen mainly keeps its play icon,
 * cover rotation and timer icon in step with that global state in onCreate, onResume and the
 * status broadcast receiver. The presenter and view model, bound through the base activity, call
 * back into the view methods here to load programme data and fill the dialogs. The selected
 * station is tracked by index into the intent list, and most methods read it through the non-null
 * mLiveData.
 */
package cn.tortaren.www.revision.live.radioplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.comment.CommentActivity
import cn.tortaren.www.chinanews.constants.PROGRAM_RESULT_CODE
import cn.tortaren.www.chinanews.entity.AudioListData
import cn.tortaren.www.chinanews.entity.EventData
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.ProgramBean
import cn.tortaren.www.chinanews.entity.TimerData
import cn.tortaren.www.chinanews.live.program.ProgramActivity
import cn.tortaren.www.revision.live.history.RadioHistoryActivity
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.isAutomaticPlay
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

/**
 * The view contract is met by lazily bound widgets and by callbacks that read or change the
 * current station index and the cached Lives record.
 */
class RadioPlayerActivity : CriCoreActivity<AudioListData, RadioPlayerContract.Presenter, RadioPlayerViewModel>(), RadioPlayerContract.View {
    /*UI*/
    override val llProgramPraise by lazy { findViewById<LinearLayout>(R.id.ll_praise) }
    /**
     * Each lazy view calls findViewById on first access, so none of them may be read before the
     * layout has been set.
     */
    override val mPraiseNo by lazy { findViewById<TextView>(R.id.tv_praise) }
    override val mProgramPraise by lazy { findViewById<ImageView>(R.id.iv_praise) }
    override val mCommentView by lazy { findViewById<ImageView>(R.id.iv_comment) }
    override val mCommentNUmber by lazy { findViewById<TextView>(R.id.tv_comment_num) }


    override val mProgramPre by lazy { findViewById<ImageView>(R.id.iv_prv) }
    override val mProgramNext by lazy { findViewById<ImageView>(R.id.iv_nex) }
    override val mProgramControlPlayView by lazy { findViewById<ImageView>(R.id.iv_control) }

    override val mProgramProgressView by lazy { findViewById<ProgressBar>(R.id.pb_time) }

    override val mProgramBeginTimeView by lazy { findViewById<TextView>(R.id.tv_begin_time) }
    override val mProgramEndTimeView by lazy { findViewById<TextView>(R.id.tv_end_time) }
    override val mPlaybillView by lazy { findViewById<ImageView>(R.id.iv_menu_list) }

    /**
     * Sleep timer choices, each with a label, a checked flag and a duration in milliseconds
     * (600000 ms is 10 minutes); the first entry uses -1 to mean no timer, and the app instance's
     * timerCheckPosition indexes into this list.
     */
    internal var timerList = mutableListOf(
            TimerData("不开启", false, -1),
            TimerData("10分钟", false, 600000),
            TimerData("15分钟", false, 900000),
            TimerData("30分钟", false, 1800000),
            TimerData("60分钟", false, 3600000)
    )

    override val timerBottomDialog by lazy { BottomSheetDialog(this) }
    override val playbillBottomDialog by lazy { BottomSheetDialog(this) }

    override fun showEmptyPlaybillInfo() {
        toast("当前电台暂无节目单")
    }

    override val mTimerIconView by lazy { findViewById<ImageView>(R.id.iv_time_stop) }
    override val mTimerView by lazy { findViewById<TextView>(R.id.timer) }

    /*ProgramInfo view*/
    override val mProgramName by lazy { findViewById<TextView>(R.id.tv_name) }
    override val mProgramTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    override val mProgramImage by lazy { findViewById<SimpleDraweeView>(R.id.sdv_face) }
    override val mProgramBackgroundView by lazy { findViewById<SimpleDraweeView>(R.id.sdv_bg) }


    /**
     * The station list comes from the "programData" extra, which is read and cast once on first
     * access; every index in mChooseProgram must be a valid position in it.
     */
    internal val liveDatas: ArrayList<Lives> by lazy { intent.getSerializableExtra("programData") as ArrayList<Lives> }
    private var mLiveData: Lives? = null
    internal var mChooseProgram = 0
    private val sdf: SimpleDateFormat by lazy(RadioPlayerActivitySdfClosure2)
    private val dateList = ArrayList<String>()

    override fun goToLogin() {
        startActivity<NewLoginActivity>()
    }

    /**
     * An error containing "Failed to connect" is treated as lost network, so playback stops, the
     * play icon and cover animation are reset and a localized no-network text is shown; any other
     * message is shown as it stands, and both cases use a long red snackbar.
     */
    override fun showErrMessage(message: String) {
        if (message.contains("Failed to connect")) {
            mProgramImage.clearAnimation()
            ChinaNewsApp.mInstance.setStopPlay()
            mProgramControlPlayView.setImageResource(R.mipmap.detail_play)
            ChinaNewsApp.mInstance.setStopPlay()
            val snackbar = Snackbar.make(findViewById<FrameLayout>(R.id.rootView), ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            snackbarView.setBackgroundResource(R.color.red)
            snackbar.show()
        } else {
            val snackbar = Snackbar.make(findViewById<FrameLayout>(R.id.rootView), message, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            snackbarView.setBackgroundResource(R.color.red)
            snackbar.show()
        }
    }

    override fun getProgramList() = liveDatas

    override fun getPlayingPosition() = mChooseProgram

    override fun getViewModelClass(): Class<RadioPlayerViewModel> = RadioPlayerViewModel::class.java

    override fun noWifiDialog() {
        alert(getString(R.string.no_wifi), init = RadioPlayerActivityNoWifiDialogClosure(this)).show()
    }

    /**
     * Packs the current station's stream URL, id, name and cover into a News object for the
     * comment screen; request code 3 comes back through onActivityResult, which refreshes the
     * comment count.
     */
    override fun goToComment() {
        val live = mLiveData!!
        val news = News("", "", "", "", "", "", "", "", "", "", "", "", "",
                live.cStreamUrl, live.id, "", "", live.cName, "", "", "", "", "", "", "", "", "", "", "", "",
                "1", "", "", "", arrayListOf(live.cCoverUrl!!), EventData("", "", "", "", "", "", ""))
        startActivityForResult<CommentActivity>(3,
                "newsData" to news, "isCanComment" to mPresenter.getBanStatus(), "commentNumber" to mCommentNUmber.text.toString())
    }

    /**
     * Loads the playbill for the current station on the given date and makes this activity the
     * observer of the returned data.
     */
    override fun requestLiveData(time: String) {
        mViewModel.setParameter(mLiveData!!.id!!, time)
        mViewModel.requestData().observe(this, this)
    }

    /**
     * Moves to the next or previous station with wraparound, e.g. with 5 stations, next from index
     * 4 goes to 0 and previous from 0 goes to 4; the list must not be empty.
     */
    override fun refreshData(isNext: Boolean) {

        if (isNext) {
            if (mChooseProgram == liveDatas.size - 1) {
                mChooseProgram = 0
            } else {
                ++mChooseProgram
            }
        } else {
            if (mChooseProgram == 0) {
                mChooseProgram = liveDatas.size - 1
            } else {
                --mChooseProgram
            }
        }
        // Only the cached record and the title are updated here; starting playback of the new
        // station is left to the caller.
        mLiveData = liveDatas[mChooseProgram]
        mProgramTitle.text = mLiveData!!.cName
    }

    override fun getLiveData(): Lives = mLiveData!!

    override fun setRequestParameter() {
        mViewModel.setParameter(mLiveData!!.id!!, sdf.format(Date()))
    }

    /**
     * The station index and record are set before super.onCreate so that any view callback reached
     * during base setup already has a non-null mLiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mChooseProgram = intent.getIntExtra("chooseProgramPosition", 0)
        mLiveData = liveDatas[mChooseProgram]
        super.onCreate(savedInstanceState)

        ChinaNewsApp.mInstance.setLiveActivitys(this)
        ChinaNewsApp.mInstance.setTimerView(findViewById(R.id.timer))
        registerReceiver(VideoStatusReceiver(), IntentFilter().apply { addAction("com.tortaren.www.chinavoice.video.status") })

        // With automatic play on, the stop icon is shown and the shared player starts at the
        // chosen station right away.
        if (isAutomaticPlay) {
            mProgramControlPlayView.setImageResource(R.drawable.radio_stop_icon)
            ChinaNewsApp.mInstance.setStartPlay(liveDatas, mChooseProgram)
        }

        // A timer left running from an earlier visit is shown by the open-timer icon and by
        // checking its entry in timerList.
        if (ChinaNewsApp.mInstance.timerCheckPosition != -1) {
            findViewById<ImageView>(R.id.iv_time_stop).setImageResource(R.drawable.radio_detail_time_open)
            timerList[ChinaNewsApp.mInstance.timerCheckPosition].isCheck = true
        } else {
            findViewById<ImageView>(R.id.iv_time_stop).setImageResource(R.drawable.radio_detail_time)
        }


        // The top back button also stops the presenter's timer, which the system back key in
        // onBackPressed does not do.
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener {
            mPresenter.stopTimer()
            finish()
            overridePendingTransition(0, R.anim.activity_close)
        }

        // Screens opened from history hide the previous and next buttons, so refreshData(isNext)
        // is only reachable from the full station list.
        if (intent.getBooleanExtra("isHistory", false)) {
            findViewById<ImageView>(R.id.iv_prv).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_nex).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_prv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_nex).visibility = View.VISIBLE
        }


        mProgramTitle.text = mLiveData!!.cName

        findViewById<LinearLayout>(R.id.ll_history).setOnClickListener {
            startActivity<RadioHistoryActivity>()
        }

        // Builds 15 date entries for the playbill tab strip: indexes 0 to 6 run from seven days
        // ago to yesterday, 7 is today and 8 to 14 run from tomorrow to seven days ahead; i = 15
        // matches no branch and adds nothing.
        for (i in 0..15) {
            val calendar = Calendar.getInstance()
            when (i) {
                in 0..6 -> {
                    calendar.time = Date()
                    // The lenient Calendar normalizes a day of month below 1 into the previous
                    // month, so for i = 0 on the 3rd the value -4 resolves to a date in the prior
                    // month.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - (7 - i))
                    // Yesterday, today and tomorrow get a label before a ';' so the click handler
                    // can split off the date part.
                    if (i == 6) {
                        dateList.add("昨天;${sdf.format(calendar.time)}")
                    } else {
                        dateList.add(sdf.format(calendar.time))
                    }

                }
                7 -> {
                    dateList.add("今天;${sdf.format(Date())}")
                }
                in 8..14 -> {
                    calendar.time = Date()
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + (i - 7))
                    if (i == 8) {
                        dateList.add("明天;${sdf.format(calendar.time)}")
                    } else {
                        dateList.add(sdf.format(calendar.time))
                    }
                }
            }

        }

    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, R.anim.activity_close)
    }


    /**
     * Builds the sleep timer sheet; the layout manager is only set when missing so calling this
     * again does not replace it.
     */
    override fun initTimerBottomDialogView() {
        val view = layoutInflater.inflate(R.layout.radio_dialog_bottom, null)
        timerBottomDialog.setContentView(view)
        timerBottomDialog.setCanceledOnTouchOutside(true)
        //关闭
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.rv_main)
        val mClose = view.findViewById<ImageView>(R.id.iv_close)
        val mTitle = view.findViewById<TextView>(R.id.tv_title)
        val mBottomClose = view.findViewById<TextView>(R.id.tv_close)
        if (mRecyclerView.layoutManager == null) {
            mRecyclerView.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance)
        }
        mTitle.text = "定时关闭"
        // The adapter gets the shared timerList and the timer text view, so ticking an entry
        // changes the same objects read in onCreate.
        val timerAdapter = TimerDialogAdapter(LinearLayoutHelper(), timerList, findViewById(R.id.timer))
        timerAdapter.setItemOnClickListener(RadioPlayerActivityInitTimerBottomDialogViewInlinedApplyLambda1(timerAdapter, this))
        mRecyclerView.adapter = timerAdapter
        mClose.setOnClickListener {
            timerBottomDialog.dismiss()
        }
        mBottomClose.setOnClickListener {
            timerBottomDialog.dismiss()
        }
    }


    /**
     * Index one before the selected date entry; 6 makes the check land on entry 7, which is today.
     */
    internal var playbillTimePosition = 6

    override fun initPlaybillDialogView(voList: List<ProgramBean>, isInitialize: Boolean) {
        // A first-time build resets the date selection to today, while a rebuild after choosing
        // another date keeps it.
        if (isInitialize) {
            playbillTimePosition = 6
        }
        val view = View.inflate(this, R.layout.radio_dialog_bottom, null)
        playbillBottomDialog.setContentView(view)
        val mDialogBehavior = BottomSheetBehavior.from(view.parent as View)
        // A peek height equal to the screen height makes the sheet open fully expanded.
        mDialogBehavior.peekHeight = resources.displayMetrics.heightPixels
        mDialogBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // On hide the dialog is dismissed and the state is put back to collapsed, so the
                // next show does not open an already hidden sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    playbillBottomDialog.dismiss()
                    mDialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        playbillBottomDialog.setCanceledOnTouchOutside(true)
        //关闭
        val rvAudioMain = view.findViewById<RecyclerView>(R.id.rv_main)
        val mClose = view.findViewById<TextView>(R.id.tv_close)
        val mTitle = view.findViewById<TextView>(R.id.tv_title)
        val rvChooseTime = view.findViewById<RecyclerView>(R.id.rv_time)

        if (rvAudioMain.layoutManager == null) {
            rvAudioMain.layoutManager = LinearLayoutManager(this)
        }
        if (rvChooseTime.layoutManager == null) {
            rvChooseTime.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance, LinearLayoutManager.HORIZONTAL, false)
        }
        val playbillTimeAdapter = RadioPlaybillTimeAdapter(LinearLayoutHelper(), dateList)
        playbillTimeAdapter.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
            override fun onClick(position: Int, holder: CriViewHolder) {
                // Labelled tags such as yesterday's carry text before ';', so only the part after
                // it is sent as the date.
                val time = holder.itemView.tag as String
                if (time.contains(";")) {
                    requestLiveData(time.split(";")[1])
                } else {
                    requestLiveData(time)
                }
                // Storing position minus one keeps the rule of playbillTimePosition, so the next
                // rebuild checks the clicked entry again.
                playbillTimePosition = position - 1
            }
        })

        rvChooseTime.adapter = playbillTimeAdapter
        // The strip scrolls to the entry before the selection and checks the one after that index,
        // e.g. 6 scrolls to 6 and checks 7.
        rvChooseTime.scrollToPosition(playbillTimePosition)
        (rvChooseTime.adapter as RadioPlaybillTimeAdapter).setCheckPosition(playbillTimePosition + 1)
        mTitle.text = "节目单"
        val playbillAdapter = RadioPlaybillAdapter(LinearLayoutHelper(), voList)
        playbillAdapter.setOnPlayMediaListener(object : RadioPlaybillAdapter.PlayMediaListener {
            // Playing a playbill item resets the presenter's tempTime, starts that item and stores
            // its id so the list can highlight it now and after later rebuilds.
            override fun play(data: ProgramBean) {
                mPresenter.tempTime = 0
                // The shared player is told to stop when it is not playing, before the presenter
                // starts the chosen item.
                if (!ChinaNewsApp.mInstance.isPLaying) {
                    ChinaNewsApp.mInstance.setStopPlay()
                }
                mPresenter.startPlayBill(data)
                playId = data.id!!
                (rvAudioMain.adapter as RadioPlaybillAdapter).notifyDataSetChanged(playId)
            }
        })
        rvAudioMain.adapter = playbillAdapter
        (rvAudioMain.adapter as RadioPlaybillAdapter).notifyDataSetChanged(playId)
        mClose.setOnClickListener {
            playbillBottomDialog.dismiss()
        }

        // The show listener gets the playbill list view so it can act on it when the dialog
        // appears.
        playbillBottomDialog.setOnShowListener(RadioPlayerActivityInitPlaybillDialogViewClosure5(rvAudioMain))
    }


    /**
     * Id of the playbill item last started here, used to highlight it; it starts empty so nothing
     * is marked at first.
     */
    var playId = ""


    /**
     * Applies immersive sticky mode to hide the status and navigation bars, and reapplies it on
     * every focus change because the system can clear these flags.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions

    }

    /**
     * The result code is set on every exit path before finishing; playback and the timer are only
     * stopped when a playbill item was started, so a live stream keeps playing after the screen
     * closes.
     */
    override fun finish() {
        setResult(PROGRAM_RESULT_CODE)
        if (mPresenter.isPlayBillStarting) {
            ChinaNewsApp.mInstance.setStopPlay()
            mPresenter.stopTimer()
        }
        super.finish()
    }

    /**
     * The comment count is refreshed for any returning request and result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.requestCommentNumber()
    }

    override fun onDestroy() {
        ChinaNewsApp.mInstance.removeLiveActivity(this)
        super.onDestroy()
    }


    /**
     * Resets the play icon and cover animation and stops the presenter's timer without changing
     * the station.
     */
    fun refreshData() {
        mProgramImage.clearAnimation()
        mProgramControlPlayView.setImageResource(R.drawable.radio_play_icon)
        mPresenter.stopTimer()

    }

    /**
     * Handles the status broadcast registered in onCreate: stops the timer, resets the timer and
     * play icons, and tells each ProgramActivity in the app's list of live activities to refresh.
     */
    inner class VideoStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e("-----", "asdasdad")
            mPresenter.stopTimer()
            mTimerIconView.setImageResource(R.drawable.radio_detail_time)
            mProgramImage.clearAnimation()
            mProgramControlPlayView.setImageResource(R.drawable.radio_play_icon)
            for (activity in ChinaNewsApp.mInstance.liveActivitys) {
                if (activity is ProgramActivity) {
                    activity.refreshData()
                }
            }

        }
    }

    override fun designUiWithXml(): Int = R.layout.activity_radio_player

    /**
     * Syncs the screen with the shared player: when it is not playing the UI is reset to paused,
     * otherwise the cover rotation resumes and the player is given the current list and index
     * again.
     */
    override fun onResume() {
        super.onResume()
        if (!ChinaNewsApp.mInstance.isPLaying) {
            mProgramImage.clearAnimation()
            ChinaNewsApp.mInstance.setStopPlay()
            mProgramControlPlayView.setImageResource(R.drawable.radio_play_icon)
        } else {
            mProgramImage.startAnimation(mPresenter.rotate)
            ChinaNewsApp.mInstance.setStartPlay(getProgramList(), getPlayingPosition())
            mProgramControlPlayView.setImageResource(R.drawable.radio_stop_icon)
        }
        // Analytics page tracking starts here and ends in onPause, so each visible period is
        // counted once.
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mutableMapOf("title" to "电台详情").toMap())
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mutableMapOf("title" to "电台详情").toMap())
        Umeng4Aplus.pageEnd(this)
    }

    override fun isOpenCache() = false

    override fun useUiModel() = false


}
