/*
 * Wraps each backend call of the news app in one method that gets a Retrofit instance from
 * ApiManager for a fixed portal base URL and an interface id. Each method then calls one
 * ApiService endpoint with the caller's request body and subscribes the caller's RxJava Observer
 * to the result. The network work runs off the main thread, and results, errors and completion
 * reach the Observer on the Android main thread. The class is a lazily created singleton, so the
 * base URL is fixed once per process. Some methods take the interface id from the caller, others
 * use an ApiConstant value, and only the avatar upload builds its own multipart request.
 */
package cn.tortaren.www.chinanews.api

import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.AdvertBody
import cn.tortaren.www.chinanews.api.model.ApiService
import cn.tortaren.www.chinanews.api.model.AudioListBody
import cn.tortaren.www.chinanews.api.model.BaseBody
import cn.tortaren.www.chinanews.api.model.CancelFavoriteBody
import cn.tortaren.www.chinanews.api.model.CommentBody
import cn.tortaren.www.chinanews.api.model.EmailBody
import cn.tortaren.www.chinanews.api.model.FavouriteBody
import cn.tortaren.www.chinanews.api.model.FavouriteNewsBody
import cn.tortaren.www.chinanews.api.model.FeatureBody
import cn.tortaren.www.chinanews.api.model.FeedBackBody
import cn.tortaren.www.chinanews.api.model.LanguageBody
import cn.tortaren.www.chinanews.api.model.LiveBody
import cn.tortaren.www.chinanews.api.model.LoginBody
import cn.tortaren.www.chinanews.api.model.NewsBody
import cn.tortaren.www.chinanews.api.model.PraiseBody
import cn.tortaren.www.chinanews.api.model.TabBody
import cn.tortaren.www.chinanews.api.model.UpDateAppBody
import cn.tortaren.www.chinanews.detail.fragment.model.CommentsData
import cn.tortaren.www.chinanews.detail.model.CancelFavorite
import cn.tortaren.www.chinanews.detail.model.Favorite
import cn.tortaren.www.chinanews.detail.model.Praise
import cn.tortaren.www.chinanews.favorite.model.FavoriteList
import cn.tortaren.www.chinanews.feedback.model.FeedBackMessage
import cn.tortaren.www.chinanews.live.fragment.model.AudioListData
import cn.tortaren.www.chinanews.login.Login
import cn.tortaren.www.chinanews.news.model.TabsData
import cn.tortaren.www.chinanews.news.update.UpdateInfo
import cn.tortaren.www.chinanews.register.fragment.model.Empty
import cn.tortaren.www.chinanews.select.model.LanguageContent
import cn.tortaren.www.chinanews.splash.model.Advertisement
import cn.tortaren.www.chinanews.splash.model.Tourist
import cn.tortaren.www.chinanews.tabs.fragment.model.LivesList
import cn.tortaren.www.chinanews.tabs.fragment.model.NewsList
import cn.tortaren.www.chinanews.user.model.AvatarInfo

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import www.crionline.cn.crilibrary.ApiManager

/**
 * The private constructor leaves the holder object below as the only place an instance is created.
 */
class ApiRequest private constructor() {

    /**
     * Read once, when the single instance is built: the system property chinanews.criUrl replaces
     * the built-in default. Setting the property after the first getInstance call changes no
     * request.
     */
    private val CRI_URL = System.getProperty("chinanews.criUrl", "http://203.0.113.10:8080/portal/")

    companion object {
        // Touching instanceHelper triggers its one-time object initialization, so the first caller
        // creates the ApiRequest and every later caller, from any thread, receives that same
        // object.
        fun getInstance(): ApiRequest = instanceHelper.instance
    }

    /*单例持有者，首次访问时创建实例*/
    private object instanceHelper {
        val instance = ApiRequest()
    }

    /**
     * 游客登录
     */

    fun sendUserInfo(observer: Observer<Tourist>, body: BaseBody, interfaceId: String) {
        // This is the chain every request method below repeats. subscribeOn(io) runs the HTTP call
        // on the IO pool, and unsubscribeOn(io) keeps disposal off the main thread.
        // observeOn(mainThread) delivers onNext, onError and onComplete where UI may be touched.
        // Nothing is sent until subscribe(observer) is reached. The caller's interfaceId is passed
        // to ApiManager together with the base URL.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, interfaceId)
                .create(ApiService::class.java)
                .sendUserInfo(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 用戶登录
     */

    fun requestLogin(observer: Observer<Login>, body: LoginBody, interfaceId: String) {
        // Same chain with a LoginBody; the caller decides which interface id goes with the login
        // request.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, interfaceId)
                .create(ApiService::class.java)
                .requestLogin(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 请求新闻列表
     */

    fun requestNewsData(observer: Observer<NewsList>, body: NewsBody) {
        // The id is fixed to ApiConstant.NEWS_ID, so any per-request variation has to travel
        // inside the NewsBody.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, ApiConstant.NEWS_ID)
                .create(ApiService::class.java)
                .requestNewsData(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /*
    * 请求语言列表
    *  */
    fun requestLanguageData(observer: Observer<LanguageContent>, body: LanguageBody) {
        // Fixed LANGUAGE_ID; the parsed LanguageContent arrives on the main thread, ready for
        // direct use by UI code.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, ApiConstant.LANGUAGE_ID)
                .create(ApiService::class.java)
                .requestLanguageData(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 收藏新闻
     */

    fun favoriteNews(observer: Observer<Favorite>, body: FavouriteBody, interfaceId: String) {
        // Favoriting and cancelling (next method) call separate endpoints with different result
        // types. Both take the interface id from the caller.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, interfaceId)
                .create(ApiService::class.java)
                .favoriteNews(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 取消收藏新闻
     */

    fun cancelFavoriteNews(observer: Observer<CancelFavorite>, body: CancelFavoriteBody, interfaceId: String) {
        // Calls ApiService.cancelFavorite; the method names differ, so keep both in step when
        // renaming.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, interfaceId)
                .create(ApiService::class.java)
                .cancelFavorite(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 请求评论列表
     */

    fun requestComment(observer: Observer<CommentsData>, body: CommentBody, interfaceId: String) {
        // The endpoint method is requestComments, parsed into CommentsData; the caller's
        // interfaceId is passed through unchanged.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, interfaceId)
                .create(ApiService::class.java)
                .requestComments(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 请求Tabs
     */

    fun requestTabs(observer: Observer<TabsData>, body: TabBody) {
        // Fixed TAB_ID; the tab list comes back as TabsData.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, ApiConstant.TAB_ID)
                .create(ApiService::class.java)
                .requestTabData(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 请求收藏列表
     */
    fun requestFavoriteList(observer: Observer<FavoriteList>, body: FavouriteNewsBody) {
        // The constant here is SELECT_FAVORITE rather than an *_ID name, but getRetrofit receives
        // it just like the others.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, ApiConstant.SELECT_FAVORITE)
                .create(ApiService::class.java)
                .requestFavoriteList(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 问题反馈
     */
    fun sendFeedBack(Observer: Observer<FeedBackMessage>, body: FeedBackBody) {
        // The parameter named Observer is simply the caller's observer, despite sharing its type's
        // name; the id is fixed to FEEDBACK_ID.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, ApiConstant.FEEDBACK_ID)
                .create(ApiService::class.java)
                .sendFeedBack(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Observer)
    }

    /**
     * 请求直播列表
     */
    fun requestLiveData(Observer: Observer<LivesList>, body: LiveBody) {
        // Fixed LIVE_ID; the result is parsed into LivesList.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, ApiConstant.LIVE_ID)
                .create(ApiService::class.java)
                .requestLiveData(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Observer)
    }

    /**
     * 请求直播频道列表
     */
    fun getAudioListData(Observer: Observer<AudioListData>, body: AudioListBody) {
        // Uses LIVE_DETAIL_ID, distinct from the LIVE_ID that requestLiveData sends, and parses
        // into AudioListData.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, ApiConstant.LIVE_DETAIL_ID)
                .create(ApiService::class.java)
                .getAudioListData(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Observer)
    }

    /**
     * 邮箱注册
     */
    fun emailRegister(Observer: Observer<Empty>, body: EmailBody, interfaceId: String) {
        // Caller supplies the interface id; the response is typed Empty.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, interfaceId)
                .create(ApiService::class.java)
                .emailRegister(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Observer)
    }

    /**
     * 点赞
     */
    fun praise(Observer: Observer<Praise>, body: PraiseBody, interfaceId: String) {
        // Caller supplies the interface id; the response is parsed into Praise.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, interfaceId)
                .create(ApiService::class.java)
                .praise(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Observer)
    }

    /*文件上傳-----頭像上傳*/
    fun upLoadUserHead(observer: Observer<AvatarInfo>, file: File, c_os: String, c_app_ver: String, c_inst_code: String, userId: String, interfaceId: String) {
        // Every part, the file included, is tagged multipart/form-data. A File-backed RequestBody
        // reads the file's bytes when the request is written on the IO thread, so the file must
        // still exist at that point.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // Each string becomes its own part so the service can send it as a separate form field.
        // interfaceId serves both as a form field and as the Retrofit selector below.
        val cos = RequestBody.create(MediaType.parse("multipart/form-data"), c_os)
        val cappver = RequestBody.create(MediaType.parse("multipart/form-data"), c_app_ver)
        val cinstcode = RequestBody.create(MediaType.parse("multipart/form-data"), c_inst_code)
        val userid = RequestBody.create(MediaType.parse("multipart/form-data"), userId)
        val interfaceid = RequestBody.create(MediaType.parse("multipart/form-data"), interfaceId)

        // Wraps the same file body as the form part "avatar_file", with the file's own name as its
        // filename. That filename is what marks the part as a file upload.
        val requestImgPart = MultipartBody.Part.createFormData("avatar_file", file.name, body)
        // The service proxy is kept in a local here, because the call below needs the parts
        // prepared above.
        val service = ApiManager.getInstance()
                .getRetrofit(CRI_URL, interfaceId)
                .create(ApiService::class.java)
        // Arguments are positional and must follow the parameter order of
        // ApiService.upLoadUserAvatar. The order is: raw file body, interface id, install code,
        // user id, app version, OS, then the named file part. The text parts are all RequestBody,
        // so swapping two of them still compiles but sends values under the wrong fields.
        service.upLoadUserAvatar(body, interfaceid, cinstcode, userid, cappver, cos, requestImgPart)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 专题列表
     */
    fun getFeatureList(Observer: Observer<NewsList>, body: FeatureBody, interfaceId: String) {
        // The feature list reuses the NewsList model. The interface id comes from the caller.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, interfaceId)
                .create(ApiService::class.java)
                .getFeatureList(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Observer)
    }

    /**
     * 升级接口
     */
    fun upDateApp(Observer: Observer<UpdateInfo>, body: UpDateAppBody) {
        // Unlike the other methods, this runs the request on the computation scheduler.
        // subscribeOn takes effect wherever it sits in the chain, and unsubscribeOn placed after
        // observeOn still moves disposal of the whole upstream to IO.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, ApiConstant.UPDATE_VERSION_ID)
                .create(ApiService::class.java)
                .validateIsShouldUpDateApp(body)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(Observer)
    }
    /*广告接口*/
    fun requestAdvertisement(Observer: Observer<Advertisement>, body: AdvertBody) {
        // Same scheduler arrangement as upDateApp, with the id fixed to ADAVERT_ID and the result
        // parsed into Advertisement.
        ApiManager.getInstance()
                .getRetrofit(CRI_URL, ApiConstant.ADAVERT_ID)
                .create(ApiService::class.java)
                .requestAdvertisement(body)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(Observer)
    }
}
