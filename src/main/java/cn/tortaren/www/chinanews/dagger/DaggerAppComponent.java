/*
 * Holds the state of the app-wide dependency graph as javax.inject providers, each of which yields
 * an object when get() is called. The fields fall into layers: injector factories for activities
 * and for support-library fragments; two dispatching injectors that pick among those factories by
 * the runtime class of the object being injected; builders for per-screen subcomponents; ViewModel
 * and repository providers; one CriViewModelFactory provider; and a members injector for
 * ChinaNewsApp. Every field is private and non-final, so none is fixed at declaration. Each
 * reference starts as null and only code inside this class can assign or read it.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.app.ChinaNewsApp;
import cn.tortaren.www.chinanews.channel.ChannelRepository;
import cn.tortaren.www.chinanews.channel.ChannelViewModel;
import cn.tortaren.www.chinanews.channel.fragment.model.ChannelFragmentViewModel;
import cn.tortaren.www.chinanews.childcomm.ChildCommentRepository;
import cn.tortaren.www.chinanews.childcomm.ChildCommentViewModel;
import cn.tortaren.www.chinanews.city.list.CityListRepository;
import cn.tortaren.www.chinanews.city.list.CityListViewModel;
import cn.tortaren.www.chinanews.city.news.CityNewsRepository;
import cn.tortaren.www.chinanews.city.news.CityNewsViewModel;
import cn.tortaren.www.chinanews.comment.fragment.CommentRepository;
import cn.tortaren.www.chinanews.comment.fragment.CommentViewModel;
import cn.tortaren.www.chinanews.cover.CoverRepository;
import cn.tortaren.www.chinanews.cover.CoverViewModel;
import cn.tortaren.www.chinanews.language.edit.EditLanguageRepository;
import cn.tortaren.www.chinanews.language.edit.EditLanguageViewModel;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageRepository;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageViewModel;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListRepository;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListViewModel;
import cn.tortaren.www.revision.discover.DiscoverRepository;
import cn.tortaren.www.revision.discover.DiscoverViewModel;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsRepository;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsViewModel;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListRepository;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListViewModel;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseRepository;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseViewModel;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import www.crionline.cn.library.data.factory.CriViewModelFactory;

/**
 * Final, so no subclass can change how the graph is wired. Callers see it only through the
 * AppComponent interface, because every field below is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * First of 55 activity injector factory providers: this one has no suffix and the rest run from
   * 2 to 55. Each Provider yields an AndroidInjector.Factory that builds an injector for one
   * activity instance. The wildcard lets factories for different Activity subclasses share one
   * field type. The numeric suffix alone does not say which activity a factory serves.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider18;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider19;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider20;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider21;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider22;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider23;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider24;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider25;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider26;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider27;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider28;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider29;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider30;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider31;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider32;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider33;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider34;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider35;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider36;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider37;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider38;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider39;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider40;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider41;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider42;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider43;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider44;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider45;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider46;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider47;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider48;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider49;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider50;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider51;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider52;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider53;

  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider54;

  /**
   * Last of the Activity-bound factories. Every field from the first factory down to here matches
   * Activity, and every field from the next one through suffix 82 matches Fragment. The two groups
   * cannot be mixed, because Provider is invariant in its type argument: a fragment factory
   * provider cannot be stored in an Activity-typed field.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
          bindAndroidInjectorFactoryProvider55;

  /**
   * Starts 27 fragment factory providers, suffixes 56 to 82, which makes 82 injector factory
   * fields in all (55 + 27). Fragment here is android.support.v4.app.Fragment from the imports,
   * not the platform android.app.Fragment. A platform fragment does not extend this type, so these
   * factories can only serve support-library fragments.
   */
  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider56;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider57;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider58;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider59;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider60;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider61;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider62;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider63;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider64;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider65;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider66;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider67;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider68;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider69;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider70;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider71;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider72;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider73;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider74;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider75;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider76;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider77;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider78;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider79;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider80;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider81;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
          bindAndroidInjectorFactoryProvider82;

  /**
   * Dispatches activity injection. A DispatchingAndroidInjector looks up the factory registered
   * for the exact runtime class of the activity it receives. If none is registered, inject throws
   * IllegalArgumentException. An activity with no factory therefore fails when it is injected, not
   * when the graph is built.
   */
  private Provider<DispatchingAndroidInjector<Activity>>
          dispatchingAndroidInjectorProvider;

  /**
   * The same dispatch for support-library fragments. It is kept separate from the activity
   * injector because each is typed by its own base class, matching the two factory groups above.
   */
  private Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingAndroidInjectorProvider2;

  /**
   * Provider for the Application, typed as the platform Application rather than ChinaNewsApp.
   * Anything resolved through it sees only the base class's methods unless it casts.
   */
  private Provider<Application> applicationProvider;

  /**
   * First of 16 subcomponent builder providers; each get() hands out a Builder for a nested
   * subcomponent. Every one of the 16 is nested in a class with the ActivityModule_ prefix,
   * including those whose inner subcomponent is named for a fragment. The outer class name
   * therefore does not tell whether the target is an activity or a fragment.
   */
  private Provider<ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent.Builder>
          coverActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent.Builder>
          childCommentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Builder>
          cityListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent.Builder>
          editLanguageActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent.Builder>
          channelFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent.Builder>
          cityNewsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder>
          commentFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Builder>
          discoverFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent.Builder>
          discoverListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent.Builder>
          channelDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Activity-named and fragment-named builders are interleaved in this run. Each field is
   * independent, so reordering them changes nothing about what any of them holds.
   */
  private Provider<ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.Builder>
          allLiveDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent.Builder>
          channelBaseFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeChangeLanguageListFragment.ChangeLanguageListFragmentSubcomponent.Builder>
          changeLanguageListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateSubjectActivity.CreateSubjectActivitySubcomponent.Builder>
          createSubjectActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent.Builder>
          editorSubjectActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent.Builder>
          everyDayAdFragmentSubcomponentBuilderProvider;

  /**
   * First of 66 providers typed as the base ViewModel: 31 in this first run, the cover entry, 12
   * from the home entry to the city list entry, and 22 from the person center entry to the grow
   * entry. Because get() returns only ViewModel, a caller must cast to the concrete class. A cast
   * to the wrong class fails with ClassCastException at run time rather than at compile time.
   */
  private Provider<ViewModel> bindChannelViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindFavoriteViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindHistoryViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindMineCenterViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewsDetailViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSetLanguageViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindRadioListViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindRadioPlayerViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindRadioHotViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindRadioHistoryViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindPersonViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindParentLanguageViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLanguage3DTagViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewFavoriteViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindChannelBaseViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewsViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindVideoViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindTopLineViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSubChannelViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSubBannerViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindAllLanguageViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSignViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindMessageViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindFeedbackViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLevelViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindTaskViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindIntegralViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindFollowViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindInChinaViewModel$chinanews_releaseProvider;

  /**
   * The spelling in this name and the next one is part of the identifier. Any code referring to
   * these fields must use it exactly as written.
   */
  private Provider<ViewModel> bindChangeLanguagaListViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEditLanguagaViewModel$chinanews_releaseProvider;

  /**
   * The only CriViewModelFactory provider, so every lookup of the factory through this component
   * goes through the same Provider. Whether get() returns one shared factory or a new one each
   * call depends on the Provider assigned here, not on this declaration.
   */
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  /**
   * The cover ViewModel is reachable twice: here as the base ViewModel and in the next field as
   * the concrete CoverViewModel. Code that needs CoverViewModel members without a cast should read
   * the concrete field.
   */
  private Provider<ViewModel> bindCoverViewModel$chinanews_releaseProvider;

  private Provider<CoverViewModel> coverViewModelProvider;

  /**
   * Cover repository, declared right after the cover ViewModel fields. This is the one screen
   * whose base-typed, concrete and repository providers sit together. For the other screens the
   * three kinds are spread across the lower part of the class.
   */
  private Provider<CoverRepository> coverRepositoryProvider;

  /**
   * Second run of base-typed ViewModel providers, 12 fields through the city list entry. The same
   * cast rule applies as for the first run.
   */
  private Provider<ViewModel> bindHomeViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindProgramHomeViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindProgramViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSearchFirstViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewChannelViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLiveFragmentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindCommentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindMenuViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindMenuCityListViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindCityViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindChildCommentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindCityListViewModel$chinanews_releaseProvider;

  /**
   * Three repository providers (channel, change language list, edit language) declared apart from
   * their concrete ViewModel providers, which come near the end of the class. Field order has no
   * effect on what each field holds.
   */
  private Provider<ChannelRepository> channelRepositoryProvider;

  private Provider<ChangeLanguageListRepository> changeLanguageListRepositoryProvider;

  private Provider<EditLanguageRepository> editLanguageRepositoryProvider;

  /**
   * Third and longest run of base-typed ViewModel providers, 22 fields through the grow entry,
   * bringing the base-typed total to 31 + 1 + 12 + 22 = 66.
   */
  private Provider<ViewModel> bindPersonCenterViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindOtherNewsDetailViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLiveChildFragmentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLiveProgramViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindLiveProgramDetailViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEveryDayLeaderViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEveryDayNewsViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindSplashViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindManyLanguagesViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindTangramFragmentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEveryDayADViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindEverydaySubjectViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewMenuViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewLiveViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewLiveChildViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewSearchViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewSearchFragmentViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindDiscoverViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindDiscoverListViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindChannelDetailsViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindNewManyViewModel$chinanews_releaseProvider;

  private Provider<ViewModel> bindGrowViewModel$chinanews_releaseProvider;

  /**
   * Start of the concrete-typed providers, where get() returns the exact class and no cast is
   * needed. Counting the cover pair, there are 14 concrete ViewModel providers and 13 repository
   * providers. ChannelFragmentViewModel is the one ViewModel without a repository provider of
   * matching name.
   */
  private Provider<ChannelViewModel> channelViewModelProvider;

  private Provider<CommentViewModel> commentViewModelProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<ChildCommentViewModel> childCommentViewModelProvider;

  private Provider<ChildCommentRepository> childCommentRepositoryProvider;

  private Provider<CityListRepository> cityListRepositoryProvider;

  private Provider<CityListViewModel> cityListViewModelProvider;

  /**
   * Comes from the channel.fragment.model package, unlike the other concrete view models, which
   * sit beside their repositories in the same package according to the imports.
   */
  private Provider<ChannelFragmentViewModel> channelFragmentViewModelProvider;

  private Provider<CityNewsRepository> cityNewsRepositoryProvider;

  private Provider<CityNewsViewModel> cityNewsViewModelProvider;

  /**
   * Repository and ViewModel for the all-language screen. They come from the revision packages, as
   * do the discover, discover list, channel details, channel base and change language list pairs
   * that follow.
   */
  private Provider<AllLanguageRepository> allLanguageRepositoryProvider;

  private Provider<AllLanguageViewModel> allLanguageViewModelProvider;

  private Provider<DiscoverRepository> discoverRepositoryProvider;

  private Provider<DiscoverViewModel> discoverViewModelProvider;

  private Provider<DiscoverListRepository> discoverListRepositoryProvider;

  private Provider<DiscoverListViewModel> discoverListViewModelProvider;

  private Provider<ChannelDetailsRepository> channelDetailsRepositoryProvider;

  private Provider<ChannelDetailsViewModel> channelDetailsViewModelProvider;

  private Provider<ChannelBaseRepository> channelBaseRepositoryProvider;

  private Provider<ChannelBaseViewModel> channelBaseViewModelProvider;

  private Provider<EditLanguageViewModel> editLanguageViewModelProvider;

  /**
   * Closes the concrete ViewModel providers. Its repository provider appears earlier beside the
   * channel and edit language repositories, so its two halves sit far apart in the field list.
   */
  private Provider<ChangeLanguageListViewModel> changeLanguageListViewModelProvider;

  /**
   * Members injector for ChinaNewsApp: injectMembers fills the injectable fields and methods of an
   * instance that already exists rather than constructing one. It is typed to ChinaNewsApp, while
   * the application provider above is typed to Application. The concrete class is therefore known
   * here but not there.
   */
  private MembersInjector<ChinaNewsApp> chinaNewsAppMembersInjector;

}
