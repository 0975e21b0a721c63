/*
 * Runs the splash screen: it fetches an advert, shows it with a short countdown that the close
 * button can cut short, and then asks for runtime permissions. When every permission is granted
 * and the network is up, it shows the boot-page fragment on first entry. Otherwise it replays a
 * saved login before opening NewsActivity. Control passes showAdvertisement → requestPermissions →
 * isFirstEnterApp → validateIsLogin → requestLogin, and each step starts the next from an
 * asynchronous callback. The lazily built loginBody is shared state: validateIsLogin fills it from
 * SharedPreferences and requestLogin sends it, so it must be filled first.
 */
package cn.tortaren.www.chinanews.splash.presenter

import android.Manifest.permission.ACCESS_WIFI_STATE
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.READ_SMS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.AdvertBody
import cn.tortaren.www.chinanews.api.model.LoginBody
import cn.tortaren.www.chinanews.api.model.TouristBody
import cn.tortaren.www.chinanews.login.Login
import cn.tortaren.www.chinanews.splash.fragment.BootPageFragment
import cn.tortaren.www.chinanews.splash.model.Advertisement
import cn.tortaren.www.chinanews.splash.model.Tourist
import cn.tortaren.www.chinanews.splash.proxy.ViewProxy

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.startActivity

import www.crionline.cn.crilibrary.api.observer.ApiObserver
import www.crionline.cn.crilibrary.utils.IS_DEBUG
import www.tortaren.cn.library.util.SpUtil
import www.crionline.cn.crilibrary.utils.alertMessage
import www.crionline.cn.crilibrary.utils.validateNetWorkState

/**
 *  对接Splash页面网络请求
 */
class SplashPresenter(var viewProxy: ViewProxy) : Splash {

    //标记广告图片地址是否非空
    private var flag = true

    //标记读取广告图片地址是否出错
    private var mflag = 0

    /***
     * 请求广告图片
     * 成功地将其显示并设置点击关闭按钮
     */
    override fun showAdvertisement(activity: AppCompatActivity) {
        // Each branch of this observer's onNext ends by calling requestPermissions once, so the
        // advert decides only when the splash moves on, not whether it does.
        ApiRequest
                .getInstance()
                .requestAdvertisement(object : ApiObserver<Advertisement>(activity, viewProxy.getRootView()) {
                    override fun onSubscribe(d: Disposable?) {
                        super.onSubscribe(d)
                    }

                    override fun requestFinish() {
                    }

                    override fun onNext(t: Advertisement) {
                        super.onNext(t)
                        // An empty list skips the advert, and returning here keeps the voList[0]
                        // reads below from throwing.
                        if (t.voList.isEmpty()) { requestPermissions(activity); return }


                        // If the first item's cover URL cannot be read, the exception is caught
                        // and mflag becomes 1 so the fallback below runs. mflag is only ever set
                        // to 1, so it stays set for the life of this presenter.
                        try {
                            flag = t.voList[0].cCoverUrl.isNotEmpty()
                        } catch (e: Exception) {
                            mflag = 1
                        }
                        if (mflag == 1) {
                            requestPermissions(activity)
                        } else {
                            // An empty URL means there is no image to show, so the splash goes
                            // straight on.
                            if (t.voList[0].cCoverUrl != "") {
                                viewProxy.getAdvertisement().setImageURI(t.voList[0].cCoverUrl)
                                //展示logo
                                viewProxy.logoView().visibility = View.VISIBLE
                                //展示关闭按钮
                                viewProxy.closeView().visibility = View.VISIBLE
                                // Holds the countdown's subscription so the close button can
                                // cancel it; doOnSubscribe sets it before any tick, so it is
                                // non-null by the time a click can arrive.
                                var d: Disposable? = null

                                //倒计时3秒
                                Observable.interval(0, 1, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .map {
                                            // interval emits 0, 1, 2 at 0 s, 1 s and 2 s, which
                                            // map to 3, 2, 1. take(3) completes right after the
                                            // third value, about two seconds after subscribing.
                                            3 - it
                                        }
                                        .take(3)
                                        .doOnSubscribe {
                                            // Runs at subscription, before the first value, which
                                            // is what makes the later d!! safe.
                                            d = it
                                        }
                                        .doOnNext {
                                            // The listener is set again on every tick. A click
                                            // disposes the countdown, so doOnComplete never fires
                                            // and requestPermissions runs only from the click.
                                            // Clearing the listener stops a second click from
                                            // running it again.
                                            viewProxy.closeView().setOnClickListener {
                                                d!!.dispose()
                                                viewProxy.closeView().setOnClickListener(null)
                                                requestPermissions(activity)
                                            }
                                        }
                                        .doOnComplete {
                                            // Clearing the listener on natural completion keeps a
                                            // late click from calling requestPermissions a second
                                            // time.
                                            viewProxy.closeView().setOnClickListener(null)
                                            requestPermissions(activity)
                                        }
                                        .subscribe {
                                            if (IS_DEBUG) Log.e(javaClass.simpleName, it.toString())
                                        }
                            } else {
                                requestPermissions(activity)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                }, AdvertBody())
    }

    //Rxpermissions申请权限
    override fun requestPermissions(activity: AppCompatActivity) {
        // RxPermissions emits true only when all five permissions are granted; a single refusal
        // gives false.
        RxPermissions(activity).request(WRITE_EXTERNAL_STORAGE, CAMERA, READ_PHONE_STATE, ACCESS_WIFI_STATE, READ_SMS)
                .subscribe { granted ->
                    if (granted) {
                        //全部获取
                        //判断网络
                        if (validateNetWorkState(activity, activity)) {
                            isFirstEnterApp(activity)
                        } else {
                            // Without a network the flow stops here after the message; nothing in
                            // this class retries.
                            alertMessage(activity, viewProxy.getRootView(), "未连接网络")
                        }
                    } else {
                        // Refusing any of the permissions ends the whole process rather than
                        // continuing without them.
                        System.exit(0)
                    }
                }
    }

    /***
     *  判断是否登录
     */
    override fun validateIsLogin(activity: AppCompatActivity) {
        //获取SharedPreferences登录状态
        val hasLogin by SpUtil(activity, ApiConstant.isLogin, false)
        // The SpUtil delegates read SharedPreferences with the given default, so a missing key
        // counts as not logged in or as an empty string.
        if (hasLogin) {
            val loginWithCri by SpUtil(activity, ApiConstant.thirdLogin, false)
            if (loginWithCri) {
                //第三方登录 保存platform和openid信息
                val platform by SpUtil(activity, ApiConstant.platform, "")
                val openId by SpUtil(activity, ApiConstant.openId, "")
                // Only the fields for the chosen login type are written. Because loginBody is
                // reused, fields set by an earlier call keep their values.
                loginBody.c_openid = openId
                loginBody.n_reg_openid_source = platform
            } else {
                //报纸登录 保存username和psd信息
                val name by SpUtil(activity, ApiConstant.username, "")
                val psd by SpUtil(activity, ApiConstant.password, "")
                loginBody.c_pwd = psd
                loginBody.username = name
            }
            // Sends the loginBody filled just above; LoginObserve moves on to NewsActivity only on
            // a successful response.
            requestLogin(activity)
        } else {
            //未登录直接进入首页
            activity.startActivity<NewsActivity>()
            // Finishing removes the splash from the back stack, so Back does not return to it.
            activity.finish()
        }
    }

    /***
     * ********** 是否第一次访问 ***********
     * *
     * * 首先判断登录状态，然后进行相关操作
     */
    override fun isFirstEnterApp(activity: AppCompatActivity) {
        // On first entry the boot page is shown instead of any login check.
        if (viewProxy.isFirst) {
            activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_box, BootPageFragment.getInstance())
                    .commitAllowingStateLoss()
            // Hides the advert view so it does not cover the boot page.
            viewProxy.adView().visibility = View.GONE
        } else {
            validateIsLogin(activity)
        }
    }

    //游客信息请求回调
    inner class observe(activity: AppCompatActivity, rootView: CoordinatorLayout, integer: Int = 0, success: Int = 0) : ApiObserver<Tourist>(activity, rootView, integer, success) {

        override fun requestFinish() {}

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: Tourist) {
            super.onNext(t)
            // After a successful tourist-info response, it waits one second and then re-runs the
            // first-entry check on the main thread.
            Observable
                    .timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        isFirstEnterApp(activity)
                    }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onComplete() {
            super.onComplete()
        }
    }

    /**
     * Handles the login response: only onNext opens NewsActivity and closes the splash. The other
     * callbacks just defer to ApiObserver.
     */
    private inner class LoginObserve(activity: AppCompatActivity, rootView: CoordinatorLayout, integer: Int = 0, success: Int = 0) : ApiObserver<Login>(activity, rootView, integer, success) {
        override fun requestFinish() {}

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: Login) {
            super.onNext(t)
            activity.startActivity(Intent(activity, NewsActivity::class.java))
            activity.finish()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onComplete() {
            super.onComplete()
        }
    }

    /**
     * Created on first use and kept for the presenter's lifetime; validateIsLogin writes into it
     * and requestLogin sends it.
     */
    private val loginBody: LoginBody by lazy { LoginBody() }

    override fun requestLogin(activity: AppCompatActivity) {
        ApiRequest.getInstance().apply {
            // Inside apply the three-argument call resolves to ApiRequest's requestLogin, not this
            // presenter's one-argument method, so there is no recursion.
            requestLogin(LoginObserve(activity, viewProxy.getRootView()), loginBody, ApiConstant.loginId)
        }
    }

    override fun sendUserInfo(activity: AppCompatActivity) {
        ApiRequest.getInstance().apply {
            // touristId goes both into the TouristBody and as the separate request argument;
            // observe handles the reply.
            sendUserInfo(observe(activity, viewProxy.getRootView()), TouristBody(ApiConstant.touristId), ApiConstant.touristId)
        }
    }
}
