/*
 * Declares the Retrofit endpoint table for the app's backend, where each method turns one request
 * object into an HTTP call and hands the reply, read by the configured converter, back as the
 * declared model class. Every method except the last four POSTs a serialized @Body to the same
 * relative path. For those calls the path carries nothing about the operation: only the body's
 * class and field values differ, and the return type decides how the reply is parsed. Three
 * multipart uploads go to their own upload paths, and one GET builds its query string from a map.
 * Observable methods send nothing until subscribed, while the Call-returning methods must be
 * executed or enqueued by the caller.
 */
package cn.tortaren.www.chinanews.api

import cn.tortaren.www.chinanews.entity.AccountData
import cn.tortaren.www.chinanews.entity.Advertisement
import cn.tortaren.www.chinanews.entity.AudioListData
import cn.tortaren.www.chinanews.entity.AvatarInfo
import cn.tortaren.www.chinanews.entity.BindInfoModel
import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.entity.CircularInfoModel
import cn.tortaren.www.chinanews.entity.CityList
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.DiscoveryNewsList
import cn.tortaren.www.chinanews.entity.DynamicMenu
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.entity.FavoriteList
import cn.tortaren.www.chinanews.entity.FeedbackData
import cn.tortaren.www.chinanews.entity.GrowUpListData
import cn.tortaren.www.chinanews.entity.HistoryList
import cn.tortaren.www.chinanews.entity.ImproveAccount
import cn.tortaren.www.chinanews.entity.IntegralList
import cn.tortaren.www.chinanews.entity.InterestListModel
import cn.tortaren.www.chinanews.entity.LanguageContent
import cn.tortaren.www.chinanews.entity.LanguageEditionModel
import cn.tortaren.www.chinanews.entity.LevelIntegralData
import cn.tortaren.www.chinanews.entity.LiveLanguageModel
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.chinanews.entity.LivesList
import cn.tortaren.www.chinanews.entity.Login
import cn.tortaren.www.chinanews.entity.MenuCityList
import cn.tortaren.www.chinanews.entity.MessageList
import cn.tortaren.www.chinanews.entity.MessageListData
import cn.tortaren.www.chinanews.entity.MyCommentList
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.entity.OfflineMenuList
import cn.tortaren.www.chinanews.entity.OfflineReading
import cn.tortaren.www.chinanews.entity.PersonalMenu
import cn.tortaren.www.chinanews.entity.ProgramHomeData
import cn.tortaren.www.chinanews.entity.ProgramInfoModel
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.entity.Register
import cn.tortaren.www.chinanews.entity.SearchNewses
import cn.tortaren.www.chinanews.entity.ShoppingUrl
import cn.tortaren.www.chinanews.entity.SignInState
import cn.tortaren.www.chinanews.entity.TaskListData
import cn.tortaren.www.chinanews.entity.Theme
import cn.tortaren.www.chinanews.entity.UpdateInfo
import cn.tortaren.www.chinanews.entity.UploadData
import cn.tortaren.www.chinanews.entity.VideoListModel
import cn.tortaren.www.chinanews.subscribe.base.Praise
import cn.tortaren.www.chinanews.subscribe.base.PraiseBody
import cn.tortaren.www.chinanews.subscribe.model.AllSort
import cn.tortaren.www.chinanews.subscribe.model.AllSortBody
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.CreateSubjectBody
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.ManuScript
import cn.tortaren.www.chinanews.subscribe.model.ManuScriptBody
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSub
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubBody
import cn.tortaren.www.chinanews.subscribe.model.MyMediaSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.MySubListBody
import cn.tortaren.www.chinanews.subscribe.model.MySubscription
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemModel
import cn.tortaren.www.chinanews.subscribe.model.RecommendResult
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.model.SearchResult
import cn.tortaren.www.chinanews.subscribe.model.SubPushBody
import cn.tortaren.www.chinanews.subscribe.model.SubPushNewsBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectAcator
import cn.tortaren.www.chinanews.subscribe.model.SubjectListBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectSort
import cn.tortaren.www.chinanews.subscribe.model.SubjectSortBody
import cn.tortaren.www.revision.data.BannerList
import cn.tortaren.www.revision.data.HomePage
import cn.tortaren.www.revision.data.HotSelectionList
import cn.tortaren.www.revision.data.Menu03List
import cn.tortaren.www.revision.data.NewLanguageContent
import cn.tortaren.www.revision.data.NewNewsList
import cn.tortaren.www.revision.data.NewRadioListData
import cn.tortaren.www.revision.data.NewSearchList
import cn.tortaren.www.revision.data.Newslist05Data
import cn.tortaren.www.revision.data.RadioHistoryData
import cn.tortaren.www.revision.data.RecommendData
import cn.tortaren.www.revision.data.SubBanner
import cn.tortaren.www.revision.data.Subscribe04List
import cn.tortaren.www.revision.data.SubscribeList
import cn.tortaren.www.revision.data.SubscribeSort01List

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface ChinaNewsService {
    /**
     * The reply is parsed into Menu03List. As with every Observable here the request is cold: each
     * new subscription issues another POST, so subscribing twice sends the request twice.
     */
    @POST("dubboaction.act")
    fun getMenu03(@Body mMenu03Parameter: Menu03Parameter): Observable<Menu03List>

    /**
     * Takes the same body class and path as getLiveHotList. Whatever separates the two requests
     * can only come from the values set in the parameter object, and the reply is read as NewsList
     * here but as Newslist05Data there.
     */
    @POST("dubboaction.act")
    fun getLiveList(@Body mLiveListParameter: LiveListParameter): Observable<NewsList>

    @POST("dubboaction.act")
    fun getAccountInfo(@Body mAccountInfoParameter: AccountInfoParameter): Observable<AccountData>

    /**
     * Reads the reply as OfflineReading, the only method here that uses that model, so changing
     * its fields affects no other call.
     */
    @POST("dubboaction.act")
    fun getOfflineData(@Body offlineReadingParameter: OfflineReadingParameter): Observable<OfflineReading>

    /**
     * Counterpart of getLiveList with the same LiveListParameter; the caller chooses the result
     * shape by choosing this method.
     */
    @POST("dubboaction.act")
    fun getLiveHotList(@Body mLiveListParameter: LiveListParameter): Observable<Newslist05Data>

    /**
     * ChannelList is also what changeMenuData returns, so the channel list fetched here and the
     * reply to a menu edit go through the same parsing.
     */
    @POST("dubboaction.act")
    fun getChannels(@Body mChannelParameter: ChannelParameter): Observable<ChannelList>

    @POST("dubboaction.act")
    fun getHistoryList(@Body mHistoryListParameter: HistoryListParameter): Observable<HistoryList>


    /**
     * First of three methods taking EditLanguageParameter, with getTestList and
     * getChangeLanguageList. All three hit the same path with the same body class, so the caller's
     * field values alone distinguish them, while the replies are parsed as LanguageContent,
     * HotSelectionList and NewLanguageContent.
     */
    @POST("dubboaction.act")
    fun getEditLanguage(@Body mEditLanguageContentParameter: EditLanguageParameter): Observable<LanguageContent>

    /**
     * Parses into HotSelectionList, the same type getHotSelection returns, even though the two
     * send different body classes.
     */
    @POST("dubboaction.act")
    fun getTestList(@Body mEditLanguageContentParameter: EditLanguageParameter): Observable<HotSelectionList>

    @POST("dubboaction.act")
    fun getChangeLanguageList(@Body mEditLanguageContentParameter: EditLanguageParameter): Observable<NewLanguageContent>

    @POST("dubboaction.act")
    fun getProgramList(@Body mProgramListParameter: ProgramListParameter): Observable<LivesList>

    /**
     * ProgramHomeData is returned by four methods: this one, setSubscribe, getProgramHome and
     * selectMyMediaSubscription. A change to that class alters parsing for all of them.
     */
    @POST("dubboaction.act")
    fun getSubscribe(@Body mSubScribeParameter: EditionSubScribeParameter): Observable<ProgramHomeData>

    @POST("dubboaction.act")
    fun getSubscribe04(@Body mSubscribe04Parameter: Subscribe04Parameter): Observable<Subscribe04List>

    @POST("dubboaction.act")
    fun getSubscribeList(@Body mSubscribeParameter: SubscribeParameter): Observable<SubscribeList>

    /**
     * MySubList is the reply type for five methods: this one, getMyRecommend, getPushNews,
     * selectSubjectList and selectMySubList. Code that renders one of these replies can take any
     * of the others.
     */
    @POST("dubboaction.act")
    fun getSubscribeNewsList(@Body mSubscribeNewsParameter: SubscribeNewsParameter): Observable<MySubList>

    /**
     * Returns the same ProgramHomeData as getSubscribe, so a subscription change and a
     * subscription read come back in one shape.
     */
    @POST("dubboaction.act")
    fun setSubscribe(@Body mSetSubScribeParameter: SetSubScribeParameter): Observable<ProgramHomeData>

    @POST("dubboaction.act")
    fun getSubscribeSort01(@Body mSubscribeSort01Parameter: SubscribeSort01Parameter): Observable<SubscribeSort01List>

    /**
     * Both this method and praise return Praise, but this one takes PraiseParameter while praise
     * takes PraiseBody. That gives two request shapes for one response model.
     */
    @POST("dubboaction.act")
    fun priseData(@Body mPraiseParameter: PraiseParameter): Observable<Praise>


    //翻译接口
    @POST("dubboaction.act")
    fun languageEdition(@Body mLanguageEditionParameter: LanguageEditionParameter): Observable<LanguageEditionModel>

    @POST("dubboaction.act")
    fun getTheme(@Body mTHemeContentParameter: ThemeParameter): Observable<Theme>

    /**
     * Shares ChannelContentParameter with getChannelContent; the reply is read as NewNewsList here
     * and as NewsList there.
     */
    @POST("dubboaction.act")
    fun getNewChannelContent(@Body mChannelContentParameter: ChannelContentParameter): Observable<NewNewsList>

    @POST("dubboaction.act")
    fun getChannelContent(@Body mChannelContentParameter: ChannelContentParameter): Observable<NewsList>

    @POST("dubboaction.act")
    fun getDynamicMenu(@Body mDynamicMenParameter: DynamicMenParameter): Observable<DynamicMenu>

    @POST("dubboaction.act")
    fun getLiveChildMenu(@Body mLiveChildMenuParameter: LiveChildMenuParameter): Observable<LiveMenu>

    /**
     * One of nine methods whose reply is parsed as ImproveAccount: setStatistics, coverClick,
     * validateAccount, sendCode, enterCode, improveAccount, changeNickName, setCertification and
     * deleteComment.
     */
    @POST("dubboaction.act")
    fun setStatistics(@Body mStatisticsParameter: StatisticsParameter): Observable<ImproveAccount>

    /**
     * Declared as Observable<Any>, so subscribers get an untyped value and can rely only on
     * completion or error, not on named fields. setSubMenu and addIntegral are declared the same
     * way.
     */
    @POST("dubboaction.act")
    fun setStartStop(@Body startStopParameter: StartStopParameter): Observable<Any>

    @POST("dubboaction.act")
    fun setSubMenu(@Body subMenuParameter: SubMenuParameter): Observable<Any>

    /**
     * Fetches an Advertisement, while the follow-up coverClick reports back through a different
     * body class and gets an ImproveAccount.
     */
    @POST("dubboaction.act")
    fun getCover(@Body mCoverParameter: CoverParameter): Observable<Advertisement>

    @POST("dubboaction.act")
    fun coverClick(@Body mCoverClickParameter: CoverClickParameter): Observable<ImproveAccount>

    @POST("dubboaction.act")
    fun getHotSelection(@Body mGetHotSelectionParameter: HotSelectionParameter): Observable<HotSelectionList>

    @POST("dubboaction.act")
    fun getBanner(@Body mBannerParameter: BannerParameter): Observable<BannerList>

    /**
     * The reply is parsed as RecommendData, a different model from the RecommendResult that
     * recommendSubject returns.
     */
    @POST("dubboaction.act")
    fun getRecommend(@Body mGetRecommend: RecommendParameter): Observable<RecommendData>

    @POST("dubboaction.act")
    fun validateAccount(@Body mValidateAccountParameter: ValidateAccountParameter): Observable<ImproveAccount>


    //注册登录
    @POST("dubboaction.act")
    fun sendCode(@Body mSendCodeParameter: SendCodeParameter): Observable<ImproveAccount>

    /**
     * Like sendCode just above, it replies with ImproveAccount, so the send-code and enter-code
     * steps are handled with one response type.
     */
    @POST("dubboaction.act")
    fun enterCode(@Body mEnterCodeParameter: EnterCodeParameter): Observable<ImproveAccount>


    @POST("dubboaction.act")
    fun improveAccount(@Body mImproveAccountParameter: ImproveAccountParameter): Observable<ImproveAccount>

    /**
     * Register is the reply type here, in setForgetPassword and in setComplaint.
     */
    @POST("dubboaction.act")
    fun setRegisterPassword(@Body mSetRegisterPasswordParameter: SetRegisterPasswordParameter): Observable<Register>

    /**
     * The only method that parses its reply as Login.
     */
    @POST("dubboaction.act")
    fun getLoginData(@Body mLoginParameter: LoginParameter): Observable<Login>

    @POST("dubboaction.act")
    fun setForgetPassword(@Body mSetForgetPasswordParameter: SetForgetPasswordParameter): Observable<Register>
    //注册登录完成

    @POST("dubboaction.act")
    fun getTaskList(@Body mTaskListParameter: TaskListParameter): Observable<TaskListData>

    /**
     * IntegralList, GrowUpListData and LevelIntegralData are each parsed by exactly one method,
     * this one and the two below.
     */
    @POST("dubboaction.act")
    fun getIntegralList(@Body mIntegralListParameter: IntegralListParameter): Observable<IntegralList>

    @POST("dubboaction.act")
    fun getGrowUpList(@Body mGrowUpListParameter: GrowUpListParameter): Observable<GrowUpListData>

    @POST("dubboaction.act")
    fun getLevelIntegralData(@Body mLevelIntegralParameter: LevelIntegralParameter): Observable<LevelIntegralData>

    @POST("dubboaction.act")
    fun getSignStates(@Body mSignInStateParameter: SignInStateParameter): Observable<SignInState>

    /**
     * FavoriteData is the reply for eight methods: signIn, shareStatistics, setShare,
     * cancelAccount, deleteHistory, bindEmail, favoriteData and cancelFavoriteData. All eight
     * share whatever fields that class declares.
     */
    @POST("dubboaction.act")
    fun signIn(@Body mSignInParameter: SignInParameter): Observable<FavoriteData>

    @POST("dubboaction.act")
    fun shareStatistics(@Body mShareStatisticsParameter: ShareStatisticsParameter): Observable<FavoriteData>

    @POST("dubboaction.act")
    fun setShare(@Body shareParameter: ShareParameter): Observable<FavoriteData>

    @POST("dubboaction.act")
    fun changeNickName(@Body mChangeNickNameParameter: ChangeNickNameParameter): Observable<ImproveAccount>

    @POST("dubboaction.act")
    fun cancelAccount(@Body mCancelAccountParameter: CancelAccountParameter): Observable<FavoriteData>

    @POST("dubboaction.act")
    fun deleteHistory(@Body mDeleteHistoryParameter: DeleteHistoryParameter): Observable<FavoriteData>

    @POST("dubboaction.act")
    fun getPersonalMenu(@Body mPersonalMenuParameter: PersonalMenuParameter): Observable<PersonalMenu>

    @POST("dubboaction.act")
    fun upDateApp(@Body mUpDateAppParameter: UpdateAppParameter): Observable<UpdateInfo>

    /**
     * BindInfoModel is also what tipOff returns.
     */
    @POST("dubboaction.act")
    fun bindInfo(@Body mBindInfoParameter: BindInfoParameter): Observable<BindInfoModel>

    @POST("dubboaction.act")
    fun setCertification(@Body mCertificationParameter: SetCertificationParameter): Observable<ImproveAccount>

    @POST("dubboaction.act")
    fun bindEmail(@Body mBindEmailParameter: BindEmailParameter): Observable<FavoriteData>

    @POST("dubboaction.act")
    fun setFeedbackData(@Body mFeedBackParameter: FeedBackParameter): Observable<FeedbackData>

    @POST("dubboaction.act")
    fun getHomePage(@Body mHomePageParameter: HomePageParameter): Observable<HomePage>

    /**
     * The only method here that parses NewRadioListData; getRadioHistory uses a separate model,
     * RadioHistoryData.
     */
    @POST("dubboaction.act")
    fun getNewRadioList(@Body newRadioListParameter: NewRadioListParameter) : Observable<NewRadioListData>

    @POST("dubboaction.act")
    fun searchNewsList(@Body mSearchParameter: SearchParameter): Observable<SearchNewses>

    /**
     * getMessageNumber and getMessageList send different body classes and parse into MessageList
     * and MessageListData respectively.
     */
    @POST("dubboaction.act")
    fun getMessageNumber(@Body mMessageNumberParameter: MessageNumberParameter): Observable<MessageList>

    @POST("dubboaction.act")
    fun getMessageList(@Body mMessageListParameter: MessageListParameter): Observable<MessageListData>

    @POST("dubboaction.act")
    fun circularInfo(@Body mCircularParameter: CircularParameter): Observable<CircularInfoModel>

    @POST("dubboaction.act")
    fun tipOff(@Body mTipOffParameter: TipOffParameter): Observable<BindInfoModel>

    @POST("dubboaction.act")
    fun setComplaint(@Body complaintParameter: ComplaintParameter): Observable<Register>

    /**
     * Paired with cancelFavoriteData; both reply with FavoriteData, but each sends its own body
     * class.
     */
    @POST("dubboaction.act")
    fun favoriteData(@Body mFavouriteParameter: FavouriteParameter): Observable<FavoriteData>

    @POST("dubboaction.act")
    fun cancelFavoriteData(@Body mCancelFavoriteParameter: CancelFavoriteParameter): Observable<FavoriteData>

    @POST("dubboaction.act")
    fun getFavoriteList(@Body mFavoriteListParameter: FavoriteListParameter): Observable<FavoriteList>

    /**
     * Receives its body as MyRecommendBody and returns MySubList, the same type as the
     * subscription news calls.
     */
    @POST("dubboaction.act")
    fun getMyRecommend(@Body body: MyRecommendBody): Observable<MySubList>

    @POST("dubboaction.act")
    fun changeMenuData(@Body mEditMenuParameter: MenuEditParameter): Observable<ChannelList>

    @POST("dubboaction.act")
    fun discoveryNewsList(@Body mDiscoveryParameter: DiscoveryParameter): Observable<DiscoveryNewsList>

    @POST("dubboaction.act")
    fun getPushNews(@Body body: SubPushNewsBody): Observable<MySubList>

    @POST("dubboaction.act")
    fun getProgramHome(@Body mProgramHomeParameter: ProgramHomeParameter): Observable<ProgramHomeData>

    @POST("dubboaction.act")
    fun getSubBanner(@Body body: SubBannerParameter): Observable<SubBanner>

    /**
     * Returns MyCreateSub, the same type selectMyCreateSub returns.
     */
    @POST("dubboaction.act")
    fun searchTopicInfo(@Body mSearchTopicInfoParameter: SearchTopicInfoParameter): Observable<MyCreateSub>

    @POST("dubboaction.act")
    fun getCommentList(@Body mCommentListParameter: CommentListParameter): Observable<CommentsData>

    /**
     * Replies with CommentsData, the same model getCommentList uses, so a sent comment's reply
     * parses like a fetched list.
     */
    @POST("dubboaction.act")
    fun sendComment(@Body mSendCommentParameter: SendCommentParameter): Observable<CommentsData>

    @POST("dubboaction.act")
    fun deleteComment(@Body mDeleteCommentParameter: DeleteCommentParameter): Observable<ImproveAccount>

    @POST("dubboaction.act")
    fun myCommentList(@Body mMyCommentListParameter: MyCommentListParameter): Observable<MyCommentList>

    @POST("dubboaction.act")
    fun programInfo(@Body mProgramInfoParameter: ProgramInfoParameter): Observable<ProgramInfoModel>

    @POST("dubboaction.act")
    fun interestList(@Body mInterestListParameter: InterestListParameter): Observable<InterestListModel>

    @POST("dubboaction.act")
    fun videoList(@Body mVideoListParameter: VideoListParameter): Observable<VideoListModel>

    /**
     * Returns InterestListModel like interestList.
     */
    @POST("dubboaction.act")
    fun editInterestList(@Body mEditInterestListParameter: EditInterestListParameter): Observable<InterestListModel>

    @POST("dubboaction.act")
    fun getPlaybillList(@Body mPlaybillListParameter: PlaybillListParameter): Observable<AudioListData>

    @POST("dubboaction.act")
    fun liveLanguage(@Body mLiveLanguageParameter: LiveLanguageParameter): Observable<LiveLanguageModel>

    @POST("dubboaction.act")
    fun readNewsDetail(@Body mReadNewsDetailParameter: ReadNewsDetailParameter): Observable<ReadNewsDetailData>

    /**
     * NewsList is shared by getLiveList, getChannelContent and this method.
     */
    @POST("dubboaction.act")
    fun getCityNewsList(@Body mCityNewsListParameter: CityNewsListParameter): Observable<NewsList>

    @POST("dubboaction.act")
    fun getMenuCityList(@Body mMenuCityListParameter: MenuCityListParameter): Observable<MenuCityList>

    @POST("dubboaction.act")
    fun getCityList(@Body mCityListParameter: CityListParameter): Observable<CityList>


    @POST("dubboaction.act")
    fun offlineMenuList(@Body mOfflineMenuParameter: OfflineMenuParameter): Observable<OfflineMenuList>

    /**
     * Classify is the reply for four methods: deleteMySubscription, selectClassify, createSubject
     * and requestPush.
     */
    @POST("dubboaction.act")
    fun deleteMySubscription(@Body body: DeleteSubscriptionBody): Observable<Classify>

    @POST("dubboaction.act")
    fun addIntegral(@Body mAddIntegralParameter: AddIntegralParameter): Observable<Any>

    @POST("dubboaction.act")
    fun selectClassify(@Body body: ClassifyBody): Observable<Classify>

    @POST("dubboaction.act")
    fun selectAllSort(@Body body: AllSortBody): Observable<AllSort>


    @POST("dubboaction.act")
    fun selectSubjectSort(@Body body: SubjectSortBody): Observable<SubjectSort>

    @POST("dubboaction.act")
    fun selectSubjectList(@Body body: SubjectListBody): Observable<MySubList>

    @POST("dubboaction.act")
    fun createSubject(@Body body: CreateSubjectBody): Observable<Classify>

    @POST("dubboaction.act")
    fun requestPush(@Body body: SubPushBody): Observable<Classify>

    @POST("dubboaction.act")
    fun selectMySubscription(@Body body: MySubscriptionBody): Observable<MySubscription>

    @POST("dubboaction.act")
    fun selectMyCreateSub(@Body body: MyCreateSubBody): Observable<MyCreateSub>

    @POST("dubboaction.act")
    fun selectMyMediaSubscription(@Body body: MyMediaSubscriptionBody): Observable<ProgramHomeData>

    @POST("dubboaction.act")
    fun getRadioHistory(@Body radioHistoryParameter: RadioHistoryParameter): Observable<RadioHistoryData>

    /**
     * Takes the same SearchBody as recommendSubject; the two differ only in body values and in
     * reading the reply as SearchResult or RecommendResult.
     */
    @POST("dubboaction.act")
    fun searchSubject(@Body body: SearchBody): Observable<SearchResult>

    @POST("dubboaction.act")
    fun selectSubscriptionRank(@Body body: RankItemBody): Observable<RankItemModel>

    @POST("dubboaction.act")
    fun praise(@Body body: PraiseBody): Observable<Praise>

    @POST("dubboaction.act")
    fun recommendSubject(@Body body: SearchBody): Observable<RecommendResult>

    @POST("dubboaction.act")
    fun getManuScript(@Body body: ManuScriptBody): Observable<ManuScript>

    @POST("dubboaction.act")
    fun selectMySubList(@Body body: MySubListBody): Observable<MySubList>

    /**
     * Uses NewSearchBody and NewSearchList rather than the SearchBody and SearchResult pair of
     * searchSubject.
     */
    @POST("dubboaction.act")
    fun newSearchSubject(@Body body: NewSearchBody): Observable<NewSearchList>

    @Multipart
    @POST("fileUpload.act")
    fun uploadUserFace(@Part("file") body: RequestBody,
                       @Part("interfaceId") interfaceId: RequestBody,
                       @Part("c_inst_code") c_inst_code: RequestBody,
                       @Part("userId") c_user_id: RequestBody,
                       @Part("c_app_ver") c_app_ver: RequestBody,
                       @Part("c_os") c_os: RequestBody,
                       @Part request_img_part: MultipartBody.Part): Observable<AvatarInfo>


    /**
     * Overloads the method name above with only two parts, posts to a different upload path and
     * returns a Call rather than an Observable. The caller must call execute() or enqueue(). A
     * Call runs once, so a retry needs clone().
     */
    @Multipart
    @POST("laosFileUpload.act")
    fun uploadUserFace(@Part("file") body: RequestBody,
                       @Part request_video_part: MultipartBody.Part): Call<UploadData>


    /**
     * Uses the same part layout as the first uploadUserFace, so the parts can be built the same
     * way. It posts to its own path and parses the reply as SubjectAcator.
     */
    @Multipart
    @POST("subscribeFileUpload.act")
    fun uploadSubjectIcon(@Part("file") body: RequestBody,
                       @Part("interfaceId") interfaceId: RequestBody,
                       @Part("c_inst_code") c_inst_code: RequestBody,
                       @Part("userId") c_user_id: RequestBody,
                       @Part("c_app_ver") c_app_ver: RequestBody,
                       @Part("c_os") c_os: RequestBody,
                       @Part request_img_part: MultipartBody.Part): Observable<SubjectAcator>


    /**
     * Each map entry becomes a query parameter on this path, with keys and values URL-encoded by
     * default, and Retrofit throws IllegalArgumentException for a null map, key or value. HashMap
     * iteration order is unspecified, so parameter order in the URL is not fixed. The Call must be
     * executed or enqueued explicitly.
     */
    @GET("control/maile/integral/login")
    fun shoppingUrlRequest(@QueryMap request: HashMap<String, String>): Call<ShoppingUrl>

}
