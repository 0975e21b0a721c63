/*
 * Builds the object graph behind the app's screens. For each feature it wires a data-source
 * provider taken from the module held by the builder, then a repository provider that reads that
 * source, then a view model provider that takes the repository together with the Application
 * provider. Each view model provider is stored a second time under the ViewModel type in a bind
 * field, so code that only knows ViewModel can reach any screen's model the same way. Wrapping
 * with DoubleCheck decides lifetime: a wrapped provider builds its value once per component and
 * returns that object on every later get, while an unwrapped one builds a fresh object on each
 * get. initialize4 has to keep its order, because every factory captures the provider fields as
 * they stand at the moment the factory is created.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import cn.tortaren.www.revision.HomeRepository;
import cn.tortaren.www.revision.HomeRepository_Factory;
import cn.tortaren.www.revision.HomeViewModel;
import cn.tortaren.www.revision.HomeViewModel_Factory;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageRepository;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageRepository_Factory;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageViewModel;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageViewModel_Factory;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListRepository;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListRepository_Factory;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListViewModel;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListViewModel_Factory;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagRepository;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagRepository_Factory;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagViewModel_Factory;
import cn.tortaren.www.revision.discover.DiscoverRepository;
import cn.tortaren.www.revision.discover.DiscoverRepository_Factory;
import cn.tortaren.www.revision.discover.DiscoverViewModel;
import cn.tortaren.www.revision.discover.DiscoverViewModel_Factory;
import cn.tortaren.www.revision.discover.activity.SubChannelRepository_Factory;
import cn.tortaren.www.revision.discover.activity.SubChannelViewModel_Factory;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsRepository;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsRepository_Factory;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsViewModel;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsViewModel_Factory;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerRepository_Factory;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerViewModel_Factory;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListRepository;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListRepository_Factory;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListViewModel;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListViewModel_Factory;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderRepository;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderRepository_Factory;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderViewModel;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderViewModel_Factory;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdRepository;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdRepository_Factory;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdViewModel;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdViewModel_Factory;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsRepository;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsRepository_Factory;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsViewModel;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsViewModel_Factory;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectRepository;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectRepository_Factory;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectViewModel;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectViewModel_Factory;
import cn.tortaren.www.revision.favorite.NewFavoriteRepository_Factory;
import cn.tortaren.www.revision.favorite.NewFavoriteViewModel_Factory;
import cn.tortaren.www.revision.follow.FollowRepository;
import cn.tortaren.www.revision.follow.FollowRepository_Factory;
import cn.tortaren.www.revision.follow.FollowViewModel;
import cn.tortaren.www.revision.follow.FollowViewModel_Factory;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseRepository;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseRepository_Factory;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseViewModel;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseViewModel_Factory;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelRepository_Factory;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelViewModel_Factory;
import cn.tortaren.www.revision.live.NewLiveRepository_Factory;
import cn.tortaren.www.revision.live.NewLiveViewModel_Factory;
import cn.tortaren.www.revision.live.child.NewLiveChildRepository_Factory;
import cn.tortaren.www.revision.live.child.NewLiveChildViewModel_Factory;
import cn.tortaren.www.revision.live.history.RadioHistoryRepository_Factory;
import cn.tortaren.www.revision.live.history.RadioHistoryViewModel_Factory;
import cn.tortaren.www.revision.live.hot.RadioHotRepository_Factory;
import cn.tortaren.www.revision.live.hot.RadioHotViewModel_Factory;
import cn.tortaren.www.revision.live.radiolist.RadioListRepository_Factory;
import cn.tortaren.www.revision.live.radiolist.RadioListViewModel_Factory;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerRepository_Factory;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerViewModel_Factory;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesRepository_Factory;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesViewModel_Factory;
import cn.tortaren.www.revision.manylanguages.Test.NewManyRepository_Factory;
import cn.tortaren.www.revision.manylanguages.Test.NewManyViewModel_Factory;
import cn.tortaren.www.revision.menu.NewMenuRepository_Factory;
import cn.tortaren.www.revision.menu.NewMenuViewModel_Factory;
import cn.tortaren.www.revision.mine.minecenter.MineCenterRepository_Factory;
import cn.tortaren.www.revision.mine.minecenter.MineCenterViewModel_Factory;
import cn.tortaren.www.revision.search.NewSearchRepository_Factory;
import cn.tortaren.www.revision.search.NewSearchViewModel_Factory;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentRepository_Factory;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentViewModel_Factory;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstRepository_Factory;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstViewModel_Factory;
import cn.tortaren.www.revision.tangramList.TangramFragmentViewModel_Factory;
import cn.tortaren.www.revision.tangramList.TangramRepository_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one Provider field per binding. The fields start out null and
 * are assigned in initialize4. After that they are only read, so a field used before its
 * assignment is still null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Typed providers for the all-language screen. The repository provider is DoubleCheck-wrapped,
   * so every AllLanguageViewModel built from it holds the same AllLanguageRepository.
   */
  private Provider<AllLanguageRepository> allLanguageRepositoryProvider;
  private Provider<AllLanguageViewModel> allLanguageViewModelProvider;
  /**
   * Supplies the Application that every view model factory takes as its last argument. initialize4
   * reads this field but never assigns it, so it must already hold a provider before that method
   * runs.
   */
  private Provider<Application> applicationProvider;
  /**
   * Each bind field holds the very same provider object as its typed view model field, only typed
   * as Provider<ViewModel>. The cast adds no wrapper, so a get through either field gives an
   * object with the same lifetime. That means a fresh instance, except for the new-channel
   * binding, which is cached.
   */
  private Provider<ViewModel> bindAllLanguageViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindChangeLanguagaListViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindChannelBaseViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindChannelDetailsViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindDiscoverListViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindDiscoverViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEveryDayADViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEveryDayLeaderViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEveryDayNewsViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEverydaySubjectViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindFollowViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindHomeViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLanguage3DTagViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindManyLanguagesViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindMineCenterViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewChannelViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewFavoriteViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewLiveChildViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewLiveViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewManyViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewMenuViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewSearchFragmentViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewSearchViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindRadioHistoryViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindRadioHotViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindRadioListViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindRadioPlayerViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindSearchFirstViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindSubBannerViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindSubChannelViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindTangramFragmentViewModel$chinanews_releaseProvider;
  /**
   * Typed repository and view model providers, paired per feature. Each view model field is
   * assigned right after its repository field, so the factory never captures a null repository
   * provider.
   */
  private Provider<ChangeLanguageListRepository> changeLanguageListRepositoryProvider;
  private Provider<ChangeLanguageListViewModel> changeLanguageListViewModelProvider;
  private Provider<ChannelBaseRepository> channelBaseRepositoryProvider;
  private Provider<ChannelBaseViewModel> channelBaseViewModelProvider;
  private Provider<ChannelDetailsRepository> channelDetailsRepositoryProvider;
  private Provider<ChannelDetailsViewModel> channelDetailsViewModelProvider;
  private Provider<DiscoverListRepository> discoverListRepositoryProvider;
  private Provider<DiscoverListViewModel> discoverListViewModelProvider;
  private Provider<DiscoverRepository> discoverRepositoryProvider;
  private Provider<DiscoverViewModel> discoverViewModelProvider;
  /**
   * Not DoubleCheck-wrapped. Each EveryDayAdViewModel that is built gets its own new
   * EveryDayAdRepository around the shared tangram-list source.
   */
  private Provider<EveryDayAdRepository> everyDayAdRepositoryProvider;
  private Provider<EveryDayAdViewModel> everyDayAdViewModelProvider;
  /**
   * Also unwrapped, so every EveryDayLeaderViewModel receives a separate EveryDayLeaderRepository.
   * All of those repositories read the one cached new-recommend source.
   */
  private Provider<EveryDayLeaderRepository> everyDayLeaderRepositoryProvider;
  private Provider<EveryDayLeaderViewModel> everyDayLeaderViewModelProvider;
  private Provider<EveryDayNewsRepository> everyDayNewsRepositoryProvider;
  private Provider<EveryDayNewsViewModel> everyDayNewsViewModelProvider;
  private Provider<EverydaySubjectRepository> everydaySubjectRepositoryProvider;
  private Provider<EverydaySubjectViewModel> everydaySubjectViewModelProvider;
  /**
   * Unwrapped repository over the cached banner source: one FollowRepository per FollowViewModel
   * request.
   */
  private Provider<FollowRepository> followRepositoryProvider;
  private Provider<FollowViewModel> followViewModelProvider;
  /**
   * HomeRepository is cached by DoubleCheck, while HomeViewModel is not. Two gets therefore return
   * two view models that hold one repository.
   */
  private Provider<HomeRepository> homeRepositoryProvider;
  private Provider<HomeViewModel> homeViewModelProvider;
  /**
   * Unwrapped repository fed by provideEditLanguageProvider. Every 3D-tag view model gets a new
   * one.
   */
  private Provider<Language3DTagRepository> language3DTagRepositoryProvider;

  // Wires each repository and view model provider; every view model provider is also bound as a ViewModel provider.
  @SuppressWarnings("unchecked")
  private void initialize4(final Builder builder) {
    // HomeRepository is DoubleCheck-wrapped: it is built on the first get and reused afterwards.
    // provideTangramListProvider is read here and in several lines below but is never assigned in
    // this method, so it must already hold a provider when initialize4 is called.
    this.homeRepositoryProvider = DoubleCheck.provider(HomeRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider));
    // The factory receives the current value of homeRepositoryProvider and applicationProvider.
    // That is why the repository line above must come first: if the two lines swapped, the view
    // model factory would capture null and fail only later, on its first get.
    this.homeViewModelProvider = HomeViewModel_Factory.create(MembersInjectors.noOp(), homeRepositoryProvider, applicationProvider);
    // The raw cast lets the same provider object be stored as Provider<ViewModel>. Java generics
    // are invariant, so a Provider<HomeViewModel> cannot be assigned to that type directly. The
    // unchecked warning this raises is the one suppressed on the method.
    this.bindHomeViewModel$chinanews_releaseProvider = (Provider) homeViewModelProvider;
    // Module-backed providers read builder.chinaNewsModule at this point and are
    // DoubleCheck-wrapped, so the module method behind each one runs at most once per component.
    // This source is shared by the tangram, change-language, everyday-subject, many-languages and
    // all-language repositories, so all of them receive the same provided object.
    this.provideChangeLanguageListProvider = DoubleCheck.provider(ChinaNewsModule_ProvideChangeLanguageListFactory.create(builder.chinaNewsModule));
    // Must stay below the line that creates provideChangeLanguageListProvider, which it captures.
    // The tangram repository reads that change-language source, not provideTangramListProvider.
    this.tangramRepositoryProvider = DoubleCheck.provider(TangramRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.tangramFragmentViewModelProvider = TangramFragmentViewModel_Factory.create(MembersInjectors.noOp(), tangramRepositoryProvider, applicationProvider);
    this.bindTangramFragmentViewModel$chinanews_releaseProvider = (Provider) tangramFragmentViewModelProvider;
    // A cached repository over the cached change-language source, so each
    // ChangeLanguageListViewModel shares one repository and one source.
    this.changeLanguageListRepositoryProvider = DoubleCheck.provider(ChangeLanguageListRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.changeLanguageListViewModelProvider = ChangeLanguageListViewModel_Factory.create(MembersInjectors.noOp(), changeLanguageListRepositoryProvider, applicationProvider);
    this.bindChangeLanguagaListViewModel$chinanews_releaseProvider = (Provider) changeLanguageListViewModelProvider;
    // No DoubleCheck here. If three screens each request an EveryDayAdViewModel, three view models
    // and three EveryDayAdRepository objects are built. The same unwrapped pattern holds below for
    // the everyday-news, everyday-leader, discover, follow, new-search, search-fragment,
    // search-first, 3D-tag and new-live repositories.
    this.everyDayAdRepositoryProvider = EveryDayAdRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.everyDayAdViewModelProvider = EveryDayAdViewModel_Factory.create(MembersInjectors.noOp(), everyDayAdRepositoryProvider, applicationProvider);
    this.bindEveryDayADViewModel$chinanews_releaseProvider = (Provider) everyDayAdViewModelProvider;
    // Unwrapped, like the ad repository above: each news view model gets its own
    // EveryDayNewsRepository over the shared tangram-list source.
    this.everyDayNewsRepositoryProvider = EveryDayNewsRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.everyDayNewsViewModelProvider = EveryDayNewsViewModel_Factory.create(MembersInjectors.noOp(), everyDayNewsRepositoryProvider, applicationProvider);
    this.bindEveryDayNewsViewModel$chinanews_releaseProvider = (Provider) everyDayNewsViewModelProvider;
    // The everyday-subject repository is cached and reads the same change-language source as the
    // tangram repository, so the two features see one provided object.
    this.everydaySubjectRepositoryProvider = DoubleCheck.provider(EverydaySubjectRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.everydaySubjectViewModelProvider = EverydaySubjectViewModel_Factory.create(MembersInjectors.noOp(), everydaySubjectRepositoryProvider, applicationProvider);
    this.bindEverydaySubjectViewModel$chinanews_releaseProvider = (Provider) everydaySubjectViewModelProvider;
    // Created just before its only user, everyDayLeaderRepositoryProvider. Moving it below that
    // line would hand the leader repository factory a null source.
    this.provideNewRecommendProvider = DoubleCheck.provider(ChinaNewsModule_ProvideNewRecommendFactory.create(builder.chinaNewsModule));
    this.everyDayLeaderRepositoryProvider = EveryDayLeaderRepository_Factory.create(MembersInjectors.noOp(), provideNewRecommendProvider);
    this.everyDayLeaderViewModelProvider = EveryDayLeaderViewModel_Factory.create(MembersInjectors.noOp(), everyDayLeaderRepositoryProvider, applicationProvider);
    this.bindEveryDayLeaderViewModel$chinanews_releaseProvider = (Provider) everyDayLeaderViewModelProvider;
    // An unwrapped discover repository over the tangram-list source. Contrast it with the cached
    // discover-list repository that follows.
    this.discoverRepositoryProvider = DiscoverRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.discoverViewModelProvider = DiscoverViewModel_Factory.create(MembersInjectors.noOp(), discoverRepositoryProvider, applicationProvider);
    this.bindDiscoverViewModel$chinanews_releaseProvider = (Provider) discoverViewModelProvider;
    // This cached source feeds both discoverListRepositoryProvider and
    // channelDetailsRepositoryProvider further down. Both cached repositories therefore read the
    // same provided object.
    this.provideSubscribe04ListProvider = DoubleCheck.provider(ChinaNewsModule_ProvideSubscribe04ListFactory.create(builder.chinaNewsModule));
    // Cached, so three DiscoverListViewModel requests give three view models but a single
    // DiscoverListRepository, whereas three DiscoverViewModel requests also build three
    // DiscoverRepository objects.
    this.discoverListRepositoryProvider = DoubleCheck.provider(DiscoverListRepository_Factory.create(MembersInjectors.noOp(), provideSubscribe04ListProvider));
    this.discoverListViewModelProvider = DiscoverListViewModel_Factory.create(MembersInjectors.noOp(), discoverListRepositoryProvider, applicationProvider);
    this.bindDiscoverListViewModel$chinanews_releaseProvider = (Provider) discoverListViewModelProvider;
    // providePersonalMenuProvider is read but not assigned in this method. The same holds for
    // provideChannelProvider, provideEditLanguageProvider, provideNewsContentProvider,
    // provideLiveChildMenuProvider, providePlaybillListProvider, provideProgramListProvider and
    // provideFavoriteListProvider below. Each must hold a provider before initialize4 runs, or the
    // factory that reads it captures null.
    this.mineCenterRepositoryProvider = DoubleCheck.provider(MineCenterRepository_Factory.create(MembersInjectors.noOp(), providePersonalMenuProvider));
    this.mineCenterViewModelProvider = MineCenterViewModel_Factory.create(MembersInjectors.noOp(), mineCenterRepositoryProvider, applicationProvider);
    this.bindMineCenterViewModel$chinanews_releaseProvider = (Provider) mineCenterViewModelProvider;
    // The cached banner source feeds only the follow repository. Because that repository is
    // unwrapped, each FollowViewModel gets a fresh FollowRepository around the one shared source.
    this.provideBannerListProvider = DoubleCheck.provider(ChinaNewsModule_ProvideBannerListFactory.create(builder.chinaNewsModule));
    this.followRepositoryProvider = FollowRepository_Factory.create(MembersInjectors.noOp(), provideBannerListProvider);
    this.followViewModelProvider = FollowViewModel_Factory.create(MembersInjectors.noOp(), followRepositoryProvider, applicationProvider);
    this.bindFollowViewModel$chinanews_releaseProvider = (Provider) followViewModelProvider;
    // Another cached consumer of the change-language source. It shares the provided object with
    // the tangram, subject and all-language repositories.
    this.manyLanguagesRepositoryProvider = DoubleCheck.provider(ManyLanguagesRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.manyLanguagesViewModelProvider = ManyLanguagesViewModel_Factory.create(MembersInjectors.noOp(), manyLanguagesRepositoryProvider, applicationProvider);
    this.bindManyLanguagesViewModel$chinanews_releaseProvider = (Provider) manyLanguagesViewModelProvider;
    // Cached repository over the tangram-list source. Every SubChannelViewModel that is built
    // shares it.
    this.subChannelRepositoryProvider = DoubleCheck.provider(SubChannelRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider));
    this.subChannelViewModelProvider = SubChannelViewModel_Factory.create(MembersInjectors.noOp(), subChannelRepositoryProvider, applicationProvider);
    this.bindSubChannelViewModel$chinanews_releaseProvider = (Provider) subChannelViewModelProvider;
    // The three search repositories (this one and the two that follow) are unwrapped and all read
    // provideTangramListProvider. Each search view model therefore gets its own repository over
    // one source.
    this.newSearchRepositoryProvider = NewSearchRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.newSearchViewModelProvider = NewSearchViewModel_Factory.create(MembersInjectors.noOp(), newSearchRepositoryProvider, applicationProvider);
    this.bindNewSearchViewModel$chinanews_releaseProvider = (Provider) newSearchViewModelProvider;
    this.newSearchFragmentRepositoryProvider = NewSearchFragmentRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.newSearchFragmentViewModelProvider = NewSearchFragmentViewModel_Factory.create(MembersInjectors.noOp(), newSearchFragmentRepositoryProvider, applicationProvider);
    this.bindNewSearchFragmentViewModel$chinanews_releaseProvider = (Provider) newSearchFragmentViewModelProvider;
    this.searchFirstRepositoryProvider = SearchFirstRepository_Factory.create(MembersInjectors.noOp(), provideTangramListProvider);
    this.searchFirstViewModelProvider = SearchFirstViewModel_Factory.create(MembersInjectors.noOp(), searchFirstRepositoryProvider, applicationProvider);
    this.bindSearchFirstViewModel$chinanews_releaseProvider = (Provider) searchFirstViewModelProvider;
    // provideChannelProvider feeds both this repository and newMenuRepositoryProvider. Each of
    // those repositories is cached on its own, so the two share the source but not a repository
    // instance.
    this.channelBaseRepositoryProvider = DoubleCheck.provider(ChannelBaseRepository_Factory.create(MembersInjectors.noOp(), provideChannelProvider));
    this.channelBaseViewModelProvider = ChannelBaseViewModel_Factory.create(MembersInjectors.noOp(), channelBaseRepositoryProvider, applicationProvider);
    this.bindChannelBaseViewModel$chinanews_releaseProvider = (Provider) channelBaseViewModelProvider;
    // Cached news-list source whose only user is the new-many repository on the next line, so this
    // assignment must stay above it.
    this.provideNewsListProvider = DoubleCheck.provider(ChinaNewsModule_ProvideNewsListFactory.create(builder.chinaNewsModule));
    this.newManyRepositoryProvider = DoubleCheck.provider(NewManyRepository_Factory.create(MembersInjectors.noOp(), provideNewsListProvider));
    this.newManyViewModelProvider = NewManyViewModel_Factory.create(MembersInjectors.noOp(), newManyRepositoryProvider, applicationProvider);
    this.bindNewManyViewModel$chinanews_releaseProvider = (Provider) newManyViewModelProvider;
    // Unwrapped repository: every 3D-tag view model request builds a new Language3DTagRepository
    // over provideEditLanguageProvider.
    this.language3DTagRepositoryProvider = Language3DTagRepository_Factory.create(MembersInjectors.noOp(), provideEditLanguageProvider);
    this.language3DTagViewModelProvider = Language3DTagViewModel_Factory.create(MembersInjectors.noOp(), language3DTagRepositoryProvider, applicationProvider);
    this.bindLanguage3DTagViewModel$chinanews_releaseProvider = (Provider) language3DTagViewModelProvider;
    // Reuses provideSubscribe04ListProvider, which was created earlier in this method. That
    // earlier assignment must stay ahead of this line, or this factory captures null.
    this.channelDetailsRepositoryProvider = DoubleCheck.provider(ChannelDetailsRepository_Factory.create(MembersInjectors.noOp(), provideSubscribe04ListProvider));
    this.channelDetailsViewModelProvider = ChannelDetailsViewModel_Factory.create(MembersInjectors.noOp(), channelDetailsRepositoryProvider, applicationProvider);
    this.bindChannelDetailsViewModel$chinanews_releaseProvider = (Provider) channelDetailsViewModelProvider;
    // The sub-banner source is created here and used only by the cached sub-banner repository
    // right after it.
    this.provideSubBannerProvider = DoubleCheck.provider(ChinaNewsModule_ProvideSubBannerFactory.create(builder.chinaNewsModule));
    this.subBannerRepositoryProvider = DoubleCheck.provider(SubBannerRepository_Factory.create(MembersInjectors.noOp(), provideSubBannerProvider));
    this.subBannerViewModelProvider = SubBannerViewModel_Factory.create(MembersInjectors.noOp(), subBannerRepositoryProvider, applicationProvider);
    this.bindSubBannerViewModel$chinanews_releaseProvider = (Provider) subBannerViewModelProvider;
    // The new-channel repository is cached and reads provideNewsContentProvider, which must be set
    // before this method runs.
    this.newChannelRepositoryProvider = DoubleCheck.provider(NewChannelRepository_Factory.create(MembersInjectors.noOp(), provideNewsContentProvider));
    // This is the only view model provider in the method wrapped in DoubleCheck. Every request,
    // including one through the bind field, returns the same NewChannelViewModel for as long as
    // the component lives.
    this.newChannelViewModelProvider = DoubleCheck.provider(NewChannelViewModel_Factory.create(MembersInjectors.noOp(), newChannelRepositoryProvider, applicationProvider));
    this.bindNewChannelViewModel$chinanews_releaseProvider = (Provider) newChannelViewModelProvider;
    this.newMenuRepositoryProvider = DoubleCheck.provider(NewMenuRepository_Factory.create(MembersInjectors.noOp(), provideChannelProvider));
    this.newMenuViewModelProvider = NewMenuViewModel_Factory.create(MembersInjectors.noOp(), newMenuRepositoryProvider, applicationProvider);
    this.bindNewMenuViewModel$chinanews_releaseProvider = (Provider) newMenuViewModelProvider;
    // provideLiveChildMenuProvider backs three repositories: this unwrapped one, plus the cached
    // radio-hot and live-child repositories below. Each new-live view model gets a fresh
    // repository, while the other two keep one each.
    this.newLiveRepositoryProvider = NewLiveRepository_Factory.create(MembersInjectors.noOp(), provideLiveChildMenuProvider);
    this.newLiveViewModelProvider = NewLiveViewModel_Factory.create(MembersInjectors.noOp(), newLiveRepositoryProvider, applicationProvider);
    this.bindNewLiveViewModel$chinanews_releaseProvider = (Provider) newLiveViewModelProvider;
    // Cached radio-player repository over providePlaybillListProvider. All RadioPlayerViewModel
    // objects share it.
    this.radioPlayerRepositoryProvider = DoubleCheck.provider(RadioPlayerRepository_Factory.create(MembersInjectors.noOp(), providePlaybillListProvider));
    this.radioPlayerViewModelProvider = RadioPlayerViewModel_Factory.create(MembersInjectors.noOp(), radioPlayerRepositoryProvider, applicationProvider);
    this.bindRadioPlayerViewModel$chinanews_releaseProvider = (Provider) radioPlayerViewModelProvider;
    this.radioHotRepositoryProvider = DoubleCheck.provider(RadioHotRepository_Factory.create(MembersInjectors.noOp(), provideLiveChildMenuProvider));
    this.radioHotViewModelProvider = RadioHotViewModel_Factory.create(MembersInjectors.noOp(), radioHotRepositoryProvider, applicationProvider);
    this.bindRadioHotViewModel$chinanews_releaseProvider = (Provider) radioHotViewModelProvider;
    // Cached radio-list repository over provideProgramListProvider.
    this.radioListRepositoryProvider = DoubleCheck.provider(RadioListRepository_Factory.create(MembersInjectors.noOp(), provideProgramListProvider));
    this.radioListViewModelProvider = RadioListViewModel_Factory.create(MembersInjectors.noOp(), radioListRepositoryProvider, applicationProvider);
    this.bindRadioListViewModel$chinanews_releaseProvider = (Provider) radioListViewModelProvider;
    this.newLiveChildRepositoryProvider = DoubleCheck.provider(NewLiveChildRepository_Factory.create(MembersInjectors.noOp(), provideLiveChildMenuProvider));
    this.newLiveChildViewModelProvider = NewLiveChildViewModel_Factory.create(MembersInjectors.noOp(), newLiveChildRepositoryProvider, applicationProvider);
    this.bindNewLiveChildViewModel$chinanews_releaseProvider = (Provider) newLiveChildViewModelProvider;
    // Cached favorite repository over provideFavoriteListProvider. Every NewFavoriteViewModel
    // reads the same repository.
    this.newFavoriteRepositoryProvider = DoubleCheck.provider(NewFavoriteRepository_Factory.create(MembersInjectors.noOp(), provideFavoriteListProvider));
    this.newFavoriteViewModelProvider = NewFavoriteViewModel_Factory.create(MembersInjectors.noOp(), newFavoriteRepositoryProvider, applicationProvider);
    this.bindNewFavoriteViewModel$chinanews_releaseProvider = (Provider) newFavoriteViewModelProvider;
    // The radio-history source is created here, immediately before its only user, the cached
    // radio-history repository.
    this.provideRadioHistoryDataProvider = DoubleCheck.provider(ChinaNewsModule_ProvideRadioHistoryDataFactory.create(builder.chinaNewsModule));
    this.radioHistoryRepositoryProvider = DoubleCheck.provider(RadioHistoryRepository_Factory.create(MembersInjectors.noOp(), provideRadioHistoryDataProvider));
    this.radioHistoryViewModelProvider = RadioHistoryViewModel_Factory.create(MembersInjectors.noOp(), radioHistoryRepositoryProvider, applicationProvider);
    this.bindRadioHistoryViewModel$chinanews_releaseProvider = (Provider) radioHistoryViewModelProvider;
    // The last pairing reuses the change-language source created near the start of the method. Any
    // reordering must keep that assignment ahead of this line.
    this.allLanguageRepositoryProvider = DoubleCheck.provider(AllLanguageRepository_Factory.create(MembersInjectors.noOp(), provideChangeLanguageListProvider));
    this.allLanguageViewModelProvider = AllLanguageViewModel_Factory.create(MembersInjectors.noOp(), allLanguageRepositoryProvider, applicationProvider);
    // Final bind assignment. Once it runs, every bind field in this method holds a provider
    // object, and the casts do not change how any of them are scoped.
    this.bindAllLanguageViewModel$chinanews_releaseProvider = (Provider) allLanguageViewModelProvider;
  }
}
