/*
 * Assembles the app's view models for dependency injection with Dagger providers, one chain per
 * screen. A ChinaNewsModule factory supplies a data source, a repository is built from that
 * source, and a view model factory combines the repository with the Application. That view model
 * provider is then stored a second time as a Provider<ViewModel>. Data sources and repositories
 * are wrapped in DoubleCheck, so each is created at most once per component, while most view
 * models are rebuilt on every get(). initialize3 reads several provider fields it does not assign,
 * so they must already be set when it is called.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import cn.tortaren.www.chinanews.city.list.CityListRepository;
import cn.tortaren.www.chinanews.city.list.CityListRepository_Factory;
import cn.tortaren.www.chinanews.city.list.CityListViewModel;
import cn.tortaren.www.chinanews.city.list.CityListViewModel_Factory;
import cn.tortaren.www.chinanews.city.menu.MenuCityListRepository;
import cn.tortaren.www.chinanews.city.menu.MenuCityListRepository_Factory;
import cn.tortaren.www.chinanews.city.menu.MenuCityListViewModel;
import cn.tortaren.www.chinanews.city.menu.MenuCityListViewModel_Factory;
import cn.tortaren.www.chinanews.city.news.CityNewsRepository;
import cn.tortaren.www.chinanews.city.news.CityNewsRepository_Factory;
import cn.tortaren.www.chinanews.city.news.CityNewsViewModel;
import cn.tortaren.www.chinanews.city.news.CityNewsViewModel_Factory;
import cn.tortaren.www.chinanews.comment.fragment.CommentRepository;
import cn.tortaren.www.chinanews.comment.fragment.CommentRepository_Factory;
import cn.tortaren.www.chinanews.comment.fragment.CommentViewModel;
import cn.tortaren.www.chinanews.comment.fragment.CommentViewModel_Factory;
import cn.tortaren.www.chinanews.cover.CoverRepository;
import cn.tortaren.www.chinanews.cover.CoverRepository_Factory;
import cn.tortaren.www.chinanews.cover.CoverViewModel;
import cn.tortaren.www.chinanews.cover.CoverViewModel_Factory;
import cn.tortaren.www.chinanews.favorite.FavoriteRepository;
import cn.tortaren.www.chinanews.favorite.FavoriteRepository_Factory;
import cn.tortaren.www.chinanews.favorite.FavoriteViewModel;
import cn.tortaren.www.chinanews.favorite.FavoriteViewModel_Factory;
import cn.tortaren.www.chinanews.feedback.FeedbackRepository;
import cn.tortaren.www.chinanews.feedback.FeedbackRepository_Factory;
import cn.tortaren.www.chinanews.feedback.FeedbackViewModel;
import cn.tortaren.www.chinanews.feedback.FeedbackViewModel_Factory;
import cn.tortaren.www.chinanews.history.HistoryRepository;
import cn.tortaren.www.chinanews.history.HistoryRepository_Factory;
import cn.tortaren.www.chinanews.history.HistoryViewModel;
import cn.tortaren.www.chinanews.history.HistoryViewModel_Factory;
import cn.tortaren.www.chinanews.inchina.InChinaViewModel;
import cn.tortaren.www.chinanews.language.edit.EditLanguageRepository;
import cn.tortaren.www.chinanews.language.edit.EditLanguageRepository_Factory;
import cn.tortaren.www.chinanews.language.edit.EditLanguageViewModel;
import cn.tortaren.www.chinanews.language.edit.EditLanguageViewModel_Factory;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageRepository_Factory;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageViewModel_Factory;
import cn.tortaren.www.chinanews.language.set.SetLanguageRepository_Factory;
import cn.tortaren.www.chinanews.language.set.SetLanguageViewModel_Factory;
import cn.tortaren.www.chinanews.live.LiveRepository;
import cn.tortaren.www.chinanews.live.LiveRepository_Factory;
import cn.tortaren.www.chinanews.live.LiveViewModel;
import cn.tortaren.www.chinanews.live.LiveViewModel_Factory;
import cn.tortaren.www.chinanews.live.child.LiveChildRepository;
import cn.tortaren.www.chinanews.live.child.LiveChildRepository_Factory;
import cn.tortaren.www.chinanews.live.child.LiveChildViewModel;
import cn.tortaren.www.chinanews.live.child.LiveChildViewModel_Factory;
import cn.tortaren.www.chinanews.live.program.ProgramViewModel_Factory;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailRepository_Factory;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailViewModel_Factory;
import cn.tortaren.www.chinanews.menu.MenuRepository;
import cn.tortaren.www.chinanews.menu.MenuRepository_Factory;
import cn.tortaren.www.chinanews.menu.MenuViewModel;
import cn.tortaren.www.chinanews.menu.MenuViewModel_Factory;
import cn.tortaren.www.chinanews.message.MessageRepository;
import cn.tortaren.www.chinanews.message.MessageRepository_Factory;
import cn.tortaren.www.chinanews.message.MessageViewModel;
import cn.tortaren.www.chinanews.message.MessageViewModel_Factory;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailRepository;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailRepository_Factory;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailViewModel_Factory;
import cn.tortaren.www.chinanews.personal.PersonRepository;
import cn.tortaren.www.chinanews.personal.PersonRepository_Factory;
import cn.tortaren.www.chinanews.personal.PersonViewModel_Factory;
import cn.tortaren.www.chinanews.personal.center.PersonCenterRepository_Factory;
import cn.tortaren.www.chinanews.personal.center.PersonCenterViewModel_Factory;
import cn.tortaren.www.chinanews.personal.grow.GrowRepository;
import cn.tortaren.www.chinanews.personal.grow.GrowRepository_Factory;
import cn.tortaren.www.chinanews.personal.grow.GrowViewModel;
import cn.tortaren.www.chinanews.personal.grow.GrowViewModel_Factory;
import cn.tortaren.www.chinanews.personal.integral.IntegralRepository;
import cn.tortaren.www.chinanews.personal.integral.IntegralRepository_Factory;
import cn.tortaren.www.chinanews.personal.integral.IntegralViewModel;
import cn.tortaren.www.chinanews.personal.integral.IntegralViewModel_Factory;
import cn.tortaren.www.chinanews.personal.level.LevelRepository;
import cn.tortaren.www.chinanews.personal.level.LevelRepository_Factory;
import cn.tortaren.www.chinanews.personal.level.LevelViewModel;
import cn.tortaren.www.chinanews.personal.level.LevelViewModel_Factory;
import cn.tortaren.www.chinanews.personal.sign.SignRepository_Factory;
import cn.tortaren.www.chinanews.personal.sign.SignViewModel_Factory;
import cn.tortaren.www.chinanews.personal.task.TaskRepository_Factory;
import cn.tortaren.www.chinanews.personal.task.TaskViewModel_Factory;
import cn.tortaren.www.chinanews.program.ProgramRepository_Factory;
import cn.tortaren.www.chinanews.topline.TopLineFragmentViewModel_Factory;
import cn.tortaren.www.chinanews.topline.TopLineRepository_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider field per dependency, filled in by the
 * initialize methods from a Builder. Each screen's view model is held twice: once under its own
 * type, and once under a bind…$chinanews_releaseProvider field typed Provider<ViewModel> that
 * points at the same object.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Passed as the last constructor argument to every view model factory in initialize3, so every
   * view model receives the same Application provider. It is read but not assigned in initialize3,
   * so it must be non-null before that method runs.
   */
  private Provider<Application> applicationProvider;
  /**
   * The bind… fields from here down to the TopLine one are the typed view model providers recast
   * as Provider<ViewModel>. Each one is the same object as its typed counterpart, so calling get()
   * on it still builds or returns the concrete view model class.
   */
  private Provider<ViewModel> bindCityListViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindCityViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindCommentViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindCoverViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindEditLanguagaViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindFavoriteViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindFeedbackViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindGrowViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindHistoryViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindInChinaViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindIntegralViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLevelViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLiveChildFragmentViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLiveFragmentViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLiveProgramDetailViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindLiveProgramViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindMenuCityListViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindMenuViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindMessageViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindNewsDetailViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindParentLanguageViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindPersonCenterViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindPersonViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindProgramViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindSetLanguageViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindSignViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindTaskViewModel$chinanews_releaseProvider;
  private Provider<ViewModel> bindTopLineViewModel$chinanews_releaseProvider;
  /**
   * The typed repository and view model providers start here. Repository fields always hold
   * DoubleCheck wrappers, so one repository instance is shared by every view model created from
   * it. Most view model fields hold bare factories.
   */
  private Provider<CityListRepository> cityListRepositoryProvider;
  private Provider<CityListViewModel> cityListViewModelProvider;
  private Provider<CityNewsRepository> cityNewsRepositoryProvider;
  private Provider<CityNewsViewModel> cityNewsViewModelProvider;
  private Provider<CommentRepository> commentRepositoryProvider;
  private Provider<CommentViewModel> commentViewModelProvider;
  private Provider<CoverRepository> coverRepositoryProvider;
  private Provider<CoverViewModel> coverViewModelProvider;
  private Provider<EditLanguageRepository> editLanguageRepositoryProvider;
  private Provider<EditLanguageViewModel> editLanguageViewModelProvider;
  private Provider<FavoriteRepository> favoriteRepositoryProvider;
  private Provider<FavoriteViewModel> favoriteViewModelProvider;
  private Provider<FeedbackRepository> feedbackRepositoryProvider;
  private Provider<FeedbackViewModel> feedbackViewModelProvider;
  private Provider<GrowRepository> growRepositoryProvider;
  private Provider<GrowViewModel> growViewModelProvider;
  private Provider<HistoryRepository> historyRepositoryProvider;
  private Provider<HistoryViewModel> historyViewModelProvider;
  /**
   * Only read in initialize3, which reuses it for the InChina binding. It has to be assigned
   * earlier, or the binding copies a null reference.
   */
  private Provider<InChinaViewModel> inChinaViewModelProvider;
  private Provider<IntegralRepository> integralRepositoryProvider;
  private Provider<IntegralViewModel> integralViewModelProvider;
  private Provider<LevelRepository> levelRepositoryProvider;
  private Provider<LevelViewModel> levelViewModelProvider;
  private Provider<LiveChildRepository> liveChildRepositoryProvider;
  private Provider<LiveChildViewModel> liveChildViewModelProvider;
  private Provider<LiveRepository> liveRepositoryProvider;
  private Provider<LiveViewModel> liveViewModelProvider;
  private Provider<MenuCityListRepository> menuCityListRepositoryProvider;
  private Provider<MenuCityListViewModel> menuCityListViewModelProvider;
  private Provider<MenuRepository> menuRepositoryProvider;
  private Provider<MenuViewModel> menuViewModelProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<MessageViewModel> messageViewModelProvider;
  private Provider<NewsDetailRepository> newsDetailRepositoryProvider;
  private Provider<PersonRepository> personRepositoryProvider;

  // Builds each screen's repository and view model and exposes the view model
  // as a Provider<ViewModel> binding.
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // The cast is unchecked because Provider<InChinaViewModel> is not a subtype of
    // Provider<ViewModel> under Java's invariant generics. The raw Provider bridges the two, and
    // @SuppressWarnings on the method silences the warning. The field value is copied at this
    // moment, so a later reassignment of inChinaViewModelProvider would not be seen here.
    this.bindInChinaViewModel$chinanews_releaseProvider =
        (Provider) inChinaViewModelProvider;
    // One memoized edit-language data source is created here and passed to three repositories
    // below: EditLanguage, SetLanguage and ParentLanguage. All three therefore get the same
    // instance on get(). It must be assigned before those repository factories are created,
    // because create() captures whatever reference the field holds at that moment.
    this.provideEditLanguageProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideEditLanguageFactory.create(builder.chinaNewsModule));
    // MembersInjectors.noOp() means nothing is injected into fields after construction, so the
    // repository receives its dependencies only through the constructor argument. DoubleCheck
    // makes the first get() build the repository and every later get() return that same object.
    this.editLanguageRepositoryProvider =
        DoubleCheck.provider(
            EditLanguageRepository_Factory.create(
                MembersInjectors.<EditLanguageRepository>noOp(), provideEditLanguageProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new EditLanguageViewModel. All of those
    // instances still share the single repository from the line above.
    this.editLanguageViewModelProvider =
        EditLanguageViewModel_Factory.create(
            MembersInjectors.<EditLanguageViewModel>noOp(),
            editLanguageRepositoryProvider,
            applicationProvider);
    // Same unchecked raw cast as the InChina binding. The field points at the very object assigned
    // just above, so this line must stay after that assignment, or it copies null.
    this.bindEditLanguagaViewModel$chinanews_releaseProvider =
        (Provider) editLanguageViewModelProvider;
    // Uses the same provideEditLanguageProvider as the EditLanguage repository. A get() here
    // therefore receives the same data-source object, while the repository itself is a separate
    // memoized instance.
    this.setLanguageRepositoryProvider =
        DoubleCheck.provider(
            SetLanguageRepository_Factory.create(
                MembersInjectors.noOp(), provideEditLanguageProvider));
    // Type arguments for noOp() are inferred from the factory's parameter here, unlike the
    // explicit <EditLanguageViewModel> form above. Both calls produce the same injector.
    this.setLanguageViewModelProvider =
        SetLanguageViewModel_Factory.create(
            MembersInjectors.noOp(),
            setLanguageRepositoryProvider,
            applicationProvider);
    this.bindSetLanguageViewModel$chinanews_releaseProvider =
        (Provider) setLanguageViewModelProvider;
    // Memoized advertisement data source from the module the Builder holds. Every
    // ChinaNewsModule_…Factory in this method receives that same builder.chinaNewsModule instance.
    this.provideAdvertisementProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideAdvertisementFactory.create(builder.chinaNewsModule));
    // Reads provideAdvertisementProvider, which was assigned just above. Swapping these two
    // statements would pass a null provider into the factory.
    this.coverRepositoryProvider =
        DoubleCheck.provider(
            CoverRepository_Factory.create(
                MembersInjectors.<CoverRepository>noOp(), provideAdvertisementProvider));
    this.coverViewModelProvider =
        CoverViewModel_Factory.create(
            MembersInjectors.<CoverViewModel>noOp(),
            coverRepositoryProvider,
            applicationProvider);
    this.bindCoverViewModel$chinanews_releaseProvider = (Provider) coverViewModelProvider;
    // provideChannelProvider is read but not assigned in this method. It must already hold a
    // provider when initialize3 runs, for the same capture-at-create reason as the other sources.
    this.menuRepositoryProvider =
        DoubleCheck.provider(
            MenuRepository_Factory.create(
                MembersInjectors.<MenuRepository>noOp(), provideChannelProvider));
    this.menuViewModelProvider =
        MenuViewModel_Factory.create(
            MembersInjectors.<MenuViewModel>noOp(),
            menuRepositoryProvider,
            applicationProvider);
    this.bindMenuViewModel$chinanews_releaseProvider = (Provider) menuViewModelProvider;
    // Each data-source, repository and view model triple from here on follows the same three-step
    // order. The source is created first, then the repository that captures it, then the view
    // model that captures the repository and the Application provider.
    this.provideMessageListProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideMessageListFactory.create(builder.chinaNewsModule));
    this.messageRepositoryProvider =
        DoubleCheck.provider(
            MessageRepository_Factory.create(
                MembersInjectors.<MessageRepository>noOp(), provideMessageListProvider));
    this.messageViewModelProvider =
        MessageViewModel_Factory.create(
            MembersInjectors.<MessageViewModel>noOp(),
            messageRepositoryProvider,
            applicationProvider);
    this.bindMessageViewModel$chinanews_releaseProvider = (Provider) messageViewModelProvider;
    this.provideFeedbackProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideFeedbackFactory.create(builder.chinaNewsModule));
    this.feedbackRepositoryProvider =
        DoubleCheck.provider(
            FeedbackRepository_Factory.create(
                MembersInjectors.<FeedbackRepository>noOp(), provideFeedbackProvider));
    this.feedbackViewModelProvider =
        FeedbackViewModel_Factory.create(
            MembersInjectors.<FeedbackViewModel>noOp(),
            feedbackRepositoryProvider,
            applicationProvider);
    this.bindFeedbackViewModel$chinanews_releaseProvider = (Provider) feedbackViewModelProvider;
    // Memoized news-detail source, consumed only by NewsDetailRepository in this method.
    this.provideReadNewsDetailProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideReadNewsDetailFactory.create(builder.chinaNewsModule));
    this.newsDetailRepositoryProvider =
        DoubleCheck.provider(
            NewsDetailRepository_Factory.create(
                MembersInjectors.<NewsDetailRepository>noOp(), provideReadNewsDetailProvider));
    // The NewsDetailViewModel type is known here only through its factory. The typed provider is
    // still stored so the bind field below can be copied from it.
    this.newsDetailViewModelProvider =
        NewsDetailViewModel_Factory.create(
            MembersInjectors.noOp(),
            newsDetailRepositoryProvider,
            applicationProvider);
    this.bindNewsDetailViewModel$chinanews_releaseProvider = (Provider) newsDetailViewModelProvider;
    // provideSendCommentProvider is read but not assigned in initialize3, so it has to be set
    // before this method is called.
    this.commentRepositoryProvider =
        DoubleCheck.provider(
            CommentRepository_Factory.create(
                MembersInjectors.<CommentRepository>noOp(), provideSendCommentProvider));
    this.commentViewModelProvider =
        CommentViewModel_Factory.create(
            MembersInjectors.<CommentViewModel>noOp(),
            commentRepositoryProvider,
            applicationProvider);
    this.bindCommentViewModel$chinanews_releaseProvider = (Provider) commentViewModelProvider;
    // The live child-menu source feeds LiveRepository, not LiveChildRepository.
    // LiveChildRepository draws from the shared news-content source instead.
    this.provideLiveChildMenuProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideLiveChildMenuFactory.create(builder.chinaNewsModule));
    // Memoized, so the single LiveRepository built from the child-menu source backs every
    // LiveViewModel created afterwards.
    this.liveRepositoryProvider =
        DoubleCheck.provider(
            LiveRepository_Factory.create(
                MembersInjectors.<LiveRepository>noOp(), provideLiveChildMenuProvider));
    this.liveViewModelProvider =
        LiveViewModel_Factory.create(
            MembersInjectors.<LiveViewModel>noOp(), liveRepositoryProvider, applicationProvider);
    this.bindLiveFragmentViewModel$chinanews_releaseProvider = (Provider) liveViewModelProvider;
    // provideNewsContentProvider is shared by three repositories in this method: LiveChild,
    // CityNews and TopLine. All of them get the same memoized source. Like the channel and
    // send-comment sources, it is not assigned here and must already be set.
    this.liveChildRepositoryProvider =
        DoubleCheck.provider(
            LiveChildRepository_Factory.create(
                MembersInjectors.<LiveChildRepository>noOp(), provideNewsContentProvider));
    this.liveChildViewModelProvider =
        LiveChildViewModel_Factory.create(
            MembersInjectors.<LiveChildViewModel>noOp(),
            liveChildRepositoryProvider,
            applicationProvider);
    this.bindLiveChildFragmentViewModel$chinanews_releaseProvider =
        (Provider) liveChildViewModelProvider;
    // Memoized program-list source, used only by ProgramRepository below.
    this.provideProgramListProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideProgramListFactory.create(builder.chinaNewsModule));
    // This single memoized ProgramRepository is passed to two different view model factories. One
    // is the live.program ProgramViewModel created next; the other is the program-package
    // ProgramViewModel created near the end. Both kinds of view model read the same repository
    // object, and this line must run before either factory is created.
    this.programRepositoryProvider =
        DoubleCheck.provider(
            ProgramRepository_Factory.create(
                MembersInjectors.noOp(), provideProgramListProvider));
    this.programViewModelProvider =
        ProgramViewModel_Factory.create(
            MembersInjectors.noOp(),
            programRepositoryProvider,
            applicationProvider);
    // Bound under the LiveProgram key rather than the plain Program key. The plain Program key is
    // filled from programViewModelProvider2.
    this.bindLiveProgramViewModel$chinanews_releaseProvider = (Provider) programViewModelProvider;
    this.providePlaybillListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvidePlaybillListFactory.create(builder.chinaNewsModule));
    this.programDetailRepositoryProvider =
        DoubleCheck.provider(
            ProgramDetailRepository_Factory.create(
                MembersInjectors.noOp(), providePlaybillListProvider));
    this.programDetailViewModelProvider =
        ProgramDetailViewModel_Factory.create(
            MembersInjectors.noOp(),
            programDetailRepositoryProvider,
            applicationProvider);
    // Same unchecked raw cast as the other bindings. It points at the program-detail factory built
    // just above.
    this.bindLiveProgramDetailViewModel$chinanews_releaseProvider =
        (Provider) programDetailViewModelProvider;
    // Memoized account-info source that feeds PersonRepository.
    this.provideAccountInfoProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideAccountInfoFactory.create(builder.chinaNewsModule));
    this.personRepositoryProvider =
        DoubleCheck.provider(
            PersonRepository_Factory.create(
                MembersInjectors.<PersonRepository>noOp(), provideAccountInfoProvider));
    this.personViewModelProvider =
        PersonViewModel_Factory.create(
            MembersInjectors.noOp(), personRepositoryProvider, applicationProvider);
    this.bindPersonViewModel$chinanews_releaseProvider = (Provider) personViewModelProvider;
    // A third repository built from the shared edit-language source. ParentLanguage, EditLanguage
    // and SetLanguage repositories all see the same source instance.
    this.parentLanguageRepositoryProvider =
        DoubleCheck.provider(
            ParentLanguageRepository_Factory.create(
                MembersInjectors.noOp(), provideEditLanguageProvider));
    this.parentLanguageViewModelProvider =
        ParentLanguageViewModel_Factory.create(
            MembersInjectors.noOp(),
            parentLanguageRepositoryProvider,
            applicationProvider);
    this.bindParentLanguageViewModel$chinanews_releaseProvider =
        (Provider) parentLanguageViewModelProvider;
    // Memoized personal-menu source for the person-center repository.
    this.providePersonalMenuProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvidePersonalMenuFactory.create(builder.chinaNewsModule));
    this.personCenterRepositoryProvider =
        DoubleCheck.provider(
            PersonCenterRepository_Factory.create(
                MembersInjectors.noOp(), providePersonalMenuProvider));
    this.personCenterViewModelProvider =
        PersonCenterViewModel_Factory.create(
            MembersInjectors.noOp(),
            personCenterRepositoryProvider,
            applicationProvider);
    this.bindPersonCenterViewModel$chinanews_releaseProvider =
        (Provider) personCenterViewModelProvider;
    // The level-integral source is shared by LevelRepository here and SignRepository further down.
    // Both repositories receive the same memoized instance, so this line must precede both.
    this.provideLevelIntegralProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideLevelIntegralFactory.create(builder.chinaNewsModule));
    this.levelRepositoryProvider =
        DoubleCheck.provider(
            LevelRepository_Factory.create(
                MembersInjectors.<LevelRepository>noOp(), provideLevelIntegralProvider));
    this.levelViewModelProvider =
        LevelViewModel_Factory.create(
            MembersInjectors.<LevelViewModel>noOp(), levelRepositoryProvider, applicationProvider);
    this.bindLevelViewModel$chinanews_releaseProvider = (Provider) levelViewModelProvider;
    // Memoized grow-up list source, used only by GrowRepository below.
    this.provideGrowUpListDataProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideGrowUpListDataFactory.create(builder.chinaNewsModule));
    this.growRepositoryProvider =
        DoubleCheck.provider(
            GrowRepository_Factory.create(
                MembersInjectors.<GrowRepository>noOp(), provideGrowUpListDataProvider));
    this.growViewModelProvider =
        GrowViewModel_Factory.create(
            MembersInjectors.<GrowViewModel>noOp(), growRepositoryProvider, applicationProvider);
    this.bindGrowViewModel$chinanews_releaseProvider = (Provider) growViewModelProvider;
    this.provideIntegralListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideIntegralListFactory.create(builder.chinaNewsModule));
    this.integralRepositoryProvider =
        DoubleCheck.provider(
            IntegralRepository_Factory.create(
                MembersInjectors.<IntegralRepository>noOp(), provideIntegralListProvider));
    this.integralViewModelProvider =
        IntegralViewModel_Factory.create(
            MembersInjectors.<IntegralViewModel>noOp(),
            integralRepositoryProvider,
            applicationProvider);
    this.bindIntegralViewModel$chinanews_releaseProvider = (Provider) integralViewModelProvider;
    this.provideTaskListDataProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideTaskListDataFactory.create(builder.chinaNewsModule));
    this.taskRepositoryProvider =
        DoubleCheck.provider(
            TaskRepository_Factory.create(
                MembersInjectors.noOp(), provideTaskListDataProvider));
    this.taskViewModelProvider =
        TaskViewModel_Factory.create(
            MembersInjectors.noOp(), taskRepositoryProvider, applicationProvider);
    this.bindTaskViewModel$chinanews_releaseProvider = (Provider) taskViewModelProvider;
    // Reuses provideLevelIntegralProvider, the same source object LevelRepository received,
    // instead of creating a separate source for sign-in.
    this.signRepositoryProvider =
        DoubleCheck.provider(
            SignRepository_Factory.create(
                MembersInjectors.noOp(), provideLevelIntegralProvider));
    this.signViewModelProvider =
        SignViewModel_Factory.create(
            MembersInjectors.noOp(), signRepositoryProvider, applicationProvider);
    this.bindSignViewModel$chinanews_releaseProvider = (Provider) signViewModelProvider;
    this.provideFavoriteListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideFavoriteListFactory.create(builder.chinaNewsModule));
    this.favoriteRepositoryProvider =
        DoubleCheck.provider(
            FavoriteRepository_Factory.create(
                MembersInjectors.<FavoriteRepository>noOp(), provideFavoriteListProvider));
    this.favoriteViewModelProvider =
        FavoriteViewModel_Factory.create(
            MembersInjectors.<FavoriteViewModel>noOp(),
            favoriteRepositoryProvider,
            applicationProvider);
    this.bindFavoriteViewModel$chinanews_releaseProvider = (Provider) favoriteViewModelProvider;
    // Another consumer of the shared news-content source, alongside the LiveChild and TopLine
    // repositories.
    this.cityNewsRepositoryProvider =
        DoubleCheck.provider(
            CityNewsRepository_Factory.create(
                MembersInjectors.<CityNewsRepository>noOp(), provideNewsContentProvider));
    // Unlike most view models here, this one is wrapped in DoubleCheck. The first get() builds one
    // CityNewsViewModel, and every later get(), including through the City binding, returns that
    // same object for the component's lifetime.
    this.cityNewsViewModelProvider =
        DoubleCheck.provider(
            CityNewsViewModel_Factory.create(
                MembersInjectors.<CityNewsViewModel>noOp(),
                cityNewsRepositoryProvider,
                applicationProvider));
    // Because cityNewsViewModelProvider is the DoubleCheck wrapper, this binding also hands out
    // the single cached CityNewsViewModel, not a new one per request.
    this.bindCityViewModel$chinanews_releaseProvider = (Provider) cityNewsViewModelProvider;
    this.provideCityListProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideCityListFactory.create(builder.chinaNewsModule));
    this.cityListRepositoryProvider =
        DoubleCheck.provider(
            CityListRepository_Factory.create(
                MembersInjectors.<CityListRepository>noOp(), provideCityListProvider));
    this.cityListViewModelProvider =
        CityListViewModel_Factory.create(
            MembersInjectors.<CityListViewModel>noOp(),
            cityListRepositoryProvider,
            applicationProvider);
    this.bindCityListViewModel$chinanews_releaseProvider = (Provider) cityListViewModelProvider;
    this.programViewModelProvider2 =
        cn.tortaren.www.chinanews.program.ProgramViewModel_Factory.create(
            MembersInjectors.<cn.tortaren.www.chinanews.program.ProgramViewModel>noOp(),
            programRepositoryProvider,
            applicationProvider);
    // The second program binding. It is distinct from the LiveProgram binding but backed by the
    // same repository instance.
    this.bindProgramViewModel$chinanews_releaseProvider = (Provider) programViewModelProvider2;
    // Third repository over the shared news-content source, memoized like the others.
    this.topLineRepositoryProvider =
        DoubleCheck.provider(
            TopLineRepository_Factory.create(
                MembersInjectors.noOp(), provideNewsContentProvider));
    // Wrapped in DoubleCheck like CityNewsViewModel. All requests through the TopLine binding
    // receive one shared TopLineFragmentViewModel rather than a fresh instance each time.
    this.topLineFragmentViewModelProvider =
        DoubleCheck.provider(
            TopLineFragmentViewModel_Factory.create(
                MembersInjectors.noOp(),
                topLineRepositoryProvider,
                applicationProvider));
    this.bindTopLineViewModel$chinanews_releaseProvider =
        (Provider) topLineFragmentViewModelProvider;
    // Memoized history-list source, used only by HistoryRepository below.
    this.provideHistoryListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideHistoryListFactory.create(builder.chinaNewsModule));
    this.historyRepositoryProvider =
        DoubleCheck.provider(
            HistoryRepository_Factory.create(
                MembersInjectors.<HistoryRepository>noOp(), provideHistoryListProvider));
    this.historyViewModelProvider =
        HistoryViewModel_Factory.create(
            MembersInjectors.<HistoryViewModel>noOp(),
            historyRepositoryProvider,
            applicationProvider);
    this.bindHistoryViewModel$chinanews_releaseProvider = (Provider) historyViewModelProvider;
    // Memoized menu-city-list source. It is separate from provideCityListProvider, which backs
    // CityListRepository.
    this.provideMenuCityListProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideMenuCityListFactory.create(builder.chinaNewsModule));
    this.menuCityListRepositoryProvider =
        DoubleCheck.provider(
            MenuCityListRepository_Factory.create(
                MembersInjectors.<MenuCityListRepository>noOp(), provideMenuCityListProvider));
    this.menuCityListViewModelProvider =
        MenuCityListViewModel_Factory.create(
            MembersInjectors.<MenuCityListViewModel>noOp(),
            menuCityListRepositoryProvider,
            applicationProvider);
    this.bindMenuCityListViewModel$chinanews_releaseProvider =
        (Provider) menuCityListViewModelProvider;
    this.provideTangramListProvider = DoubleCheck.provider(
            ChinaNewsModule_ProvideTangramListFactory.create(builder.chinaNewsModule));
  }
}
