/*
 * Drives the profile tab: on every resume it switches between the logged-in and logged-out
 * layouts, fills name, avatar and signature from stored settings, and asks the server for check-in
 * status and message count. One click handler routes taps to other screens, to sign-in, to
 * sign-out or to the inline signature editor. It reports to the host through
 * mResponseFragmentListener with the codes "1", "2" and "3". Check-in state lives in
 * Constant.isSignIn, which onResume, onClick and signRequest all read or write. A signature edit
 * updates Constant.autograph first and sends it to the server afterwards, restoring the old value
 * if that request fails.
 */
package cn.tortaren.www.revision.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.about.AboutActivity
import cn.tortaren.www.chinanews.api.AddIntegralParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ImproveAccountParameter
import cn.tortaren.www.chinanews.api.InterestListParameter
import cn.tortaren.www.chinanews.api.LevelIntegralParameter
import cn.tortaren.www.chinanews.api.MessageNumberParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.feedback.FeedbackActivity
import cn.tortaren.www.chinanews.personal.PersonActivity
import cn.tortaren.www.chinanews.personal.center.MineCenterActivity
import cn.tortaren.www.chinanews.web.WebActivity
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity
import cn.tortaren.www.revision.favorite.NewFavoriteActivity
import cn.tortaren.www.revision.tipOff.TipOffActivity
import cn.jpush.android.api.JPushInterface
import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.wechat.friends.Wechat
import com.facebook.login.LoginManager
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_mine.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import www.tortaren.cn.library.api.parameter.TokenParameter
import www.tortaren.cn.library.api.service.TokenService
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.JPushTag
import www.tortaren.cn.library.language.avatarUrl
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.loginType
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.messageReadDate
import www.tortaren.cn.library.language.nickName
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.language.webName
import www.tortaren.cn.library.language.webUrl
import www.crionline.cn.library.mvp.ui.fragment.CriFragment
import www.tortaren.cn.oslibrary.ShareLoginCallback
import www.tortaren.cn.pushlibrary.JPushInitCallback

/**
 * Acts as its own click listener for every view registered in initEvent, and its layout comes from
 * designUiWithXml.
 */
class MineFragment : CriFragment(), View.OnClickListener, JPushInitCallback, ShareLoginCallback {

    val TAG = "MineFragment"
    /**
     * Created on first use, which happens only in the sign-out branch of onClick.
     */
    private val persenter by lazy { MineRequestImpl(this) }
    /**
     * Reused for each token request; its ext field is overwritten with the new expiry time before
     * the sign-out token call.
     */
    val mTokenParameter: TokenParameter by lazy(MineFragmentMTokenParameterClosure2)
    var isFirst = true
    private var isSign = false
    /**
     * Holds the check-in subscription so that onDestroyView can cancel it.
     */
    private var signDisposable: Disposable? = null
    /**
     * Signature saved just before an edit is submitted, and written back into Constant.autograph
     * if the server update fails.
     */
    private var previousAutograph = ""

    override fun getFragmentTag() = TAG

    /**
     * Listeners are attached here because the synthetic view references resolve only once the
     * layout exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
        initEditText()
    }

    /**
     * Each view registered here is handled by a branch in onClick. A view added here without a
     * matching branch there does nothing when tapped.
     */
    private fun initEvent() {
        iv_user_header.setOnClickListener(this)
        ll_loginout.setOnClickListener(this)
        tv_check_in.setOnClickListener(this)
        ll_about.setOnClickListener(this)
        ll_feedback.setOnClickListener(this)
        ll_activity.setOnClickListener(this)
        ll_guojitaizhuanqu.setOnClickListener(this)
        ll_mine_center.setOnClickListener(this)
        ll_my_favorite.setOnClickListener(this)
        tv_name.setOnClickListener(this)
        ll_my_subscribe.setOnClickListener(this)
        fl_login.setOnClickListener(this)
        ll_build_topic.setOnClickListener(this)
        iv_mine_pen.setOnClickListener(this)
        iv_more_mine.setOnClickListener(this)
        tv_sign.setOnClickListener(this)
        ll_news_topic.setOnClickListener(this)
    }


    /**
     * Runs on every return to this tab, so the layout and the server-side status are refreshed
     * each time. getInterestListRequest also calls it directly after sign-out.
     */
    override fun onResume() {
        super.onResume()

        if (isLogin) {
            ll_mine_root.visibility = View.VISIBLE
            ll_mine_offline.visibility = View.GONE

            // A non-empty saved signature is shown as text, and an empty one hides the text row
            // and shows the pen icon instead. The editor row is hidden in both cases, so an
            // unfinished edit is dropped on resume.
            if (Constant.autograph.isNotEmpty()) {
                ll_tv.visibility = View.VISIBLE
                tv_sign.text = Constant.autograph
                ll_et.visibility = View.GONE
                ll_mine_pen.visibility = View.GONE
            } else {
                ll_tv.visibility = View.GONE
                tv_sign.text = ""
                ll_et.visibility = View.GONE
                ll_mine_pen.visibility = View.VISIBLE
            }

            tv_name.text = nickName

            if (avatarUrl.isNotEmpty()) {
                iv_user_header.setImageURI(avatarUrl)
            } else {
                iv_user_header.setImageResource(R.drawable.default_avatar)
            }

            // The parameter object is shared across resumes, so the user id is rewritten before
            // each request.
            mLevelIntegralParameter.c_user_id = userId
            BaseApp.instance.getRetrofit().create(ChinaNewsService::class.java)
                .getLevelIntegralData(mLevelIntegralParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (data.voList!!.isNotEmpty()) {
                        // The first item's str2 decides the state: "1" or the fixed text both
                        // count as already checked in. Any other value shows the check-in button
                        // and clears Constant.isSignIn.
                        if ((data.voList[0].str2 == "1") or (data.voList[0].str2 == "已签到")) {
                            tv_check_in.setBackgroundResource(R.drawable.checked_in)
                            tv_check_in.text = ""
                            Constant.isSignIn = true
                        } else {
                            tv_check_in.setBackgroundResource(R.drawable.check_in_mine)
                            tv_check_in.text = "签到"
                            Constant.isSignIn = false
                        }
                    } else {
                        // An empty list is treated like "not checked in".
                        tv_check_in.setBackgroundResource(R.drawable.check_in_mine)
                        tv_check_in.text = "签到"
                        Constant.isSignIn = false
                    }
                }, { e ->
                    showErrMessage(e.message ?: e.toString())
                }, MineFragmentOnResumeClosure3)

            // The read date is taken as stored at this point, before the check at the end of this
            // method fills it on the first run.
            mMessageNumberParameter.date = messageReadDate
            mMessageNumberParameter.c_user_id = userId
            mMessageNumberParameter.c_receiver = userId

            BaseApp.instance.getRetrofit().create(ChinaNewsService::class.java)
                .getMessageNumber(mMessageNumberParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MineFragmentOnResumeClosure4, { e ->
                    showErrMessage(e.message ?: e.toString())
                }, MineFragmentOnResumeClosure6)

        } else {
            // Logged-out state resets the name, check-in button and avatar to their defaults,
            // without any server call.
            ll_mine_root.visibility = View.GONE
            ll_mine_offline.visibility = View.VISIBLE
            tv_name.text = getString(R.string.sign_in)
            tv_check_in.setBackgroundResource(R.drawable.check_in_mine)
            tv_check_in.text = "签到"
            iv_user_header.setImageResource(R.drawable.default_avatar)
        }
        // Stores the current time in milliseconds as text only when no value exists, so later
        // resumes keep the first value.
        if (messageReadDate.isEmpty()) {
            messageReadDate = System.currentTimeMillis().toString()
        }
    }

    /**
     * Connection failures are recognised by message text: any message containing "Failed to
     * connect" becomes the localized no-network string, and everything else is shown as it is.
     */
    fun showErrMessage(message: String) {
        if (message.contains("Failed to connect")) {
            activity!!.toast(getString(R.string.no_network))
        } else {
            activity!!.toast(message)
        }
    }

    override fun onClick(v: View?) {
        // The view is forced non-null, and a view matching no branch is ignored.
        when (v!!) {
            ll_news_topic -> activity!!.startActivity<TipOffActivity>()
            // Profile entries open the personal page and send "3" when logged in. Otherwise they
            // send only "1" to the host.
            iv_user_header, tv_name, iv_sign_more, iv_more_mine, iv_more -> {
                if (isLogin) {
                    activity!!.startActivity<PersonActivity>()
                    mResponseFragmentListener.responseFragmentEvent(null, "3")
                } else {
                    mResponseFragmentListener.responseFragmentEvent(null, "1")
                }
            }
            ll_loginout -> {
                // Ends the third-party session that matches the stored login type: "1" WeChat, "2"
                // Weibo, "3" Facebook. Any other type skips this step.
                when (loginType) {
                    "1" -> signOut(Wechat.NAME)
                    "2" -> signOut(SinaWeibo.NAME)
                    "3" -> LoginManager.getInstance().logOut()
                    else -> {}
                }

                // Removes the user id from the stored push tag list and deletes it from the push
                // service with sequence number 1. The list is then saved back as JSON so the
                // stored tags match.
                if (JPushTagList.contains(userId)) {
                    JPushTagList.remove(userId)
                }

                JPushInterface.deleteTags(
                    activity, 1, JPushInterface.filterValidTags(
                        setOf(userId)
                    )
                )

                JPushTag = Gson().toJson(JPushTagList)

                // After the local logout, the interest list is fetched again. Its completion
                // handler sends "2" to the host and reruns onResume so the layout reflects the new
                // state.
                persenter.loginOut()
                getInterestListRequest()

                // The current time is stored as the token expiry and sent as ext in the new token
                // request.
                BaseApp.instance.expiredTokenTime = System.currentTimeMillis()
                mTokenParameter.ext = BaseApp.instance.expiredTokenTime
                BaseApp.instance.getRetrofit().create(TokenService::class.java)
                    .getToken(mTokenParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        MineFragmentOnClickClosure, MineFragmentOnClickClosure2
                    )
            }
            tv_check_in -> {
                if (isLogin) {//签到
                    // Constant.isSignIn, set by onResume or signRequest, stops a second check-in
                    // request and shows a notice instead. A logged-out tap sends "1".
                    if (Constant.isSignIn) {
                        activity!!.toast("今日已签到")
                    } else {
                        signRequest()
                    }
                } else {
                    mResponseFragmentListener.responseFragmentEvent(null, "1")
                }
            }
            ll_about -> {
                activity!!.startActivity<AboutActivity>()
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            ll_feedback -> {
                activity!!.startActivity<FeedbackActivity>()
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            ll_activity -> {
                activity!!.startActivity<WebActivity>("webUrl" to webUrl, "webName" to webName)
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            ll_guojitaizhuanqu -> {
                // The language code is lowercased with a fixed locale, so matching does not depend
                // on the device locale. zh, sr, es, ta and hi each pick their own page, and any
                // other code falls back to the en page. For example "ES" becomes "es" and opens
                // indexes.html?id= followed by the user id on the base URL.
                val lang = mAppLanguage.lowercase(Locale.CHINA)
                when (lang) {
                    "zh" -> activity!!.startActivity<WebActivity>(
                        "webUrl" to "${ChinaNewsApp.mInstance.retrofitUrl}indexch.html?id=${userId}",
                        "webName" to getString(R.string.special)
                    )
                    "sr" -> activity!!.startActivity<WebActivity>(
                        "webUrl" to "${ChinaNewsApp.mInstance.retrofitUrl}indexsr.html?id=${userId}",
                        "webName" to getString(R.string.special)
                    )
                    "es" -> activity!!.startActivity<WebActivity>(
                        "webUrl" to "${ChinaNewsApp.mInstance.retrofitUrl}indexes.html?id=${userId}",
                        "webName" to getString(R.string.special)
                    )
                    "ta" -> activity!!.startActivity<WebActivity>(
                        "webUrl" to "${ChinaNewsApp.mInstance.retrofitUrl}indexta.html?id=${userId}",
                        "webName" to getString(R.string.special)
                    )
                    "hi" -> activity!!.startActivity<WebActivity>(
                        "webUrl" to "${ChinaNewsApp.mInstance.retrofitUrl}indexhi.html?id=${userId}",
                        "webName" to getString(R.string.special)
                    )
                    else -> activity!!.startActivity<WebActivity>(
                        "webUrl" to "${ChinaNewsApp.mInstance.retrofitUrl}indexen.html?id=${userId}",
                        "webName" to getString(R.string.special)
                    )
                }
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            ll_mine_center -> {
                activity!!.startActivity<MineCenterActivity>()
                mResponseFragmentListener.responseFragmentEvent(null, "3")
            }
            ll_my_favorite -> {
                if (isLogin) {
                    activity!!.startActivity<NewFavoriteActivity>()
                    mResponseFragmentListener.responseFragmentEvent(null, "3")
                } else {
                    mResponseFragmentListener.responseFragmentEvent(null, "1")
                }
            }
            fl_login -> {
                // The second overridePendingTransition call replaces the first, so the slide
                // animations are the ones applied.
                activity!!.startActivity<NewLoginActivity>()
                activity!!.overridePendingTransition(0, 0)
                activity!!.overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom)
            }
            ll_my_subscribe -> {
                if (isLogin) {
                    // Started for a result with request code 0, unlike the other screens, which
                    // use plain starts.
                    startActivityForResult(Intent(activity, MySubscribeActivity::class.java), 0)
                    mResponseFragmentListener.responseFragmentEvent(null, "3")
                } else {
                    mResponseFragmentListener.responseFragmentEvent(null, "1")
                }
            }
            ll_build_topic -> {
                activity!!.startActivity<NewCreateSubjectActivity>()
            }
            // Tapping the pen or the signature text swaps both display rows for the editor row;
            // the edit is committed by the listener in initEditText.
            iv_mine_pen, tv_sign -> {
                ll_tv.visibility = View.GONE
                ll_mine_pen.visibility = View.GONE
                ll_et.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The next and error handlers are separate objects. Only the completion action touches this
     * fragment.
     */
    private fun getInterestListRequest() {
        val service = BaseApp.instance.getRetrofit().create(ChinaNewsService::class.java)
        val parameter = InterestListParameter()
        parameter.c_user_id = userId
        service.interestList(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MineFragmentGetInterestListRequestClosure2,
                MineFragmentGetInterestListRequestClosure3,
                Action {
                    mResponseFragmentListener.responseFragmentEvent(null, "2")
                    onResume()
                }
            )
    }

    /**
     * Sets status "1" on the shared parameter before each request. On success the button switches
     * to the checked-in look at once, without waiting for the next onResume. On error the message
     * is both shown and logged.
     */
    private fun signRequest() {
        mAddIntegralParameter.status = "1"
        val service = BaseApp.instance.getRetrofit().create(ChinaNewsService::class.java)
        signDisposable = service.addIntegral(mAddIntegralParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                Constant.isSignIn = true
                tv_check_in.setBackgroundResource(R.drawable.checked_in)
                tv_check_in.text = ""
                activity!!.toast("签到成功")
            }, Consumer { e ->
                showErrMessage(e.message ?: e.toString())
                Log.e(TAG, e.message ?: e.toString())
            }, MineFragmentSignRequestClosure3)
    }

    override fun designUiWithXml() = R.layout.fragment_mine

    /**
     * Disposing before the view is torn down stops the check-in success handler from reaching
     * tv_check_in after the view is gone.
     */
    override fun onDestroyView() {
        signDisposable?.dispose()
        super.onDestroyView()
    }

    override fun isOpenJPushDebugMode(): Boolean = true

    override fun loginSuccess(mPlatform: Platform?, action: Int, mHashMap: HashMap<String, Any>?) {

    }

    override fun loginFailed(mPlatform: Platform?, action: Int, mThrowable: Throwable?) {

    }

    override fun loginCancel(mPlatform: Platform?, action: Int) {

    }

    /**
     * Request parameter objects are created once on first use and changed before each call, so
     * their fields carry over between requests.
     */
    private val mMessageNumberParameter: MessageNumberParameter by lazy(MineFragmentMMessageNumberParameterClosure2)
    private val mLevelIntegralParameter: LevelIntegralParameter by lazy(MineFragmentMLevelIntegralParameterClosure2)
    private val mAddIntegralParameter: AddIntegralParameter by lazy(MineFragmentMAddIntegralParameterClosure2)
    private val improveAccountParameter: ImproveAccountParameter by lazy(MineFragmentImproveAccountParameterClosure2)

    /**
     * Both listeners need the view to exist, which calling this from onViewCreated ensures.
     */
    fun initEditText() {
        // On an editor action the current signature is saved first so that a failed upload can
        // restore it. Empty input clears the signature and shows the pen, while non-empty input
        // becomes the shown text. Either way Constant.autograph changes before the server call,
        // and returning false leaves the action unconsumed.
        et_sign.setOnEditorActionListener { _, _, _ ->
            previousAutograph = Constant.autograph
            if (et_sign.text.toString().isEmpty()) {
                ll_tv.visibility = View.GONE
                ll_et.visibility = View.GONE
                Constant.autograph = ""
                ll_mine_pen.visibility = View.VISIBLE
                improveAccount("")
            } else {
                ll_tv.visibility = View.VISIBLE
                tv_sign.text = et_sign.text.toString()
                Constant.autograph = et_sign.text.toString()
                ll_et.visibility = View.GONE
                ll_mine_pen.visibility = View.GONE
                improveAccount(et_sign.text.toString())
            }
            false
        }

        et_sign.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Log.e(TAG, "afterTextChanged")
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The counter shows the current length over 40, so 12 characters give "12/40". A null
            // sequence shows "0/40".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    tv_et_listener.text = "${it.length}/40"
                } ?: let {
                    tv_et_listener.text = "0/40"
                }
            }
        })
    }

    /**
     * Sends the whole account profile, not just the signature. The other fields are resent with
     * their current values from Constant and the stored name and avatar.
     */
    private fun improveAccount(sign: String) {
        improveAccountParameter.apply {
            c_accreditation_status = Constant.certificationState
            c_avatar = avatarUrl
            c_gender = Constant.gender
            c_nickname = nickName
            d_birthday = Constant.birthday
            c_introduce = sign
        }
        BaseApp.instance.getRetrofit().create(ChinaNewsService::class.java)
            .improveAccount(improveAccountParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                Log.e(TAG, "data:$data")
            }, { e ->
                Log.e(TAG, "e:$e")
                // On failure the saved signature goes back into Constant, and the editor reopens
                // only while the fragment still has a view, which the synthetic references need. A
                // successful result is only logged.
                Constant.autograph = previousAutograph
                if (view != null) {
                    ll_tv.visibility = View.GONE
                    ll_mine_pen.visibility = View.GONE
                    ll_et.visibility = View.VISIBLE
                    showErrMessage(e.message ?: e.toString())
                }
            }, MineFragmentImproveAccountClosure3)
    }

}
