/*
 * Runs the detail screen for a list of live audio programs passed in through the intent, acting as
 * the View of ProgramDetailContract while mPresenter and a ProgramDetailViewModel handle requests.
 * onCreate picks the starting program from the intent; previous/next navigation then moves
 * mChooseProgram around the list with wraparound. The presenter reads the current item through
 * liveData, programList and playingPosition. Playback state lives in ChinaNewsApp: this activity
 * registers itself there, hands over its timer label, and mirrors the app's playing flag on
 * resume. A broadcast receiver resets the controls and the sleep timer, and two bottom sheets list
 * sleep-timer choices and the playbill.
 */
package cn.tortaren.www.chinanews.live.program.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.live.program.PlaybillListAdapter
import cn.tortaren.www.chinanews.adapter.live.program.TimerListAdapter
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
import cn.tortaren.www.chinanews.login.LoginActivity

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.umeng.analytics.MobclickAgent
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity


/**
 * requestLiveData passes this activity as the observer of the view model's data, which ties it to
 * the AudioListData type argument.
 */
class ProgramDetailActivity : CriCoreActivity<AudioListData, ProgramDetailContract.Presenter, ProgramDetailViewModel>(),
        ProgramDetailContract.View {
    /**
     * Each view is looked up on first access and then cached, so these are read only after
     * super.onCreate has run, as onCreate does with mProgramTitle.
     */
    override val mProgramPraise: ImageView by lazy { this.findViewById<ImageView>(R.id.iv_praise) }
    override val mCommentView: ImageView by lazy { this.findViewById<ImageView>(R.id.iv_comment) }
    override val mCommentNUmber: TextView by lazy { this.findViewById<TextView>(R.id.tv_comment_num) }
    override val mProgramPre: ImageView by lazy { this.findViewById<ImageView>(R.id.iv_prv) }
    override val mProgramNext: ImageView by lazy { this.findViewById<ImageView>(R.id.iv_nex) }
    override val mProgramControlPlayView: ImageView by lazy { this.findViewById<ImageView>(R.id.iv_control) }
    override val mProgramProgressView: ProgressBar by lazy { this.findViewById<ProgressBar>(R.id.pb_time) }
    override val mProgramBeginTimeView: TextView by lazy { findViewById<TextView>(R.id.tv_begin_time) }
    override val mProgramEndTimeView: TextView by lazy { findViewById<TextView>(R.id.tv_end_time) }
    override val mPlaybillView: ImageView by lazy { findViewById<ImageView>(R.id.iv_menu_list) }
    /**
     * Durations are in milliseconds, e.g. 5 * 60 * 1000 = 300000 for the first entry, and the last
     * entry uses -1 to cancel. onCreate marks the entry at ChinaNewsApp's timerCheckPosition as
     * checked, so positions in this list must match that index.
     */
    internal var timerList: MutableList<TimerData> = mutableListOf(
            TimerData("5分钟", false, 5L * 60L * 1000L),
            TimerData("10分钟", false, 10L * 60L * 1000L),
            TimerData("15分钟", false, 15L * 60L * 1000L),
            TimerData("30分钟", false, 30L * 60L * 1000L),
            TimerData("60分钟", false, 60L * 60L * 1000L),
            TimerData("取消定时关闭", false, -1L))
    override val timerBottomDialog: BottomSheetDialog by lazy { BottomSheetDialog(this) }
    override val playbillBottomDialog: BottomSheetDialog by lazy { BottomSheetDialog(this) }
    /**
     * Index into liveDatas. refreshData(Boolean) keeps it within 0 to size - 1 by wrapping at both
     * ends.
     */
    internal var mChooseProgram: Int = 0
    /**
     * Null until onCreate sets it; every !! access in this class relies on onCreate having run
     * first.
     */
    private var mLiveData: Lives? = null
    override val mTimerIconView: ImageView by lazy { findViewById<ImageView>(R.id.iv_time_stop) }
    override val mTimerView: TextView by lazy { findViewById<TextView>(R.id.timer) }
    override val mProgramName: TextView by lazy { findViewById<TextView>(R.id.tv_name) }
    override val mProgramTitle: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    override val mProgramImage: SimpleDraweeView by lazy { findViewById<SimpleDraweeView>(R.id.sdv_face) }
    override val mProgramBackgroundView: SimpleDraweeView by lazy { findViewById<SimpleDraweeView>(R.id.sdv_bg) }
    /**
     * Read from the "programData" extra on first access, which happens in onCreate before
     * super.onCreate.
     */
    internal val liveDatas: ArrayList<Lives> by lazy { intent.getSerializableExtra("programData") as ArrayList<Lives> }

    // Resets the player UI and the sleep timer when the playback status broadcast arrives
    inner class VideoStatusReceiver : BroadcastReceiver() {

        /**
         * The intent's contents are ignored; any broadcast on the registered action stops the
         * presenter's timer and shows the stopped icons.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            mPresenter.stopTimer()
            mTimerIconView.setImageResource(R.mipmap.detail_time)
            mProgramImage.clearAnimation()
            mProgramControlPlayView.setImageResource(R.mipmap.detail_play)
            // ChinaNewsApp's list also holds this activity, since onCreate registers it, but only
            // ProgramActivity entries get refreshData().
            ChinaNewsApp.mInstance.liveActivitys.forEach {
                if (it is ProgramActivity)
                    it.refreshData()
            }
        }

    }

    override fun goToLogin() {
        startActivity<LoginActivity>()
    }

    override fun showErrMessage(message: String) {
        // A message containing "Failed to connect" is treated as lost network. Playback is marked
        // stopped and the no_net string replaces the raw text. Any other message is shown as is.
        // Both cases use a long red snackbar on rootView.
        if (message.contains("Failed to connect")) {
            mProgramImage.clearAnimation()
            ChinaNewsApp.mInstance.setStopPlay()
            mProgramControlPlayView.setImageResource(R.mipmap.detail_play)
            ChinaNewsApp.mInstance.setStopPlay()
            val snackBar = Snackbar.make(this.findViewById<FrameLayout>(R.id.rootView),
                    ChinaNewsApp.mInstance.getString(R.string.no_net), Snackbar.LENGTH_LONG)
            val snackBarView = snackBar.view
            snackBarView.backgroundResource = R.color.red
            snackBar.show()
        } else {
            val snackBar = Snackbar.make(this.findViewById<FrameLayout>(R.id.rootView),
                    message, Snackbar.LENGTH_LONG)
            val snackBarView = snackBar.view
            snackBarView.backgroundResource = R.color.red
            snackBar.show()
        }

    }

    /**
     * The presenter and onResume's setStartPlay read the list and position through these two
     * getters.
     */
    override val programList: ArrayList<Lives>
        get() = liveDatas

    override val playingPosition: Int
        get() = mChooseProgram

    override fun noWifiDialog() {
        val msg = getString(R.string.no_wifi)
        // The dialog's buttons and actions are defined in
        // ProgramDetailActivityNoWifiDialogClosure, which receives this activity.
        alert(msg, init = ProgramDetailActivityNoWifiDialogClosure(this)).show()
    }

    override fun goToComment() {
        // Builds a News item with mostly empty fields, filling in only the stream URL, id, name,
        // cover list and a "1" flag. mLiveData and its cCoverUrl must be non-null here.
        val eventData = EventData("", "", "", "", "", "", "")
        val listImage = arrayListOf(mLiveData!!.cCoverUrl!!)
        val newsData = News("", "", "", "", "",
                "", "", "", "", "",
                "", "", "", mLiveData!!.cStreamUrl,
                mLiveData!!.id, "", "", mLiveData!!.cName,
                "", "", "", "",
                "", "", "", "",
                "", "", "", "",
                "1", "", "", "",
                listImage, eventData)
        // Request code 3; onActivityResult refreshes the comment count whatever comes back. The
        // current count text and the presenter's ban status go along as extras.
        startActivityForResult<CommentActivity>(3, "newsData" to newsData, "isCanComment" to mPresenter.getBanStatus(), "commentNumber" to mCommentNUmber.text.toString())
    }

    override fun requestLiveData() {
        // The id is set before requestData so that the request targets the current program.
        mViewModel.setParameter(mLiveData!!.id!!)
        mViewModel.requestData().observe(this, this)
    }

    /**
     * Wraps at both ends. With 4 programs, next from index 3 gives 0 and previous from 0 gives 3.
     * Only mLiveData and the title change here; no request is made.
     */
    override fun refreshData(isNext: Boolean) {
        if (isNext) {
            if (mChooseProgram == liveDatas.size - 1) {
                mChooseProgram = 0
            } else {
                mChooseProgram++
            }
        } else {
            if (mChooseProgram == 0) {
                mChooseProgram = liveDatas.size - 1
            } else {
                mChooseProgram--
            }
        }
        mLiveData = liveDatas[mChooseProgram]
        mProgramTitle.text = mLiveData!!.cName

    }

    override val liveData: Lives
        get() = mLiveData!!
    override fun getViewModelClass(): Class<ProgramDetailViewModel> = ProgramDetailViewModel::class.java

    override fun setRequestParameter() {
        // Same as the first step of requestLiveData, without observing the result.
        mViewModel.setParameter(mLiveData!!.id!!)
    }

    /**
     * Kept as a field so that onDestroy unregisters the same instance that onCreate registered.
     */
    private val videoStatusReceiver = VideoStatusReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The position and mLiveData are set before super.onCreate, so they are ready while the
        // base class's onCreate runs.
        mChooseProgram = intent.getIntExtra("chooseProgramPosition", 0)
        mLiveData = liveDatas[mChooseProgram]
        super.onCreate(savedInstanceState)
        // Adds this activity to ChinaNewsApp's list; onDestroy removes it.
        ChinaNewsApp.mInstance.setLiveActivitys(this)
        ChinaNewsApp.mInstance.setTimerView(findViewById<TextView>(R.id.timer))
        val intentFilter = IntentFilter()
        // Only broadcasts with this exact action string reach VideoStatusReceiver.
        intentFilter.addAction("com.tortaren.www.chinavoice.video.status")
        registerReceiver(videoStatusReceiver, intentFilter)
        // -1 means no sleep timer is set. Any other value indexes timerList, e.g. 2 checks the
        // 15-minute entry and shows the open timer icon.
        if (ChinaNewsApp.mInstance.timerCheckPosition != -1) {
            findViewById<ImageView>(R.id.iv_time_stop).setImageResource(R.mipmap.detail_time_open)
            timerList[ChinaNewsApp.mInstance.timerCheckPosition].isCheck = true
        } else {
            findViewById<ImageView>(R.id.iv_time_stop).setImageResource(R.mipmap.detail_time)
        }
        this.findViewById<FrameLayout>(R.id.fl_back).setOnClickListener {
            finish()
            overridePendingTransition(0, R.anim.activity_close)
        }
        // History playback hides the previous/next buttons, so refreshData(Boolean) is not reached
        // from them.
        if (intent.getBooleanExtra("isHistory", false)) {
            findViewById<ImageView>(R.id.iv_prv).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_nex).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_prv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_nex).visibility = View.VISIBLE
        }
        mProgramTitle.text = mLiveData!!.cName
    }

    override fun onBackPressed() {
        // Matches the fl_back handler. The finish override below adds PROGRAM_RESULT_CODE.
        finish()
        overridePendingTransition(0, R.anim.activity_close)
    }

    override fun designUiWithXml(): Int = R.layout.activity_program_detail


    override fun useUiModel(): Boolean = false

    override fun initTimerBottomDialogView() {
        // The timer and playbill sheets inflate the same layout. Each call replaces the dialog's
        // content, and a layout manager is set only when the list has none.
        val view = layoutInflater.inflate(R.layout.layout_dialog_bottom, null)
        timerBottomDialog.setContentView(view)
        timerBottomDialog.setCanceledOnTouchOutside(true)
        val recyclerView = view.findViewById<View>(R.id.rv_main) as RecyclerView
        val close = view.findViewById<View>(R.id.iv_close) as ImageView
        val timerTitle = view.findViewById<View>(R.id.title) as TextView
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance)
        }
        timerTitle.text = "定时关闭"
        val timerListAdapter = TimerListAdapter(LinearLayoutHelper(), timerList)
        // The click handler gets both the adapter and this activity, so it can update timerList
        // checks and the activity together.
        timerListAdapter.itemOnClickListener = ProgramDetailActivityInitTimerBottomDialogViewInlinedApplyLambda1(timerListAdapter, this)
        recyclerView.adapter = timerListAdapter
        close.setOnClickListener {
            timerBottomDialog.dismiss()
        }

    }

    /**
     * Unlike the timer sheet, the items come from the voList argument rather than a field. The
     * show listener is given the RecyclerView.
     */
    override fun initPlaybillDialogView(voList: List<ProgramBean>) {
        val view = View.inflate(this, R.layout.layout_dialog_bottom, null)
        playbillBottomDialog.setContentView(view)
        playbillBottomDialog.setCanceledOnTouchOutside(true)
        val recyclerView = view.findViewById<View>(R.id.rv_main) as RecyclerView
        val close = view.findViewById<View>(R.id.iv_close) as ImageView
        val programTitle = view.findViewById<View>(R.id.title) as TextView
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(this)
        }
        programTitle.text = "节目预告"
        val programListAdapter = PlaybillListAdapter(LinearLayoutHelper(), voList)
        recyclerView.adapter = programListAdapter
        close.setOnClickListener {
            playbillBottomDialog.dismiss()
        }

        playbillBottomDialog.setOnShowListener(ProgramDetailActivityInitPlaybillDialogViewClosure2(recyclerView))
    }

    override fun isOpenCache(): Boolean = false


    /**
     * Every exit path, whether back press, fl_back or any other finish call, returns
     * PROGRAM_RESULT_CODE to the caller.
     */
    override fun finish() {
        setResult(PROGRAM_RESULT_CODE)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after any returned activity, regardless of request or result code, so the comment
        // count stays current after CommentActivity.
        mPresenter.requestCommentNumber()
    }

    override fun onDestroy() {
        // Removes this activity from ChinaNewsApp and unregisters the receiver before
        // super.onDestroy, so no broadcast or app call reaches a destroyed activity.
        ChinaNewsApp.mInstance.removeLiveActivity(this)
        unregisterReceiver(videoStatusReceiver)
        super.onDestroy()
    }

    // Shows the stopped state and cancels the sleep timer
    fun refreshData() {
        // Unlike showErrMessage, this does not call ChinaNewsApp.setStopPlay.
        mProgramImage.clearAnimation()
        mProgramControlPlayView.setImageResource(R.mipmap.detail_play)
        mPresenter.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // Syncs the controls with ChinaNewsApp's playing flag. When playing, it restarts the cover
        // rotation and passes the list and position to setStartPlay so the app follows the current
        // program.
        if (!ChinaNewsApp.mInstance.getIsPLaying()) {
            mProgramImage.clearAnimation()
            ChinaNewsApp.mInstance.setStopPlay()
            mProgramControlPlayView.setImageResource(R.mipmap.detail_play)
        } else {
            mProgramImage.startAnimation(mPresenter.rotate)
            ChinaNewsApp.mInstance.setStartPlay(programList, playingPosition)
            mProgramControlPlayView.setImageResource(R.mipmap.detail_stop)
        }
        // Starts the analytics page view that onPause ends under the same page key.
        MobclickAgent.onPageStart("电台详情")
        MobclickAgent.onResume(this)
        val properties: MutableMap<String, String> = mutableMapOf("title" to "电台详情")
        val umengProperties = properties.toMap()
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", umengProperties)
    }

    override fun onPause() {
        // Closes the page view begun in onResume after setting its properties.
        super.onPause()
        val properties: MutableMap<String, String> = mutableMapOf("title" to "电台详情")
        val umengProperties = properties.toMap()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", umengProperties)
        Umeng4Aplus.pageEnd(this)
    }
}
