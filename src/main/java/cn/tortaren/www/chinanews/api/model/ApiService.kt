/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable of a parsed
 * response model. Every method except the avatar upload posts a BaseBody subclass to the same
 * dubboaction.act path, so the interfaceId and extra fields inside each body are what tell the
 * calls apart. The upload instead sends multipart form parts to fileUpload.act. With the usual
 * Retrofit RxJava adapter, nothing is sent until the Observable is subscribed.
 */
package cn.tortaren.www.chinanews.api.model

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
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {

    /**
     * Each metadata value must be wrapped in its own RequestBody part, and the image goes in
     * request_img_part, which carries its own part name and file name. The c_user_id argument is
     * sent under the part name userId.
     */
    @Multipart
    @POST("fileUpload.act")
    fun upLoadUserAvatar(@Part("file") body: RequestBody,
                         @Part("interfaceId") interfaceId: RequestBody,
                         @Part("c_inst_code") c_inst_code: RequestBody,
                         @Part("userId") c_user_id: RequestBody,
                         @Part("c_app_ver") c_app_ver: RequestBody,
                         @Part("c_os") c_os: RequestBody,
                         @Part request_img_part: MultipartBody.Part): Observable<AvatarInfo>

    @POST("dubboaction.act")
    fun requestLanguageData(@Body body: LanguageBody): Observable<LanguageContent>

    /**
     * Takes the abstract BaseBody, so any subclass can be sent here; the reply is parsed as
     * Tourist.
     */
    @POST("dubboaction.act")
    fun sendUserInfo(@Body body: BaseBody): Observable<Tourist>

    @POST("dubboaction.act")
    fun requestTabData(@Body body: TabBody): Observable<TabsData>

    @POST("dubboaction.act")
    fun requestNewsData(@Body body: NewsBody): Observable<NewsList>

    /**
     * Shares the NewsList response type with requestNewsData, so feature lists reuse the news list
     * model.
     */
    @POST("dubboaction.act")
    fun getFeatureList(@Body body: FeatureBody): Observable<NewsList>

    @POST("dubboaction.act")
    fun requestAdvertisement(@Body body: AdvertBody): Observable<Advertisement>

    @POST("dubboaction.act")
    fun requestLiveData(@Body body: LiveBody): Observable<LivesList>

    @POST("dubboaction.act")
    fun getAudioListData(@Body body: AudioListBody): Observable<AudioListData>

    @POST("dubboaction.act")
    fun emailRegister(@Body body: EmailBody): Observable<Empty>

    @POST("dubboaction.act")
    fun validateIsShouldUpDateApp(@Body body: UpDateAppBody): Observable<UpdateInfo>

    @POST("dubboaction.act")
    fun requestLogin(@Body body: LoginBody): Observable<Login>
    @POST("dubboaction.act")
    fun favoriteNews(@Body body: FavouriteBody): Observable<Favorite>

    /**
     * Takes FavouriteNewsBody rather than the FavouriteBody used by favoriteNews.
     */
    @POST("dubboaction.act")
    fun requestFavoriteList(@Body body: FavouriteNewsBody): Observable<FavoriteList>
    @POST("dubboaction.act")
    fun cancelFavorite(@Body body: CancelFavoriteBody): Observable<CancelFavorite>
    @POST("dubboaction.act")
    fun praise(@Body body:PraiseBody):Observable<Praise>
    @POST("dubboaction.act")
    fun requestComments(@Body body:CommentBody):Observable<CommentsData>
    @POST("dubboaction.act")
    fun sendFeedBack(@Body body:FeedBackBody):Observable<FeedBackMessage>
}
