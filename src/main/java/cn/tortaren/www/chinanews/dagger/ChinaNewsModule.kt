/*
 * Supplies one shared, lazily created instance of each data holder type to the dependency graph,
 * and pulls in ViewModelModule's bindings through includes. Each provider takes no arguments and
 * calls its type's no-argument constructor. @Singleton makes Dagger cache that object per
 * component, so all classes injecting, say, NewsList receive the same object. Any component that
 * installs this module must itself be annotated @Singleton, or Dagger rejects the graph at compile
 * time.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.entity.AccountData
import cn.tortaren.www.chinanews.entity.Advertisement
import cn.tortaren.www.chinanews.entity.AudioListData
import cn.tortaren.www.chinanews.entity.AvatarInfo
import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.entity.CityList
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.DynamicMenu
import cn.tortaren.www.chinanews.entity.FavoriteList
import cn.tortaren.www.chinanews.entity.FeedbackData
import cn.tortaren.www.chinanews.entity.GrowUpListData
import cn.tortaren.www.chinanews.entity.HistoryList
import cn.tortaren.www.chinanews.entity.ImproveAccount
import cn.tortaren.www.chinanews.entity.IntegralList
import cn.tortaren.www.chinanews.entity.LanguageContent
import cn.tortaren.www.chinanews.entity.LevelIntegralData
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.chinanews.entity.LivesList
import cn.tortaren.www.chinanews.entity.MenuCityList
import cn.tortaren.www.chinanews.entity.MessageListData
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.entity.PersonalMenu
import cn.tortaren.www.chinanews.entity.Praise
import cn.tortaren.www.chinanews.entity.ProgramHomeData
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.entity.SignInState
import cn.tortaren.www.chinanews.entity.TaskListData
import cn.tortaren.www.chinanews.entity.Theme
import cn.tortaren.www.chinanews.entity.TimerData
import cn.tortaren.www.chinanews.entity.VideoListModel
import cn.tortaren.www.revision.data.BannerList
import cn.tortaren.www.revision.data.HomePage
import cn.tortaren.www.revision.data.HotSelectionList
import cn.tortaren.www.revision.data.NewLanguageContent
import cn.tortaren.www.revision.data.NewNewsList
import cn.tortaren.www.revision.data.RadioHistoryData
import cn.tortaren.www.revision.data.RecommendData
import cn.tortaren.www.revision.data.SubBanner
import cn.tortaren.www.revision.data.Subscribe04List
import cn.tortaren.www.revision.data.SubscribeList
import cn.tortaren.www.revision.data.TangramList
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * dagger model
 * Provides the singleton data holders
 *
 */
@Module(includes = [ViewModelModule::class])
internal class ChinaNewsModule {

    @Provides
    @Singleton
    fun provideTheme(): Theme = Theme()

    /**
     * Bindings are keyed by return type, so this is the only MenuCityList source, and a second
     * unqualified MenuCityList provider would fail compilation.
     */
    @Provides
    @Singleton
    fun provideMenuCityList(): MenuCityList = MenuCityList()

    /**
     * Created lazily on the first ChannelList request, not when the component is built.
     */
    @Provides
    @Singleton
    fun provideChannel(): ChannelList = ChannelList()

    /**
     * The method name is not the key: consumers inject LanguageContent, which stays distinct from
     * the NewLanguageContent provided further down.
     */
    @Provides
    @Singleton
    fun provideEditLanguage(): LanguageContent = LanguageContent()

    /**
     * NewsList and NewNewsList below are separate types, so each gets its own singleton, and
     * injecting one never yields the other.
     */
    @Provides
    @Singleton
    fun provideNewsContent(): NewsList = NewsList()

    @Provides
    @Singleton
    fun provideAdvertisement(): Advertisement = Advertisement()

    /**
     * Dagger's scoped provider serializes first creation, so concurrent first requests for
     * MessageListData still receive one instance.
     */
    @Provides
    @Singleton
    fun provideMessageList(): MessageListData = MessageListData()

    @Provides
    @Singleton
    fun provideFeedback(): FeedbackData = FeedbackData()

    @Provides
    @Singleton
    fun provideDynamicMenu(): DynamicMenu = DynamicMenu()

    /**
     * ReadNewsDetailData stays referenced by the component for as long as the component exists,
     * not just while one screen uses it.
     */
    @Provides
    @Singleton
    fun provideReadNewsDetail(): ReadNewsDetailData = ReadNewsDetailData()

    /**
     * Praise gets no injected dependencies, and its constructor runs once, at the first request,
     * for the life of the component.
     */
    @Provides
    @Singleton
    fun providePraise(): Praise = Praise()

    @Provides
    @Singleton
    fun provideSendComment(): CommentsData = CommentsData()

    @Provides
    @Singleton
    fun provideLiveChildMenu(): LiveMenu = LiveMenu()

    @Provides
    @Singleton
    fun providePlaybillList(): AudioListData = AudioListData()

    @Provides
    @Singleton
    fun provideProgramList(): LivesList = LivesList()

    @Provides
    @Singleton
    fun provideProgramTimerList(): TimerData = TimerData()

    /**
     * Built with the no-argument constructor, so its starting contents are whatever AccountData's
     * own defaults are.
     */
    @Provides
    @Singleton
    fun provideAccountInfo(): AccountData = AccountData()

    @Provides
    @Singleton
    fun provideImproveAccount(): ImproveAccount = ImproveAccount()

    @Provides
    @Singleton
    fun provideAvatarInfo(): AvatarInfo = AvatarInfo()

    @Provides
    @Singleton
    fun providePersonalMenu(): PersonalMenu = PersonalMenu()

    @Provides
    @Singleton
    fun provideLevelIntegral(): LevelIntegralData = LevelIntegralData()

    @Provides
    @Singleton
    fun provideGrowUpListData(): GrowUpListData = GrowUpListData()

    @Provides
    @Singleton
    fun provideIntegralList(): IntegralList = IntegralList()

    @Provides
    @Singleton
    fun provideTaskListData(): TaskListData = TaskListData()

    /**
     * There is one SignInState per component, so two separately built components would each hold
     * their own instance.
     */
    @Provides
    @Singleton
    fun provideSignInState(): SignInState = SignInState()

    @Provides
    @Singleton
    fun provideFavoriteList(): FavoriteList = FavoriteList()

    @Provides
    @Singleton
    fun provideCityList(): CityList = CityList()

    /**
     * Like every provider here, this takes no dependencies, so the holders never wait on other
     * bindings to be built.
     */
    @Provides
    @Singleton
    fun provideHistoryList(): HistoryList = HistoryList()

    //VideoListModel
    @Provides
    @Singleton
    fun videoList(): VideoListModel = VideoListModel()


    //banner  slider 首页

    @Provides
    @Singleton
    fun provideTangramList(): TangramList = TangramList()

    //切换语言
    @Provides
    @Singleton
    fun provideChangeLanguageList(): NewLanguageContent = NewLanguageContent()

    //新闻列表
    @Provides
    @Singleton
    fun provideNewsList(): NewNewsList = NewNewsList()

    //每日推荐
    @Provides
    @Singleton
    fun provideNewRecommend(): RecommendData = RecommendData()

    //首页
    @Provides
    @Singleton
    fun provideHomePage(): HomePage = HomePage()

    //热门精选
    @Provides
    @Singleton
    fun provideHotSelectionList(): HotSelectionList = HotSelectionList()

    //订阅的数据提供
    @Provides
    @Singleton
    fun provideSubscribeList(): SubscribeList = SubscribeList()

    //更新04接口
    @Provides
    @Singleton
    fun provideSubscribe04List(): Subscribe04List = Subscribe04List()

    //订阅的banner
    @Provides
    @Singleton
    fun provideBannerList(): BannerList = BannerList()

    //订阅的广告以及全部推荐
    @Provides
    @Singleton
    fun provideSubBanner(): SubBanner = SubBanner()

    //收音机 每日战报提供数据
    @Provides
    @Singleton
    fun provideRadioHistoryData(): RadioHistoryData = RadioHistoryData()

    //节目单首页的数据提供
    @Provides
    @Singleton
    fun provideProgramHomeData(): ProgramHomeData = ProgramHomeData()

}
