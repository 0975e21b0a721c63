/*
 * Runs the app's side drawer. When the view is created, it fills in the cache size and hides rows
 * that depend on the language. On every resume, it re-syncs the switches, the font label and the
 * account area from shared setting properties. When logged in, onResume sends two Retrofit
 * requests through RxJava, one for level and sign-in state and one for unread messages, and
 * applies their results on the main thread. Row taps go through onClick, which opens activities or
 * raises numbered events on mResponseFragmentListener. Every subscription goes into one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package cn.tortaren.www.chinanews.drawer

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.about.AboutActivity
import cn.tortaren.www.chinanews.api.AddIntegralParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LevelIntegralParameter
import cn.tortaren.www.chinanews.api.MessageNumberParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.favorite.FavoriteActivity
import cn.tortaren.www.chinanews.feedback.FeedbackActivity
import cn.tortaren.www.chinanews.font.FontSizeActivity
import cn.tortaren.www.chinanews.history.HistoryActivity
import cn.tortaren.www.chinanews.message.MessageActivity
import cn.tortaren.www.chinanews.offline.OfflineActivity
import cn.tortaren.www.chinanews.personal.PersonActivity
import cn.tortaren.www.chinanews.personal.center.PersonCenterActivity
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity
import cn.tortaren.www.chinanews.web.WebActivity
import cn.tortaren.www.chinanews.R
import cn.jpush.android.api.JPushInterface

import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder
import java.util.Locale

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.language.webUrl
import www.tortaren.cn.library.language.webName
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.JPushTag
import www.tortaren.cn.library.language.isNight
import www.tortaren.cn.library.language.isNoImg
import www.tortaren.cn.library.language.isPushOpen
import www.tortaren.cn.library.language.mFantasize
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.messageReadDate
import www.crionline.cn.library.mvp.ui.fragment.CriFragment
import www.tortaren.cn.library.util.deleteDir
import www.tortaren.cn.library.util.getAppCacheSize1
import www.tortaren.cn.library.util.setBrightness
import www.tortaren.cn.library.util.getBrightness
import www.tortaren.cn.pushlibrary.JPushInitCallback

/**
 * Acts as the click listener for every drawer row registered in initEvent, and as the
 * JPushInitCallback.
 */
class DrawerFragment : CriFragment(), View.OnClickListener, JPushInitCallback {

    /**
     * Whether today's sign-in is done, as last reported by the level request in onResume or set by
     * a successful signRequest; onClick uses it to choose between a toast and a new sign-in
     * request.
     */
    private var isSign = false
    /**
     * Created on first use and bound to this fragment; onClick uses it to finish clearing the
     * cache and to log out.
     */
    private val persenter: DrawerRequestImpl by lazy { DrawerRequestImpl(this) }

    override fun designUiWithXml(): Int = R.layout.f_drawer

    override fun getFragmentTag(): String = "侧边栏"

    /**
     * Set by onResume to true only when syncing the no-image switch will change its state; the
     * switch listener then uses up the flag instead of raising event 2, so a programmatic sync is
     * not reported as a user change.
     */
    var isFirst = true

    /**
     * Holds every request subscription made here so they can be dropped together; clear, unlike
     * dispose, leaves the container usable if the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // Clearing before the view goes away stops pending callbacks, which all reach the layout
        // through view!!, from running after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    override fun isOpenJPushDebugMode(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the app cache size as computed at view creation.
        view!!.findViewById<TextView>(R.id.tvCacheSize).text = getAppCacheSize1(ChinaNewsApp.mInstance)
        if (webUrl.contains("http://")) {
            if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "zh") {
                view!!.findViewById<LinearLayout>(R.id.llActivity).visibility = View.VISIBLE
            } else {
                view!!.findViewById<LinearLayout>(R.id.llActivity).visibility = View.GONE
            }
        } else {
            view!!.findViewById<LinearLayout>(R.id.llActivity).visibility = View.GONE
        }
        // Language codes are lowercased first, so ZH and zh both count; these five feature rows
        // are shown only for zh.
        if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "zh") {
            view!!.findViewById<LinearLayout>(R.id.llFont).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.llNoImg).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.llNight).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.llHistory).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.llOffline).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.llFont).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.llNoImg).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.llNight).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.llHistory).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.llOffline).visibility = View.GONE
        }
        // The push switch gets its saved state before its listener is attached, so restoring it
        // does not trigger the listener.
        view!!.findViewById<SwitchCompat>(R.id.switchButton).isChecked = isPushOpen
        //极光推送开关
        view!!.findViewById<SwitchCompat>(R.id.switchButton).setOnCheckedChangeListener(DrawerFragmentOnViewCreatedClosure)
        initEvent()
    }

    /**
     * Registers this fragment for every drawer row and wires the search box and the night and
     * no-image switches; onClick tells rows apart by comparing the clicked view with fresh
     * findViewById lookups.
     */
    private fun initEvent() {
        view!!.findViewById<LinearLayout>(R.id.llCache).setOnClickListener(this)
        view!!.findViewById<SimpleDraweeView>(R.id.user_header).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llLoginOut).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.user_sign).setOnClickListener(this)
        view!!.findViewById<FrameLayout>(R.id.fl_message).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llAbout).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llFeedback).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llActivity).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llSpecial).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llCenter).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llFavorite).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llNight).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.name_view).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llSubscribe).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llNoImg).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llFont).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llHistory).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llOffline).setOnClickListener(this)

        //搜索跳转浏览器
        view!!.findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, _, _ ->
            if (view!!.findViewById<EditText>(R.id.et_search).text.toString().trim().toString().isNotEmpty()) {
                // The trimmed query is cut when it is longer than 38 characters, keeping its first
                // 37 (a 40-character query sends 37, a 38-character one is sent whole); it is then
                // URL-encoded as UTF-8 and opened in WebActivity.
                startActivity<WebActivity>("webUrl" to "http://m.baidu.com/s?wd=${URLEncoder.encode((if (view!!.findViewById<EditText>(R.id.et_search).text.toString().trim().toString().length > 38) view!!.findViewById<EditText>(R.id.et_search).text.toString().trim().toString().subSequence(0, 37) else view!!.findViewById<EditText>(R.id.et_search).text.toString().trim().toString()).toString(), "UTF-8")}", "webName" to "搜索")
            } else {
                // An empty or blank query only shows a prompt toast and opens nothing.
                toast("请输入要搜索的关键字")
            }
            // The box is emptied whether or not a search started, and returning true marks the
            // editor action as handled.
            view!!.findViewById<EditText>(R.id.et_search).setText("")
            true
        }
        //夜间模式开关
        view!!.findViewById<SwitchCompat>(R.id.switchButtonNight).setOnCheckedChangeListener { _, isCheck ->
            isNight = isCheck
            // Night mode drops the screen brightness to 10; turning it off sets the brightness to
            // whatever getBrightness reports for the activity.
            if (isCheck) {
                setBrightness(activity!!, 10)
            } else {
                setBrightness(activity!!, getBrightness(activity!!))
            }

        }

        //无图模式开关
        view!!.findViewById<SwitchCompat>(R.id.switchButtonNoImg).setOnCheckedChangeListener { _, isCheck ->
            isNoImg = isCheck
            // User toggles raise event 2; when onResume has flagged a programmatic change, the
            // flag is reset here and no event is sent. Example: the switch is off and isNoImg is
            // true at resume, so isFirst becomes true; setting the switch fires this listener
            // once, and it only clears the flag.
            if (!isFirst) {
                mResponseFragmentListener.responseFragmentEvent(null, "2")
            } else {
                isFirst = false
            }
        }
    }

    /**
     * Runs on every return to the drawer and is also called directly after logout, so it rebuilds
     * the account area for both logged-in and logged-out states.
     */
    override fun onResume() {
        super.onResume()
        // The night switch listener has no guard, so when the stored value differs from the
        // switch, this sync writes isNight again and re-applies the brightness.
        view!!.findViewById<SwitchCompat>(R.id.switchButtonNight).isChecked = isNight
        // Must be computed before the next line changes the switch, because it compares the
        // switch's old state with the stored setting.
        isFirst = view!!.findViewById<SwitchCompat>(R.id.switchButtonNoImg).isChecked != isNoImg
        view!!.findViewById<SwitchCompat>(R.id.switchButtonNoImg).isChecked = isNoImg
        // Maps the stored font setting to the label; any value other than 1, 2 or 3 leaves the
        // previous text in place.
        when (mFantasize) {
            "1" -> view!!.findViewById<TextView>(R.id.fontSize).text = "标准"
            "2" -> view!!.findViewById<TextView>(R.id.fontSize).text = "小"
            "3" -> view!!.findViewById<TextView>(R.id.fontSize).text = "大"
        }
        // The subscribe, sign, search and message entries are shown only for zh; the language is
        // read on every resume, so a change takes effect on the next resume.
        if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "zh") {
            view!!.findViewById<LinearLayout>(R.id.llSubscribe).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.user_sign).visibility = View.VISIBLE
            view!!.findViewById<EditText>(R.id.et_search).visibility = View.VISIBLE
            view!!.findViewById<FrameLayout>(R.id.fl_message).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.llSubscribe).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.user_sign).visibility = View.GONE
            view!!.findViewById<EditText>(R.id.et_search).visibility = View.GONE
            view!!.findViewById<FrameLayout>(R.id.fl_message).visibility = View.GONE
        }
        // When logged in, this shows logout, name and avatar and starts the two network requests;
        // otherwise the account area is reset to its signed-out defaults.
        if (isLogin) {
            view!!.findViewById<LinearLayout>(R.id.llLoginOut).visibility = View.VISIBLE
            // The personal center and the level badge need both a login and the zh language.
            if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "zh") {
                view!!.findViewById<LinearLayout>(R.id.llCenter).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.user_level).visibility = View.VISIBLE
            } else {
                view!!.findViewById<LinearLayout>(R.id.llCenter).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.user_level).visibility = View.GONE
            }
            view!!.findViewById<TextView>(R.id.name_view).text = nickName
            // An empty avatarUrl falls back to the bundled default avatar.
            if (avatarUrl!!.isNotEmpty()) {
                view!!.findViewById<SimpleDraweeView>(R.id.user_header).setImageURI(avatarUrl)
            } else {
                view!!.findViewById<SimpleDraweeView>(R.id.user_header).setActualImageResource(R.mipmap.default_avatar)
            }
            // 积分 勋章
            mLevelIntegralParameter.c_user_id = userId
            // Requests level and sign-in state for the current userId; the call runs on the IO
            // scheduler, and results come back on the main thread, where views may be touched.
            disposables.add(BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)
                    .getLevelIntegralData(mLevelIntegralParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it ->
                        if (it.voList!!.isNotEmpty()) {
                            // Only the first entry is read: str1 picks the level badge, and a code
                            // outside V0 to V5 keeps the badge already shown.
                            when (it.voList[0].str1) {
                                "V0" -> {
                                    view!!.findViewById<ImageView>(R.id.user_level).setImageResource(R.mipmap.vip0)
                                }
                                "V1" -> {
                                    view!!.findViewById<ImageView>(R.id.user_level).setImageResource(R.mipmap.vip1)
                                }
                                "V2" -> {
                                    view!!.findViewById<ImageView>(R.id.user_level).setImageResource(R.mipmap.vip2)
                                }
                                "V3" -> {
                                    view!!.findViewById<ImageView>(R.id.user_level).setImageResource(R.mipmap.vip3)
                                }
                                "V4" -> {
                                    view!!.findViewById<ImageView>(R.id.user_level).setImageResource(R.mipmap.vip4)
                                }
                                "V5" -> {
                                    view!!.findViewById<ImageView>(R.id.user_level).setImageResource(R.mipmap.vip5)
                                }

                            }
                            // Sign-in counts as done when str2 is either 1 or the signed-in text;
                            // anything else shows the sign button and allows a new sign-in.
                            if ((it.voList[0].str2 == "1") or (it.voList[0].str2 == "已签到")) {
                                view!!.findViewById<ImageView>(R.id.user_sign).setImageResource(R.mipmap.sign_over)
                                isSign = true
                            } else {
                                view!!.findViewById<ImageView>(R.id.user_sign).setImageResource(R.mipmap.sign)
                                isSign = false
                            }
                        } else {
                            // An empty list is treated as level V0 and not signed in.
                            view!!.findViewById<ImageView>(R.id.user_level).setImageResource(R.mipmap.vip0)
                            view!!.findViewById<ImageView>(R.id.user_sign).setImageResource(R.mipmap.sign)
                            isSign = false
                        }

                    }, {
                        // Errors go through showErrMessage, so connection failures appear as the
                        // no-network message.
                        error ->
                        showErrMessage(error.message ?: error.toString())
                    }, DrawerFragmentOnResumeClosure3))
            // 消息
            mMessageNumberParameter.date = messageReadDate
            mMessageNumberParameter.c_user_id = userId
            // The same userId is sent as both the requesting user and the message receiver.
            mMessageNumberParameter.c_receiver = userId
            // Asks for the message count since messageReadDate; if the first entry of voList,
            // parsed as an integer, is above zero, the red dot is shown.
            disposables.add(BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)
                    .getMessageNumber(mMessageNumberParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it ->
                        if (it.voList[0].toInt() > 0) {
                            view!!.findViewById<ImageView>(R.id.red_point).visibility = View.VISIBLE
                        } else {
                            view!!.findViewById<ImageView>(R.id.red_point).visibility = View.GONE
                        }
                    }, {
                        error ->
                        showErrMessage(error.message ?: error.toString())
                    }, DrawerFragmentOnResumeClosure6))
        } else {
            // Logged out: the name shows the sign-in text, the badge and center row are hidden,
            // and the sign icon and avatar return to defaults.
            view!!.findViewById<TextView>(R.id.name_view).text = getString(R.string.sign_in)
            view!!.findViewById<LinearLayout>(R.id.llCenter).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.user_level).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.user_sign).setImageResource(R.mipmap.sign)
            view!!.findViewById<LinearLayout>(R.id.llLoginOut).visibility = View.GONE
            view!!.findViewById<SimpleDraweeView>(R.id.user_header).setImageResource(R.mipmap.default_avatar)
        }

        // An empty read date is stamped with the current time in milliseconds; because this runs
        // after the message request was built, the first logged-in resume sends the empty date and
        // later ones send this stamp.
        if (messageReadDate!!.isEmpty()) {
            messageReadDate = System.currentTimeMillis().toString()
        }
    }

    /**
     * Branches are matched top-down by comparing v with each row looked up again; rows that need
     * an account raise event 1 when not logged in, and rows that open an activity raise event 3
     * after starting it.
     */
    override fun onClick(v: View?) {
        when (v!!) {
            view!!.findViewById<LinearLayout>(R.id.llCache) -> {
                // Deletes the activity cache directory first, then lets the presenter finish the
                // clearing.
                activity!!.deleteDir(activity!!.cacheDir)
                persenter.clearCache()
            }
            // The avatar and the name share one branch, so tapping either opens the profile or
            // asks for login.
            view!!.findViewById<SimpleDraweeView>(R.id.user_header),
            view!!.findViewById<TextView>(R.id.name_view) -> {
                if (isLogin) {
                    startActivity<PersonActivity>()
                    mResponseFragmentListener.responseFragmentEvent(null, "3")
                } else {
                    mResponseFragmentListener.responseFragmentEvent(null, "1")
                }
            }
            view!!.findViewById<LinearLayout>(R.id.llLoginOut) -> {
                // Removes the user's id from the push tag list, deletes it as a push tag with
                // sequence 1, and stores the remaining list back into JPushTag as JSON.
                if (JPushTagList.contains(userId)) {  //判断该Set中是否包含某指定值
                    JPushTagList.remove(userId)
                }
                JPushInterface.deleteTags(activity, 1, JPushInterface.filterValidTags(setOf(userId)))
                JPushTag = Gson().toJson(JPushTagList)
                // Logout goes through the presenter before event 2 is raised and before onResume
                // redraws the drawer from the resulting login state.
                persenter.loginOut()
                mResponseFragmentListener.responseFragmentEvent(null, "2")
                onResume()
            }
            view!!.findViewById<ImageView>(R.id.user_sign) -> {
                if (isLogin) {
                    // isSign, set by the last level request or sign-in, blocks a repeat request
                    // and shows a toast instead.
                    if (isSign) {
                        toast("今日已签到")
                    } else {
                        signRequest()
                    }
                } else {
                    mResponseFragmentListener.responseFragmentEvent(null, "1")
                }

            }
            view!!.findViewById<FrameLayout>(R.id.fl_message) -> {
                if (isLogin) {
                    startActivity<MessageActivity>()
                    mResponseFragmentListener.responseFragmentEvent(null, "3")
                } else {
                    mResponseFragmentListener.responseFragmentEvent(null, "1")
                }
            }
            view!!.findViewById<LinearLayout>(R.id.llAbout) -> {
                startActivity<AboutActivity>()
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            view!!.findViewById<LinearLayout>(R.id.llFeedback) -> {
                startActivity<FeedbackActivity>()
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            view!!.findViewById<LinearLayout>(R.id.llActivity) -> {
                // Opens the stored webUrl under the stored webName, the same URL that decided this
                // row's visibility at view creation.
                startActivity<WebActivity>("webUrl" to webUrl, "webName" to webName)
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            // Picks a per-language special page under the Retrofit base URL and appends userId; mn
            // maps to indexmo, and any language not listed falls back to indexen.
            view!!.findViewById<LinearLayout>(R.id.llSpecial) -> {
                if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "zh") {
                    startActivity<WebActivity>("webUrl" to ChinaNewsApp.mInstance.retrofitUrl + "indexch.html?id=" + userId, "webName" to getString(R.string.special))
                } else if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "sr") {
                    startActivity<WebActivity>("webUrl" to ChinaNewsApp.mInstance.retrofitUrl + "indexsr.html?id=" + userId, "webName" to getString(R.string.special))
                } else if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "es") {
                    startActivity<WebActivity>("webUrl" to ChinaNewsApp.mInstance.retrofitUrl + "indexes.html?id=" + userId, "webName" to getString(R.string.special))
                } else if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "ta") {
                    startActivity<WebActivity>("webUrl" to ChinaNewsApp.mInstance.retrofitUrl + "indexta.html?id=" + userId, "webName" to getString(R.string.special))
                } else if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "hi") {
                    startActivity<WebActivity>("webUrl" to ChinaNewsApp.mInstance.retrofitUrl + "indexhi.html?id=" + userId, "webName" to getString(R.string.special))
                } else if (mAppLanguage!!.toLowerCase(Locale.CHINA) == "mn") {
                    startActivity<WebActivity>("webUrl" to ChinaNewsApp.mInstance.retrofitUrl + "indexmo.html?id=" + userId, "webName" to getString(R.string.special))
                } else {
                    startActivity<WebActivity>("webUrl" to ChinaNewsApp.mInstance.retrofitUrl + "indexen.html?id=" + userId, "webName" to getString(R.string.special))
                }
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            view!!.findViewById<LinearLayout>(R.id.llCenter) -> {
                startActivity<PersonCenterActivity>()
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            view!!.findViewById<LinearLayout>(R.id.llFavorite) -> {
                if (isLogin) {
                    startActivity<FavoriteActivity>()
                    mResponseFragmentListener.responseFragmentEvent(null, "3")
                } else {
                    mResponseFragmentListener.responseFragmentEvent(null, "1")
                }
            }
            // Toggles night mode from the row as well; setting the switch here also fires its
            // listener, which applies the same value and brightness again.
            view!!.findViewById<LinearLayout>(R.id.llNight) -> {
                if (!view!!.findViewById<SwitchCompat>(R.id.switchButtonNight).isChecked) {
                    isNight = true
                    view!!.findViewById<SwitchCompat>(R.id.switchButtonNight).isChecked = isNight
                    setBrightness(activity!!, 10)
                } else {
                    isNight = false
                    view!!.findViewById<SwitchCompat>(R.id.switchButtonNight).isChecked = isNight
                    setBrightness(activity!!, getBrightness(activity!!))
                }
            }
            view!!.findViewById<LinearLayout>(R.id.llSubscribe) -> {
                if (isLogin) {
                    startActivity<SubscriptionDetailActivity>()
                    mResponseFragmentListener.responseFragmentEvent(null, "3")
                } else {
                    mResponseFragmentListener.responseFragmentEvent(null, "1")
                }
            }
            view!!.findViewById<LinearLayout>(R.id.llNoImg) -> {
                // Flipping the switch here fires its listener, which raises event 2 unless isFirst
                // is still set from onResume.
                isNoImg = !view!!.findViewById<SwitchCompat>(R.id.switchButtonNoImg).isChecked
                view!!.findViewById<SwitchCompat>(R.id.switchButtonNoImg).isChecked = isNoImg
            }
            view!!.findViewById<LinearLayout>(R.id.llFont) -> {
                // The font screen is started with an explicit Intent on the host activity rather
                // than the helper used for the other rows.
                startActivity(Intent(activity!!, FontSizeActivity::class.java))
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            view!!.findViewById<LinearLayout>(R.id.llHistory) -> {
                startActivity<HistoryActivity>()
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            view!!.findViewById<LinearLayout>(R.id.llOffline) -> {
                startActivity<OfflineActivity>()
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
        }
    }

    /**
     * Request parameter objects are built once by their lazy closures and reused, with their user
     * fields overwritten before each request.
     */
    private val mMessageNumberParameter: MessageNumberParameter by lazy(DrawerFragmentMMessageNumberParameterClosure2)

    private val mLevelIntegralParameter: LevelIntegralParameter by lazy(DrawerFragmentMLevelIntegralParameterClosure2)

    private val mAddIntegralParameter: AddIntegralParameter by lazy(DrawerFragmentMAddIntegralParameterClosure2)

    /**
     * Connection failures, recognised by the Failed to connect text in the message, show the
     * localized no-network string; other errors are shown as their raw message.
     */
    fun showErrMessage(message: String) {
        if (message.contains("Failed to connect")) {
            toast(getString(R.string.no_network))
        } else {
            toast(message)
        }
    }

    /**
     * Sends a sign-in with status 1; on success it sets isSign and switches the icon to signed
     * without waiting for the next level refresh.
     */
    private fun signRequest() {
        mAddIntegralParameter.status = "1"
        disposables.add(BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)
                .addIntegral(mAddIntegralParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isSign = true
                    view!!.findViewById<ImageView>(R.id.user_sign).setImageResource(R.mipmap.sign_over)
                    toast("签到成功")
                }, {
                    error ->
                    showErrMessage(error.message ?: error.toString())
                }, DrawerFragmentSignRequestClosure3))
    }

}
