/*
 * Wires the app's dependency graph with the Dagger library so that screens receive their
 * ViewModels through one shared factory. Each ViewModel class is paired with a provider field, and
 * initialize5 gathers all 66 pairs into a map keyed by ViewModel class. That map feeds
 * criViewModelFactoryProvider, a single factory instance that the fragment subcomponents also
 * read. RadioHotFragment and NewLiveChildFragment each get a small inner component, built from a
 * seed fragment, that creates a presenter around that fragment. The component then injects the
 * shared factory and the presenter into the fragment.
 */
package cn.tortaren.www.chinanews.dagger;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import cn.tortaren.www.chinanews.app.ChinaNewsApp;
import cn.tortaren.www.chinanews.channel.ChannelViewModel;
import cn.tortaren.www.chinanews.channel.fragment.model.ChannelFragmentViewModel;
import cn.tortaren.www.chinanews.childcomm.ChildCommentViewModel;
import cn.tortaren.www.chinanews.city.list.CityListViewModel;
import cn.tortaren.www.chinanews.city.menu.MenuCityListViewModel;
import cn.tortaren.www.chinanews.city.news.CityNewsViewModel;
import cn.tortaren.www.chinanews.comment.fragment.CommentViewModel;
import cn.tortaren.www.chinanews.cover.CoverViewModel;
import cn.tortaren.www.chinanews.favorite.FavoriteViewModel;
import cn.tortaren.www.chinanews.feedback.FeedbackViewModel;
import cn.tortaren.www.chinanews.history.HistoryViewModel;
import cn.tortaren.www.chinanews.inchina.InChinaViewModel;
import cn.tortaren.www.chinanews.language.edit.EditLanguageViewModel;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageViewModel;
import cn.tortaren.www.chinanews.language.set.SetLanguageViewModel;
import cn.tortaren.www.chinanews.live.LiveViewModel;
import cn.tortaren.www.chinanews.live.child.LiveChildViewModel;
import cn.tortaren.www.chinanews.live.program.ProgramViewModel;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailViewModel;
import cn.tortaren.www.chinanews.menu.MenuViewModel;
import cn.tortaren.www.chinanews.message.MessageViewModel;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailViewModel;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailRepository_Factory;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailViewModel;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailViewModel_Factory;
import cn.tortaren.www.chinanews.personal.PersonViewModel;
import cn.tortaren.www.chinanews.personal.center.PersonCenterViewModel;
import cn.tortaren.www.chinanews.personal.grow.GrowViewModel;
import cn.tortaren.www.chinanews.personal.integral.IntegralViewModel;
import cn.tortaren.www.chinanews.personal.level.LevelViewModel;
import cn.tortaren.www.chinanews.personal.sign.SignViewModel;
import cn.tortaren.www.chinanews.personal.task.TaskViewModel;
import cn.tortaren.www.chinanews.splash.SplashViewModel;
import cn.tortaren.www.chinanews.topline.TopLineFragmentViewModel;
import cn.tortaren.www.revision.HomeViewModel;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageViewModel;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListViewModel;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagViewModel;
import cn.tortaren.www.revision.discover.DiscoverViewModel;
import cn.tortaren.www.revision.discover.activity.SubChannelViewModel;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsViewModel;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerViewModel;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListViewModel;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderViewModel;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdViewModel;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsViewModel;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectViewModel;
import cn.tortaren.www.revision.favorite.NewFavoriteViewModel;
import cn.tortaren.www.revision.follow.FollowViewModel;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseViewModel;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelViewModel;
import cn.tortaren.www.revision.live.NewLiveViewModel;
import cn.tortaren.www.revision.live.child.NewLiveChildContract;
import cn.tortaren.www.revision.live.child.NewLiveChildContract_Presenter_Factory;
import cn.tortaren.www.revision.live.child.NewLiveChildFragment;
import cn.tortaren.www.revision.live.child.NewLiveChildFragment_MembersInjector;
import cn.tortaren.www.revision.live.child.NewLiveChildViewModel;
import cn.tortaren.www.revision.live.edition.ProgramHomeViewModel;
import cn.tortaren.www.revision.live.history.RadioHistoryViewModel;
import cn.tortaren.www.revision.live.hot.RadioHotContract;
import cn.tortaren.www.revision.live.hot.RadioHotContract_Presenter_Factory;
import cn.tortaren.www.revision.live.hot.RadioHotFragment;
import cn.tortaren.www.revision.live.hot.RadioHotFragment_MembersInjector;
import cn.tortaren.www.revision.live.hot.RadioHotViewModel;
import cn.tortaren.www.revision.live.radiolist.RadioListViewModel;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerViewModel;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesViewModel;
import cn.tortaren.www.revision.manylanguages.Test.NewManyViewModel;
import cn.tortaren.www.revision.menu.NewMenuViewModel;
import cn.tortaren.www.revision.mine.minecenter.MineCenterViewModel;
import cn.tortaren.www.revision.search.NewSearchViewModel;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentViewModel;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstViewModel;
import cn.tortaren.www.revision.tangramList.TangramFragmentViewModel;
import cn.tortaren.www.revision.video.VideoViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import www.crionline.cn.library.api.ApiModule_ProvideHttpUrlFactory;
import www.crionline.cn.library.data.factory.CriViewModelFactory_Factory;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Application that this component was built with; the OtherNewsDetailViewModel
   * factory in initialize5 receives it as a constructor dependency.
   */
  private Provider<Application> applicationProvider;
  /**
   * Each bind…Provider field holds the creator for one concrete ViewModel, typed as
   * Provider<ViewModel> so all of them fit the value type of the class-keyed map built in
   * initialize5.
   */
  private Provider<ViewModel> bindAllLanguageViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindChangeLanguagaListViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindChannelBaseViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindChannelDetailsViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindChannelViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindChildCommentViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindCityListViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindCityViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindCommentViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindCoverViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindDiscoverListViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindDiscoverViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEditLanguagaViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEveryDayADViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEveryDayLeaderViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEveryDayNewsViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEverydaySubjectViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindFavoriteViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindFeedbackViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindFollowViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindGrowViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindHistoryViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindHomeViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindInChinaViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindIntegralViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLanguage3DTagViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLevelViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLiveChildFragmentViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLiveFragmentViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLiveProgramDetailViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLiveProgramViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindManyLanguagesViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindMenuCityListViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindMenuViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindMessageViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindMineCenterViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewChannelViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewFavoriteViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewLiveChildViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewLiveViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewManyViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewMenuViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewSearchFragmentViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewSearchViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewsDetailViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewsViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindOtherNewsDetailViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindParentLanguageViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindPersonCenterViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindPersonViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindProgramHomeViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindProgramViewModel$chinanews_releaseProvider;
  /**
   * Assigned in initialize5 from builder.apiModule and wrapped in DoubleCheck, so the URL string
   * is computed on the first get() and that same value is returned afterwards.
   */
  private Provider<String> provideHttpUrlProvider;

  /**
   * Runs late in setup because the map it builds holds whatever provider objects the bind fields
   * contain at this moment; any bind field assigned after build() would not be seen by the map.
   * Within this method the order is also fixed: repository, then ViewModel factory, then its bind
   * alias, then the map, then the factory that wraps the map.
   */
  private void initialize5(final Builder builder) {
    // DoubleCheck makes the repository a single instance for this component's lifetime, so every
    // OtherNewsDetailViewModel shares one repository. The noOp members injector means no fields
    // are injected after construction; only the read-news-detail provider is passed in.
    this.otherNewsDetailRepositoryProvider = DoubleCheck.provider(OtherNewsDetailRepository_Factory.create(MembersInjectors.noOp(), provideReadNewsDetailProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new OtherNewsDetailViewModel. Every one
    // of them still receives the same single repository from the line above and the same
    // Application.
    this.otherNewsDetailViewModelProvider = OtherNewsDetailViewModel_Factory.create(MembersInjectors.noOp(), otherNewsDetailRepositoryProvider, applicationProvider);
    // Java generics are invariant, so a Provider<OtherNewsDetailViewModel> cannot be assigned to
    // Provider<ViewModel> directly. The cast therefore goes through the raw Provider type, and the
    // result is the same object under a wider type.
    this.bindOtherNewsDetailViewModel$chinanews_releaseProvider = (Provider<ViewModel>) (Provider) otherNewsDetailViewModelProvider;
    // The capacity of 66 matches the 66 put calls. Keys need not echo the field names:
    // ChannelFragmentViewModel maps to bindNewsViewModel and LiveViewModel maps to
    // bindLiveFragmentViewModel. Two different classes named ProgramViewModel are both present,
    // and the second is written with its full package so each key stays distinct. A new ViewModel
    // needs its own put here, and its bind field must already be set by this point.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(66)
        .put(VideoViewModel.class, bindVideoViewModel$chinanews_releaseProvider)
        .put(ProgramHomeViewModel.class, bindProgramHomeViewModel$chinanews_releaseProvider)
        .put(SplashViewModel.class, bindSplashViewModel$chinanews_releaseProvider)
        .put(ChildCommentViewModel.class, bindChildCommentViewModel$chinanews_releaseProvider)
        .put(ChannelViewModel.class, bindChannelViewModel$chinanews_releaseProvider)
        .put(ChannelFragmentViewModel.class, bindNewsViewModel$chinanews_releaseProvider)
        .put(InChinaViewModel.class, bindInChinaViewModel$chinanews_releaseProvider)
        .put(EditLanguageViewModel.class, bindEditLanguagaViewModel$chinanews_releaseProvider)
        .put(SetLanguageViewModel.class, bindSetLanguageViewModel$chinanews_releaseProvider)
        .put(CoverViewModel.class, bindCoverViewModel$chinanews_releaseProvider)
        .put(MenuViewModel.class, bindMenuViewModel$chinanews_releaseProvider)
        .put(MessageViewModel.class, bindMessageViewModel$chinanews_releaseProvider)
        .put(FeedbackViewModel.class, bindFeedbackViewModel$chinanews_releaseProvider)
        .put(NewsDetailViewModel.class, bindNewsDetailViewModel$chinanews_releaseProvider)
        .put(CommentViewModel.class, bindCommentViewModel$chinanews_releaseProvider)
        .put(LiveViewModel.class, bindLiveFragmentViewModel$chinanews_releaseProvider)
        .put(LiveChildViewModel.class, bindLiveChildFragmentViewModel$chinanews_releaseProvider)
        .put(ProgramViewModel.class, bindLiveProgramViewModel$chinanews_releaseProvider)
        .put(ProgramDetailViewModel.class, bindLiveProgramDetailViewModel$chinanews_releaseProvider)
        .put(PersonViewModel.class, bindPersonViewModel$chinanews_releaseProvider)
        .put(ParentLanguageViewModel.class, bindParentLanguageViewModel$chinanews_releaseProvider)
        .put(PersonCenterViewModel.class, bindPersonCenterViewModel$chinanews_releaseProvider)
        .put(LevelViewModel.class, bindLevelViewModel$chinanews_releaseProvider)
        .put(GrowViewModel.class, bindGrowViewModel$chinanews_releaseProvider)
        .put(IntegralViewModel.class, bindIntegralViewModel$chinanews_releaseProvider)
        .put(TaskViewModel.class, bindTaskViewModel$chinanews_releaseProvider)
        .put(SignViewModel.class, bindSignViewModel$chinanews_releaseProvider)
        .put(FavoriteViewModel.class, bindFavoriteViewModel$chinanews_releaseProvider)
        .put(CityNewsViewModel.class, bindCityViewModel$chinanews_releaseProvider)
        .put(CityListViewModel.class, bindCityListViewModel$chinanews_releaseProvider)
        .put(cn.tortaren.www.chinanews.program.ProgramViewModel.class, bindProgramViewModel$chinanews_releaseProvider)
        .put(TopLineFragmentViewModel.class, bindTopLineViewModel$chinanews_releaseProvider)
        .put(HistoryViewModel.class, bindHistoryViewModel$chinanews_releaseProvider)
        .put(MenuCityListViewModel.class, bindMenuCityListViewModel$chinanews_releaseProvider)
        .put(HomeViewModel.class, bindHomeViewModel$chinanews_releaseProvider)
        .put(TangramFragmentViewModel.class, bindTangramFragmentViewModel$chinanews_releaseProvider)
        .put(ChangeLanguageListViewModel.class, bindChangeLanguagaListViewModel$chinanews_releaseProvider)
        .put(EveryDayAdViewModel.class, bindEveryDayADViewModel$chinanews_releaseProvider)
        .put(EveryDayNewsViewModel.class, bindEveryDayNewsViewModel$chinanews_releaseProvider)
        .put(EverydaySubjectViewModel.class, bindEverydaySubjectViewModel$chinanews_releaseProvider)
        .put(EveryDayLeaderViewModel.class, bindEveryDayLeaderViewModel$chinanews_releaseProvider)
        .put(DiscoverViewModel.class, bindDiscoverViewModel$chinanews_releaseProvider)
        .put(DiscoverListViewModel.class, bindDiscoverListViewModel$chinanews_releaseProvider)
        .put(MineCenterViewModel.class, bindMineCenterViewModel$chinanews_releaseProvider)
        .put(FollowViewModel.class, bindFollowViewModel$chinanews_releaseProvider)
        .put(ManyLanguagesViewModel.class, bindManyLanguagesViewModel$chinanews_releaseProvider)
        .put(SubChannelViewModel.class, bindSubChannelViewModel$chinanews_releaseProvider)
        .put(NewSearchViewModel.class, bindNewSearchViewModel$chinanews_releaseProvider)
        .put(NewSearchFragmentViewModel.class, bindNewSearchFragmentViewModel$chinanews_releaseProvider)
        .put(SearchFirstViewModel.class, bindSearchFirstViewModel$chinanews_releaseProvider)
        .put(ChannelBaseViewModel.class, bindChannelBaseViewModel$chinanews_releaseProvider)
        .put(NewManyViewModel.class, bindNewManyViewModel$chinanews_releaseProvider)
        .put(Language3DTagViewModel.class, bindLanguage3DTagViewModel$chinanews_releaseProvider)
        .put(ChannelDetailsViewModel.class, bindChannelDetailsViewModel$chinanews_releaseProvider)
        .put(SubBannerViewModel.class, bindSubBannerViewModel$chinanews_releaseProvider)
        .put(NewChannelViewModel.class, bindNewChannelViewModel$chinanews_releaseProvider)
        .put(NewMenuViewModel.class, bindNewMenuViewModel$chinanews_releaseProvider)
        .put(NewLiveViewModel.class, bindNewLiveViewModel$chinanews_releaseProvider)
        .put(RadioPlayerViewModel.class, bindRadioPlayerViewModel$chinanews_releaseProvider)
        .put(RadioHotViewModel.class, bindRadioHotViewModel$chinanews_releaseProvider)
        .put(RadioListViewModel.class, bindRadioListViewModel$chinanews_releaseProvider)
        .put(NewLiveChildViewModel.class, bindNewLiveChildViewModel$chinanews_releaseProvider)
        .put(NewFavoriteViewModel.class, bindNewFavoriteViewModel$chinanews_releaseProvider)
        .put(RadioHistoryViewModel.class, bindRadioHistoryViewModel$chinanews_releaseProvider)
        .put(AllLanguageViewModel.class, bindAllLanguageViewModel$chinanews_releaseProvider)
        .put(OtherNewsDetailViewModel.class, bindOtherNewsDetailViewModel$chinanews_releaseProvider)
        .build();
    // Wrapped in DoubleCheck, so one CriViewModelFactory is built from the map and reused. Both
    // fragment subcomponents below copy this same provider into their own bindViewModelFactory
    // field instead of making their own factory.
    this.criViewModelFactoryProvider = DoubleCheck.provider(CriViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The URL comes from the ApiModule instance that the builder carries. builder.apiModule must
    // be present when this runs, because the module factory is created here with it.
    this.provideHttpUrlProvider = DoubleCheck.provider(ApiModule_ProvideHttpUrlFactory.create(builder.apiModule));
  }

  @Override
  public void inject(ChinaNewsApp app) {
    // Delegates to the members injector that sets the application's injectable fields; that
    // injector must already be assigned by setup, or this call would fail with a null reference.
    chinaNewsAppMembersInjector.injectMembers(app);
  }

  /**
   * An inner, non-static class, so its initialize can read the outer component's
   * criViewModelFactoryProvider directly. A separate instance is created for each RadioHotFragment
   * it is built for, which gives every fragment its own presenter.
   */
  private final class RadioHotFragmentSubcomponentImpl implements ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent {
    private MembersInjector<RadioHotFragment> radioHotFragmentMembersInjector;

    /**
     * Scoped to this subcomponent by DoubleCheck, so repeated get() calls return one presenter
     * tied to this one fragment.
     */
    private Provider<RadioHotContract.Presenter> presenterProvider;

    /**
     * Wraps the fragment handed to the builder; get() returns that exact instance and never
     * creates a new fragment.
     */
    private Provider<RadioHotFragment> seedInstanceProvider;

    private Provider<RadioHotContract.View> bindPresenterProvider;

    /**
     * Points at the outer component's single factory, so all fragments share one ViewModel
     * factory.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * All wiring happens once in the constructor, so later inject calls only run the prepared
     * members injector.
     */
    private RadioHotFragmentSubcomponentImpl(RadioHotFragmentSubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Each assignment reads the field set just before it: seed, then the view alias, then the
     * presenter, then the injector. Moving a line earlier would hand a still-null provider to the
     * next factory.
     */
    private void initialize(final RadioHotFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The fragment itself serves as the contract's view.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter factory receives the fragment as the contract's view. DoubleCheck creates
      // the presenter lazily on first get() and keeps it, so the presenter and the view refer to
      // each other only once.
      this.presenterProvider = DoubleCheck.provider(RadioHotContract_Presenter_Factory.create(bindPresenterProvider));
      // The injector receives both providers. When injectMembers runs, it pulls the shared
      // ViewModel factory and this subcomponent's presenter and sets them on the fragment.
      this.radioHotFragmentMembersInjector = RadioHotFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(RadioHotFragment fragment) {
      // Injecting the same fragment twice sets the same presenter again, because presenterProvider
      // is cached for this subcomponent.
      radioHotFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Collects the one required input, the NewLiveChildFragment, before build() creates the
   * subcomponent. It is an inner class so the subcomponent it creates can reach the outer
   * component's fields.
   */
  private final class NewLiveChildFragmentSubcomponentBuilder extends ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent.Builder {
    private NewLiveChildFragment seedInstance;

    @Override
    public ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent build() {
      // Checked here rather than in the subcomponent. For example, calling build() without
      // seedInstance throws IllegalStateException, and the message is NewLiveChildFragment's
      // canonical name followed by "must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(NewLiveChildFragment.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed along; the subcomponent's initialize reads
      // builder.seedInstance from it.
      return new NewLiveChildFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewLiveChildFragment instance) {
      // A null argument fails at once with a NullPointerException from checkNotNull instead of
      // later in build(). Calling this again replaces the earlier fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same structure as the RadioHot subcomponent, with NewLiveChildContract types in place of
   * RadioHotContract. It owns one presenter for the single fragment it was built with and borrows
   * the outer component's ViewModel factory.
   */
  private final class NewLiveChildFragmentSubcomponentImpl implements ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent {
    private MembersInjector<NewLiveChildFragment> newLiveChildFragmentMembersInjector;

    /**
     * Cached by DoubleCheck in initialize, so this subcomponent hands out only one presenter.
     */
    private Provider<NewLiveChildContract.Presenter> presenterProvider;

    private Provider<NewLiveChildFragment> seedInstanceProvider;

    private Provider<NewLiveChildContract.View> bindPresenterProvider;

    /**
     * Holds the same provider object as the outer criViewModelFactoryProvider, not a copy of the
     * factory.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Performs all wiring up front, so the builder is read only here.
     */
    private NewLiveChildFragmentSubcomponentImpl(NewLiveChildFragmentSubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Order matters as in the RadioHot subcomponent: the seed provider must exist before the view
     * alias, and both must exist before the presenter factory and the injector are created from
     * them.
     */
    private void initialize(final NewLiveChildFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      // Wraps the fragment that the builder already checked for null, so get() always returns that
      // fragment.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The fragment itself serves as the contract's view.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter is built lazily around the fragment-as-view and kept for this subcomponent's
      // lifetime.
      this.presenterProvider = DoubleCheck.provider(NewLiveChildContract_Presenter_Factory.create(bindPresenterProvider));
      // Combines the shared ViewModel factory with this fragment's presenter; injectMembers later
      // places both into the fragment.
      this.newLiveChildFragmentMembersInjector = NewLiveChildFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewLiveChildFragment fragment) {
      // Uses the injector prepared in initialize. Passing a fragment other than the seed still
      // gives it the presenter bound to the seed fragment as its view.
      newLiveChildFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
