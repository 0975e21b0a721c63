/*
 * Drives the settings screen: it shows the cache size and the stored flags (push, night, no-image,
 * Wi-Fi-only play, autoplay) as switches, and sends row taps to toggles or other activities.
 * onViewCreated fills the views and then calls initEvent, which attaches the click and
 * checked-change listeners. onResume syncs the night switch, the no-image switch and the font
 * label from the stored values again. The font, history, offline and subscribe rows report tag "3"
 * to mResponseFragmentListener, and user no-image changes report tag "2". A GO_SUB result from the
 * subscription screen closes the hosting activity.
 */
package cn.tortaren.www.revision.mine

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.comment.MyCommentListActivity
import cn.tortaren.www.chinanews.constants.GO_SUB
import cn.tortaren.www.chinanews.font.FontSizeActivity
import cn.tortaren.www.chinanews.history.HistoryActivity
import cn.tortaren.www.chinanews.message.NoImageEventMsg
import cn.tortaren.www.chinanews.offline.OfflineActivity
import cn.tortaren.www.revision.help.HelpActivity
import cn.tortaren.www.revision.interest.EditInterestActivity

import kotlinx.android.synthetic.main.fragment_setting.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.toast

import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.isAutomaticPlay
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.isNight
import www.tortaren.cn.library.language.isNoImg
import www.tortaren.cn.library.language.isOnlyWifiPlay
import www.tortaren.cn.library.language.isPushOpen
import www.tortaren.cn.library.language.mFantasize
import www.tortaren.cn.library.language.messageReadDate
import www.crionline.cn.library.mvp.ui.fragment.CriFragment
import www.tortaren.cn.library.util.deleteDir
import www.tortaren.cn.library.util.getAppCacheSize1
import www.tortaren.cn.library.util.getBrightness
import www.tortaren.cn.library.util.setBrightness
import www.tortaren.cn.pushlibrary.JPushInitCallback

class SettingFragment: CriFragment(), View.OnClickListener, JPushInitCallback {
    val TAG = "SettingFragment"
    private val persenter: SettingRequestImpl by lazy { SettingRequestImpl(this) }
    /**
     * Set in onResume to true only when syncing the no-image switch will change its state. The
     * listener then skips the tag "2" event for that one change and sets the flag back to false.
     */
    var isFirst = true

    /**
     * Answers the JPush init callback with debug mode switched on.
     */
    override fun isOpenJPushDebugMode(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        // A null view throws here. Each branch matches the tapped row against the synthetic view
        // references by equality.
        when (v!!) {
            ll_cache -> {
                // The cache directory is deleted on every tap. The message depends on the label,
                // not on a new size check: the first tap on a non-zero label sets "0KB", and later
                // taps show the no_cache message.
                activity!!.deleteDir(activity!!.cacheDir)
                if (tv_cache_size.text == "0KB") {
                    ChinaNewsApp.mInstance.toast(R.string.no_cache)
                } else {
                    tv_cache_size.text = "0KB"
                    ChinaNewsApp.mInstance.toast("缓存清理完成")
                }
            }
            ll_night -> {
                // Tapping the row flips the switch. The new value is written to isNight before the
                // switch is updated, so the stored flag and the switch agree.
                if (!switch_button_night.isChecked) {
                    isNight = true
                    switch_button_night.isChecked = isNight
                    // Night mode sets the fixed brightness value 10. Turning it off restores the
                    // value from getBrightness().
                    activity!!.setBrightness(10)
                } else {
                    isNight = false
                    switch_button_night.isChecked = isNight
                    activity!!.setBrightness(activity!!.getBrightness())
                }
            }
            ll_wifi_hint -> {
                if (!switch_button_wifi_hint.isChecked) {
                    isOnlyWifiPlay = true
                    switch_button_wifi_hint.isChecked = isOnlyWifiPlay
                } else {
                    isOnlyWifiPlay = false
                    switch_button_wifi_hint.isChecked = isOnlyWifiPlay
                }
            }
            ll_automatic -> {
                if (!switch_button_automatic.isChecked) {
                    isAutomaticPlay = true
                    switch_button_automatic.isChecked = isAutomaticPlay
                } else {
                    isAutomaticPlay = false
                    switch_button_automatic.isChecked = isAutomaticPlay
                }
            }
            ll_noimg -> {
                // Inverts the current switch state, stores it, and posts NoImageEventMsg so
                // subscribers can update how they show images.
                isNoImg = !switch_button_noimg.isChecked
                switch_button_noimg.isChecked = isNoImg
                EventBus.getDefault().post(NoImageEventMsg(isNoImg))
            }
            ll_font -> {
                startActivity(Intent(activity!!, FontSizeActivity::class.java))
                // Opening these pages also notifies the listener with tag "3".
                mResponseFragmentListener.responseFragmentEvent(mTag = "3")
            }
            ll_history -> {
                startActivity<HistoryActivity>()
                mResponseFragmentListener.responseFragmentEvent(mTag = "3")
            }
            ll_offline -> {
                startActivity<OfflineActivity>()
                mResponseFragmentListener.responseFragmentEvent(mTag = "3")
            }
            ll_subscribe -> {
                // Request code 0 is the one onActivityResult checks for the GO_SUB result.
                startActivityForResult(Intent(activity, MySubscribeActivity::class.java), 0)
                mResponseFragmentListener.responseFragmentEvent(mTag = "3")
            }
            ll_comment -> {
                // The comment list needs a logged-in user. Otherwise the login screen opens.
                if (isLogin) {
                    startActivity<MyCommentListActivity>()
                } else {
                    startActivity<NewLoginActivity>()
                }
            }
            ll_download -> {
                startActivity<MyDownLoadActivity>()
            }
            ll_account -> {
                // Started through the hosting activity, so the result for 273 goes to that
                // activity rather than to this fragment's onActivityResult.
                activity?.startActivityForResult<AccountActivity>(273)
            }
            ll_interest ->{
                startActivity<EditInterestActivity>()
            }
            ll_help -> {
                startActivity<HelpActivity>()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 0 is handled. Every other result goes only to the superclass.
        super.onActivityResult(requestCode, resultCode, data)
        // The subscription page returns GO_SUB to close the hosting activity as well
        if (requestCode == 0 && resultCode == GO_SUB){
            activity?.setResult(GO_SUB)
            activity?.finish()
        }
    }


    override fun designUiWithXml(): Int {
        return R.layout.fragment_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the cache size as a string. The cache row later compares this text with "0KB".
        tv_cache_size.text = (ChinaNewsApp.mInstance.getAppCacheSize1())
        // The switches are set before their listeners are attached in initEvent or on the next
        // line, so this first sync does not run the handlers.
        switch_button_push.isChecked = isPushOpen
        switch_button_wifi_hint.isChecked = isOnlyWifiPlay
        switch_button_automatic.isChecked = isAutomaticPlay
        switch_button_push.setOnCheckedChangeListener(PushCheckedListener)

        // The subscription row is shown only for "zh" in any case: "ZH" shows it and "en" hides
        // it.
        if (mAppLanguage.toLowerCase() == "zh"){
            ll_subscribe.visibility = View.VISIBLE
        }else{
            ll_subscribe.visibility = View.GONE
        }
        initEvent()
    }

    override fun getFragmentTag(): String {
        return "侧边栏"
    }

    private fun initEvent() {
        ll_cache.setOnClickListener(this)
        ll_night.setOnClickListener(this)
        ll_noimg.setOnClickListener(this)
        ll_font.setOnClickListener(this)
        ll_history.setOnClickListener(this)
        ll_offline.setOnClickListener(this)
        ll_subscribe.setOnClickListener(this)
        ll_wifi_hint.setOnClickListener(this)
        ll_automatic.setOnClickListener(this)
        ll_comment.setOnClickListener(this)
        ll_download.setOnClickListener(this)
        ll_account.setOnClickListener(this)
        ll_interest.setOnClickListener(this)
        ll_help.setOnClickListener(this)

        // Stores the night flag and applies the same brightness values as the row handler, so it
        // covers both row taps and direct switch taps.
        switch_button_night.setOnCheckedChangeListener{ _, isChecked ->
            isNight = isChecked
            if (isChecked){
                activity!!.setBrightness(10)
            }else{
                activity!!.setBrightness(activity!!.getBrightness())
            }
        }

        // Stores the flag and posts the event for every change, including the sync done in
        // onResume.
        switch_button_noimg.setOnCheckedChangeListener { _, isChecked ->
            isNoImg = isChecked
            EventBus.getDefault().post(NoImageEventMsg(isNoImg))
            // The first change comes from restoring the saved state, not from the user
            if (!isFirst){
                mResponseFragmentListener.responseFragmentEvent(mTag = "2")
            }else{
                isFirst = false
            }

        }
        switch_button_wifi_hint.setOnCheckedChangeListener(OnlyWifiPlayCheckedListener(this))
        switch_button_automatic.setOnCheckedChangeListener(AutomaticPlayCheckedListener(this))
    }

    override fun onResume() {
        super.onResume()
        switch_button_night.isChecked = isNight
        // Example: the switch is unchecked and isNoImg is true, so isFirst becomes true. The next
        // line then checks the switch, the listener skips tag "2" and resets isFirst. When the two
        // values already match, isFirst is false and the next change reports tag "2".
        isFirst = switch_button_noimg.isChecked != isNoImg
        switch_button_noimg.isChecked = isNoImg
        // Maps the stored font setting "1", "2" or "3" to a label. Any other value leaves the
        // label as it was.
        when(mFantasize){
            "1"->tv_font_size.text = "标准"
            "2"->tv_font_size.text = "小"
            "3"->tv_font_size.text = "大"
        }
        // The read date is set to the current time in milliseconds only when nothing is stored
        // yet, so a later resume keeps the first value.
        if (messageReadDate.isEmpty()){
            messageReadDate = System.currentTimeMillis().toString()
        }
    }

    fun showErrMessage(message: String){
        // A message containing "Failed to connect" is replaced by the no_network text. Any other
        // message is shown as it is.
        if (message.contains("Failed to connect")){
            activity.toast(getString(R.string.no_network))
        }else{
            activity.toast(message)
        }
    }

}
