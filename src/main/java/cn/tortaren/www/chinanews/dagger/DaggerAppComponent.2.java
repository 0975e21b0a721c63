/*
 * Holds the providers behind a dependency component that implements AppComponent. They cover a
 * network stack (a String URL, an OkHttp logging interceptor, an OkHttpClient, a Gson instance and
 * a Retrofit instance), data entity objects, repository and ViewModel types for many screens, and
 * subcomponent builders for Activities and Fragments. Every field is a javax.inject.Provider,
 * whose get() hands out an instance of its type; whether that instance is new or reused is not
 * fixed by the field. Three map providers gather these by class so a caller can look up an
 * injector factory or a ViewModel provider from a class object. All fields are private, so only
 * this class reads or assigns them.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.channel.fragment.model.NewsRepository;
import cn.tortaren.www.chinanews.city.menu.MenuCityListRepository;
import cn.tortaren.www.chinanews.city.menu.MenuCityListViewModel;
import cn.tortaren.www.chinanews.entity.AccountData;
import cn.tortaren.www.chinanews.entity.Advertisement;
import cn.tortaren.www.chinanews.entity.AudioListData;
import cn.tortaren.www.chinanews.entity.ChannelList;
import cn.tortaren.www.chinanews.entity.CityList;
import cn.tortaren.www.chinanews.entity.CommentsData;
import cn.tortaren.www.chinanews.entity.FavoriteList;
import cn.tortaren.www.chinanews.entity.FeedbackData;
import cn.tortaren.www.chinanews.entity.GrowUpListData;
import cn.tortaren.www.chinanews.entity.HistoryList;
import cn.tortaren.www.chinanews.entity.IntegralList;
import cn.tortaren.www.chinanews.entity.LanguageContent;
import cn.tortaren.www.chinanews.entity.LevelIntegralData;
import cn.tortaren.www.chinanews.entity.LiveMenu;
import cn.tortaren.www.chinanews.entity.LivesList;
import cn.tortaren.www.chinanews.entity.MenuCityList;
import cn.tortaren.www.chinanews.entity.MessageListData;
import cn.tortaren.www.chinanews.entity.NewsList;
import cn.tortaren.www.chinanews.entity.PersonalMenu;
import cn.tortaren.www.chinanews.entity.ProgramHomeData;
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData;
import cn.tortaren.www.chinanews.favorite.FavoriteRepository;
import cn.tortaren.www.chinanews.favorite.FavoriteViewModel;
import cn.tortaren.www.chinanews.feedback.FeedbackRepository;
import cn.tortaren.www.chinanews.feedback.FeedbackViewModel;
import cn.tortaren.www.chinanews.history.HistoryRepository;
import cn.tortaren.www.chinanews.history.HistoryViewModel;
import cn.tortaren.www.chinanews.inchina.InChinaRepository;
import cn.tortaren.www.chinanews.inchina.InChinaViewModel;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageRepository;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageViewModel;
import cn.tortaren.www.chinanews.live.LiveRepository;
import cn.tortaren.www.chinanews.live.LiveViewModel;
import cn.tortaren.www.chinanews.live.child.LiveChildRepository;
import cn.tortaren.www.chinanews.live.child.LiveChildViewModel;
import cn.tortaren.www.chinanews.live.program.ProgramViewModel;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailRepository;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailViewModel;
import cn.tortaren.www.chinanews.menu.MenuRepository;
import cn.tortaren.www.chinanews.menu.MenuViewModel;
import cn.tortaren.www.chinanews.message.MessageRepository;
import cn.tortaren.www.chinanews.message.MessageViewModel;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailRepository;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailViewModel;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailRepository;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailViewModel;
import cn.tortaren.www.chinanews.personal.PersonRepository;
import cn.tortaren.www.chinanews.personal.PersonViewModel;
import cn.tortaren.www.chinanews.personal.center.PersonCenterRepository;
import cn.tortaren.www.chinanews.personal.center.PersonCenterViewModel;
import cn.tortaren.www.chinanews.personal.grow.GrowRepository;
import cn.tortaren.www.chinanews.personal.grow.GrowViewModel;
import cn.tortaren.www.chinanews.personal.integral.IntegralRepository;
import cn.tortaren.www.chinanews.personal.integral.IntegralViewModel;
import cn.tortaren.www.chinanews.personal.level.LevelRepository;
import cn.tortaren.www.chinanews.personal.level.LevelViewModel;
import cn.tortaren.www.chinanews.program.ProgramRepository;
import cn.tortaren.www.revision.HomeRepository;
import cn.tortaren.www.revision.HomeViewModel;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagRepository;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagViewModel;
import cn.tortaren.www.revision.data.BannerList;
import cn.tortaren.www.revision.data.NewLanguageContent;
import cn.tortaren.www.revision.data.NewNewsList;
import cn.tortaren.www.revision.data.RadioHistoryData;
import cn.tortaren.www.revision.data.RecommendData;
import cn.tortaren.www.revision.data.SubBanner;
import cn.tortaren.www.revision.data.Subscribe04List;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderRepository;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderViewModel;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdRepository;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdViewModel;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsRepository;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsViewModel;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectRepository;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectViewModel;
import cn.tortaren.www.revision.favorite.NewFavoriteRepository;
import cn.tortaren.www.revision.favorite.NewFavoriteViewModel;
import cn.tortaren.www.revision.follow.FollowRepository;
import cn.tortaren.www.revision.follow.FollowViewModel;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelRepository;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelViewModel;
import cn.tortaren.www.revision.live.NewLiveRepository;
import cn.tortaren.www.revision.live.NewLiveViewModel;
import cn.tortaren.www.revision.live.child.NewLiveChildRepository;
import cn.tortaren.www.revision.live.child.NewLiveChildViewModel;
import cn.tortaren.www.revision.live.edition.ProgramHomeRepository;
import cn.tortaren.www.revision.live.edition.ProgramHomeViewModel;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesRepository;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesViewModel;
import cn.tortaren.www.revision.manylanguages.Test.NewManyRepository;
import cn.tortaren.www.revision.manylanguages.Test.NewManyViewModel;
import cn.tortaren.www.revision.menu.NewMenuRepository;
import cn.tortaren.www.revision.menu.NewMenuViewModel;
import cn.tortaren.www.revision.mine.minecenter.MineCenterRepository;
import cn.tortaren.www.revision.mine.minecenter.MineCenterViewModel;
import cn.tortaren.www.revision.search.NewSearchRepository;
import cn.tortaren.www.revision.search.NewSearchViewModel;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentRepository;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentViewModel;

import com.google.gson.Gson;
import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * None of the fields below is final or assigned where it is declared, so each starts as null; any
 * code that calls get() on one must run after that field has been set, or it throws
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Supplies a String URL and sits beside the other network providers; the type alone does not
   * check its format, so a malformed value only fails where it is used.
   */
  private Provider<String> provideHttpUrlProvider;
  /**
   * Provides the OkHttp logging interceptor, the okhttp3.logging type that records the requests
   * and responses passing through a client it is added to.
   */
  private Provider<HttpLoggingInterceptor> provideInterceptorProvider;
  /**
   * Provides an okhttp3 OkHttpClient, the HTTP client type that Retrofit instances can be built
   * on.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Provides a Gson instance, the JSON mapper from the com.google.gson library.
   */
  private Provider<Gson> provideGsonProvider;
  /**
   * Provides a retrofit2 Retrofit instance; Retrofit turns annotated service interfaces into HTTP
   * calls, so it is the network entry point among these fields.
   */
  private Provider<Retrofit> provideCriRetrofitProvider;
  /**
   * Entity providers such as this one hand out data objects of the imported entity types, here
   * LivesList, rather than services.
   */
  private Provider<LivesList> provideProgramListProvider;
  /**
   * Repository and ViewModel providers are declared in matching pairs per screen; nothing in these
   * declarations links one to the other.
   */
  private Provider<ProgramRepository> programRepositoryProvider;
  private Provider<ProgramViewModel> programViewModelProvider;
  private Provider<cn.tortaren.www.chinanews.program.ProgramViewModel> programViewModelProvider2;
  private Provider<ProgramDetailRepository> programDetailRepositoryProvider;
  private Provider<ProgramDetailViewModel> programDetailViewModelProvider;
  /**
   * Provides a ChannelList entity object.
   */
  private Provider<ChannelList> provideChannelProvider;
  private Provider<FollowRepository> followRepositoryProvider;
  private Provider<FollowViewModel> followViewModelProvider;
  /**
   * Provides a NewsRepository from the channel fragment model package; no NewsViewModel provider
   * is declared beside it.
   */
  private Provider<NewsRepository> newsRepositoryProvider;
  /**
   * News detail providers, with the otherLanguage variants in the next pair of fields.
   */
  private Provider<NewsDetailRepository> newsDetailRepositoryProvider;
  private Provider<NewsDetailViewModel> newsDetailViewModelProvider;
  /**
   * Repository and ViewModel providers for the otherLanguage news detail package, kept separate
   * from the NewsDetail pair above.
   */
  private Provider<OtherNewsDetailRepository> otherNewsDetailRepositoryProvider;
  private Provider<OtherNewsDetailViewModel> otherNewsDetailViewModelProvider;
  /**
   * Favorite, menu and history pairs from the older chinanews packages; NewFavorite and NewMenu
   * pairs from the revision packages are declared further down as separate types.
   */
  private Provider<FavoriteRepository> favoriteRepositoryProvider;
  private Provider<FavoriteViewModel> favoriteViewModelProvider;
  private Provider<MenuRepository> menuRepositoryProvider;
  private Provider<MenuViewModel> menuViewModelProvider;
  /**
   * History repository and ViewModel providers.
   */
  private Provider<HistoryRepository> historyRepositoryProvider;
  private Provider<HistoryViewModel> historyViewModelProvider;
  /**
   * InChina repository and ViewModel providers.
   */
  private Provider<InChinaRepository> inChinaRepositoryProvider;
  private Provider<InChinaViewModel> inChinaViewModelProvider;
  /**
   * LiveChild repository and ViewModel providers, followed by the Live pair.
   */
  private Provider<LiveChildRepository> liveChildRepositoryProvider;
  private Provider<LiveChildViewModel> liveChildViewModelProvider;
  private Provider<LiveRepository> liveRepositoryProvider;
  private Provider<LiveViewModel> liveViewModelProvider;

  /**
   * Each SubcomponentBuilder provider hands out a Builder nested in an ActivityModule_ class;
   * these builders stand behind the Provider<AndroidInjector.Factory> values in the injector maps,
   * one per Activity or Fragment type.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for the LiveFragment subcomponent.
   */
  private Provider<ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent.Builder> liveFragmentSubcomponentBuilderProvider;

  /**
   * Builder providers for the Favorite, History, Menu, NewsDetail, ProgramDetail and LiveChild
   * Activity subcomponents, one field each.
   */
  private Provider<ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent.Builder> favoriteActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder> historyActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent.Builder> menuActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.Builder> newsDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent.Builder> programDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent.Builder> liveChildActivitySubcomponentBuilderProvider;
  /**
   * The ActivityModule_ name here lacks the Contribute prefix that most of its neighbours carry;
   * the field refers to it exactly as written.
   */
  private Provider<ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.Builder> otherNewsDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent.Builder> menuCityListActivitySubcomponentBuilderProvider;
  /**
   * Both ActivityModule_ContributeMenuActivity and ActivityModule_ContributeOtherMenuActivity nest
   * a type named MenuActivitySubcomponent, so this second builder provider takes the 2 suffix; the
   * two are different types and cannot be swapped.
   */
  private Provider<ActivityModule_ContributeOtherMenuActivity.MenuActivitySubcomponent.Builder> menuActivitySubcomponentBuilderProvider2;
  /**
   * Provides a MessageListData entity object, declared among the builder providers rather than
   * with the Message repository pair further down.
   */
  private Provider<MessageListData> provideMessageListProvider;
  /**
   * Builder providers for ProgramFragment, ProgramActivity and InChinaFragment subcomponents.
   */
  private Provider<ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent.Builder> programFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent.Builder> programActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent.Builder> inChinaFragmentSubcomponentBuilderProvider;

  /**
   * Builder provider for the FollowFragment subcomponent.
   */
  private Provider<ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent.Builder> followFragmentSubcomponentBuilderProvider;
  /**
   * Provides a PersonalMenu entity object.
   */
  private Provider<PersonalMenu> providePersonalMenuProvider;
  private Provider<PersonViewModel> personViewModelProvider;
  /**
   * HomeRepository and HomeViewModel come from the revision package, not from chinanews; the
   * Person pair is split around them.
   */
  private Provider<HomeRepository> homeRepositoryProvider;
  private Provider<HomeViewModel> homeViewModelProvider;
  private Provider<PersonRepository> personRepositoryProvider;
  /**
   * Provides a NewsList entity object, distinct from the revision NewNewsList provided further
   * down.
   */
  private Provider<NewsList> provideNewsContentProvider;

  /**
   * Builder providers for the HomeActivity and PersonActivity subcomponents.
   */
  private Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ContributePersonActivity.PersonActivitySubcomponent.Builder> personActivitySubcomponentBuilderProvider;

  /**
   * Provides an Advertisement entity object.
   */
  private Provider<Advertisement> provideAdvertisementProvider;

  /**
   * Maps each Activity subclass to a provider of its AndroidInjector factory. For example, looking
   * up the class of an Activity being injected yields a Provider whose get() returns a factory for
   * that Activity's injector; a class with no entry makes Map.get return null. The value type is
   * Provider of Factory<? extends Activity>, so one map can hold factories for many different
   * Activity types.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
  /**
   * Feedback repository and ViewModel providers.
   */
  private Provider<FeedbackRepository> feedbackRepositoryProvider;
  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  /**
   * Builder provider for the MessageActivity subcomponent, followed by the Message repository
   * pair.
   */
  private Provider<ActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<MessageViewModel> messageViewModelProvider;

  /**
   * Same shape as the Activity injector map but keyed by android.support.v4.app.Fragment
   * subclasses, so only support-library fragments can appear as keys; the 2 suffix only separates
   * it from the Activity map's field name.
   */
  private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider2;

  /**
   * Maps a ViewModel class to a Provider<ViewModel>. For example, a lookup with
   * FeedbackViewModel.class returns a provider whose get() yields a ViewModel the caller must cast
   * to FeedbackViewModel; an unlisted class gives null. The value type is exactly
   * Provider<ViewModel>, and Java generics are invariant, so a Provider<FeedbackViewModel> is not
   * directly assignable to it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  /**
   * Builder provider for the FeedbackActivity subcomponent, then a FeedbackData entity provider.
   */
  private Provider<ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;
  /**
   * Provides a FeedbackData entity object.
   */
  private Provider<FeedbackData> provideFeedbackProvider;
  /**
   * PersonCenter repository, ViewModel and Activity builder providers.
   */
  private Provider<PersonCenterRepository> personCenterRepositoryProvider;
  private Provider<PersonCenterViewModel> personCenterViewModelProvider;
  private Provider<ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent.Builder> personCenterActivitySubcomponentBuilderProvider;
  /**
   * Provides a LevelIntegralData entity, followed by the Level repository, ViewModel and Activity
   * builder providers.
   */
  private Provider<LevelIntegralData> provideLevelIntegralProvider;
  private Provider<LevelRepository> levelRepositoryProvider;
  private Provider<LevelViewModel> levelViewModelProvider;
  private Provider<ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent.Builder> levelActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for the Language3DTag Activity subcomponent, with the Language3DTag
   * repository pair after it.
   */
  private Provider<ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent.Builder> language3DTagActivitySubcomponentBuilderProvider;
  private Provider<Language3DTagRepository> language3DTagRepositoryProvider;
  private Provider<Language3DTagViewModel> language3DTagViewModelProvider;

  /**
   * Provides an IntegralList entity, followed by the Integral repository, ViewModel and Activity
   * builder providers.
   */
  private Provider<IntegralList> provideIntegralListProvider;
  private Provider<IntegralRepository> integralRepositoryProvider;
  private Provider<IntegralViewModel> integralViewModelProvider;
  private Provider<ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent.Builder> integralActivitySubcomponentBuilderProvider;

  /**
   * Two language providers with different entity types: LanguageContent from chinanews and
   * NewLanguageContent from the revision data package.
   */
  private Provider<LanguageContent> provideEditLanguageProvider;
  private Provider<NewLanguageContent> provideChangeLanguageListProvider;
  /**
   * ParentLanguage repository and ViewModel providers.
   */
  private Provider<ParentLanguageRepository> parentLanguageRepositoryProvider;
  private Provider<ParentLanguageViewModel> parentLanguageViewModelProvider;
  /**
   * The builder type's name is used exactly as declared in
   * ActivityModule_ContributePActivarentLanguageity.
   */
  private Provider<ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent.Builder> parentLanguageActivitySubcomponentBuilderProvider;
  /**
   * Providers of HistoryList, CommentsData, ReadNewsDetailData and FavoriteList entity objects.
   */
  private Provider<HistoryList> provideHistoryListProvider;
  private Provider<CommentsData> provideSendCommentProvider;
  private Provider<ReadNewsDetailData> provideReadNewsDetailProvider;
  private Provider<FavoriteList> provideFavoriteListProvider;
  /**
   * City data providers: MenuCityList and CityList entities, then the MenuCityList repository and
   * ViewModel.
   */
  private Provider<MenuCityList> provideMenuCityListProvider;
  private Provider<CityList> provideCityListProvider;
  private Provider<MenuCityListRepository> menuCityListRepositoryProvider;
  private Provider<MenuCityListViewModel> menuCityListViewModelProvider;
  /**
   * Provides a GrowUpListData entity, followed by the Grow repository, ViewModel and Activity
   * builder providers.
   */
  private Provider<GrowUpListData> provideGrowUpListDataProvider;
  private Provider<GrowRepository> growRepositoryProvider;
  private Provider<GrowViewModel> growViewModelProvider;
  private Provider<ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent.Builder> growActivitySubcomponentBuilderProvider;
  /**
   * Provides an AudioListData entity although the field is named for a playbill list; the declared
   * type, not the name, decides what get() returns.
   */
  private Provider<AudioListData> providePlaybillListProvider;
  /**
   * ProgramHomeData entity plus the ProgramHome repository, ViewModel and Activity builder
   * providers from revision.live.edition.
   */
  private Provider<ProgramHomeData> provideProgramHomeDataProvider;
  private Provider<ProgramHomeRepository> programHomeRepositoryProvider;
  private Provider<ProgramHomeViewModel> programHomeViewModelProvider;
  private Provider<ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent.Builder> programHomeActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for the ManyLanguagesFragment subcomponent, then the ManyLanguages repository
   * pair.
   */
  private Provider<ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent.Builder> manyLanguagesFragmentSubcomponentBuilderProvider;
  private Provider<ManyLanguagesRepository> manyLanguagesRepositoryProvider;
  private Provider<ManyLanguagesViewModel> manyLanguagesViewModelProvider;
  /**
   * NewMany repository and ViewModel types come from the manylanguages.Test package.
   */
  private Provider<NewManyRepository> newManyRepositoryProvider;
  private Provider<NewManyViewModel> newManyViewModelProvider;
  /**
   * Builder provider for the NewManyFragment subcomponent.
   */
  private Provider<ActivityModule_NewManyFragment.NewManyFragmentSubcomponent.Builder> newManyFragmentSubcomponentBuilderProvider;
  /**
   * Search is split into a fragment-level pair from search.fragment.base and an Activity-level
   * pair from search, each with its own builder provider.
   */
  private Provider<NewSearchFragmentRepository> newSearchFragmentRepositoryProvider;
  private Provider<NewSearchFragmentViewModel> newSearchFragmentViewModelProvider;
  private Provider<ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent.Builder> newSearchFragmentSubcomponentBuilderProvider;
  private Provider<NewSearchRepository> newSearchRepositoryProvider;
  private Provider<NewSearchViewModel> newSearchViewModelProvider;
  private Provider<ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent.Builder> newSearchActivitySubcomponentBuilderProvider;
  /**
   * Builder provider for the NewSubscriptionListFragment subcomponent; no repository or ViewModel
   * field is declared beside it.
   */
  private Provider<ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent.Builder> newSubscriptionListFragmentSubcomponentBuilderProvider;
  /**
   * NewChannel repository, ViewModel and Fragment builder providers.
   */
  private Provider<NewChannelRepository> newChannelRepositoryProvider;
  private Provider<NewChannelViewModel> newChannelViewModelProvider;
  private Provider<ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent.Builder> newChannelFragmentSubcomponentBuilderProvider;
  /**
   * Provides an AccountData entity, followed by the MineCenter repository, ViewModel and Activity
   * builder providers.
   */
  private Provider<AccountData> provideAccountInfoProvider;
  private Provider<MineCenterRepository> mineCenterRepositoryProvider;
  private Provider<MineCenterViewModel> mineCenterViewModelProvider;
  private Provider<ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent.Builder> mineCenterActivitySubcomponentBuilderProvider;
  /**
   * NewLive repository, ViewModel and Fragment builder providers from the revision live package.
   */
  private Provider<NewLiveRepository> newLiveRepositoryProvider;
  private Provider<NewLiveViewModel> newLiveViewModelProvider;
  private Provider<ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent.Builder> newLiveFragmentSubcomponentBuilderProvider;
  /**
   * Provides a NewNewsList entity object.
   */
  private Provider<NewNewsList> provideNewsListProvider;
  /**
   * Provides a LiveMenu entity object.
   */
  private Provider<LiveMenu> provideLiveChildMenuProvider;
  /**
   * NewLiveChild repository and ViewModel providers.
   */
  private Provider<NewLiveChildRepository> newLiveChildRepositoryProvider;
  private Provider<NewLiveChildViewModel> newLiveChildViewModelProvider;
  /**
   * The builder lives in a class named ActivityModule_NewLiveChildModule, yet the nested
   * subcomponent is NewLiveChildFragmentSubcomponent; the field uses both names as they stand.
   */
  private Provider<ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent.Builder> newLiveChildFragmentSubcomponentBuilderProvider;
  /**
   * NewFavorite repository, ViewModel and Activity builder providers; the NewFavoriteModule naming
   * works the same way as the NewLiveChild pair above.
   */
  private Provider<NewFavoriteRepository> newFavoriteRepositoryProvider;
  private Provider<NewFavoriteViewModel> newFavoriteViewModelProvider;
  private Provider<ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent.Builder> newFavoriteActivitySubcomponentBuilderProvider;
  /**
   * Entity providers for RecommendData, BannerList, Subscribe04List and SubBanner from the
   * revision data package.
   */
  private Provider<RecommendData> provideNewRecommendProvider;
  private Provider<BannerList> provideBannerListProvider;
  private Provider<Subscribe04List> provideSubscribe04ListProvider;
  private Provider<SubBanner> provideSubBannerProvider;
  /**
   * NewMenu repository and ViewModel providers.
   */
  private Provider<NewMenuRepository> newMenuRepositoryProvider;
  private Provider<NewMenuViewModel> newMenuViewModelProvider;
  /**
   * Builder provider for the NewMenuActivity subcomponent.
   */
  private Provider<ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent.Builder> newMenuActivitySubcomponentBuilderProvider;
  /**
   * Builder providers for the create, input and search subject Activities; no repository or
   * ViewModel fields are declared for them.
   */
  private Provider<ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent.Builder> newCreateSubjectActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_InputSubjectActivity.InputSubjectActivitySubcomponent.Builder> inputSubjectActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent.Builder> newSearchSubjectActivitySubcomponentBuilderProvider;
  /**
   * Provides a RadioHistoryData entity object.
   */
  private Provider<RadioHistoryData> provideRadioHistoryDataProvider;
  /**
   * EverydaySubject repository, ViewModel and Fragment builder providers, followed by the
   * EveryDayNews set.
   */
  private Provider<EverydaySubjectRepository> everydaySubjectRepositoryProvider;
  private Provider<EverydaySubjectViewModel> everydaySubjectViewModelProvider;
  private Provider<ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent.Builder> everydaySubjectFragmentSubcomponentBuilderProvider;
  /**
   * EveryDayNews repository, ViewModel and Fragment builder providers.
   */
  private Provider<EveryDayNewsRepository> everyDayNewsRepositoryProvider;
  private Provider<EveryDayNewsViewModel> everyDayNewsViewModelProvider;
  private Provider<ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent.Builder> everyDayNewsFragmentSubcomponentBuilderProvider;
  /**
   * EveryDayAd repository and ViewModel providers, with no builder provider of their own.
   */
  private Provider<EveryDayAdRepository> everyDayAdRepositoryProvider;
  private Provider<EveryDayAdViewModel> everyDayAdViewModelProvider;
  /**
   * Builder provider for the EveryDayLeader Activity subcomponent.
   */
  private Provider<ActivityModule_ContributeEveryDayLeaderActivity.EveryDayLeaderActivitySubcomponent.Builder> everyDayLeaderActivitySubcomponentBuilderProvider;
  private Provider<EveryDayLeaderRepository> everyDayLeaderRepositoryProvider;
  /**
   * Provides the EveryDayLeaderViewModel; it is the last provider field declared.
   */
  private Provider<EveryDayLeaderViewModel> everyDayLeaderViewModelProvider;
}
