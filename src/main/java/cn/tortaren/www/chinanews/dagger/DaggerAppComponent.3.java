/*
 * Acts as the app's dependency-injection component: it implements AppComponent and keeps one
 * javax.inject.Provider per injectable type, so calling get() on a field yields a repository, a
 * view model, a data object or a builder for a per-screen subcomponent. Most screens form a family
 * of a subcomponent builder provider plus providers for that screen's repository and view model,
 * such as the radio, search, sign, splash, task and video sets. The constructor is private, so
 * callers must go through the static builder(). The Builder it returns is handed to the
 * constructor, which passes it through five initialize steps in a fixed order.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.TaskListData;
import cn.tortaren.www.chinanews.entity.Theme;
import cn.tortaren.www.chinanews.entity.VideoListModel;
import cn.tortaren.www.chinanews.language.set.SetLanguageRepository;
import cn.tortaren.www.chinanews.language.set.SetLanguageViewModel;
import cn.tortaren.www.chinanews.personal.sign.SignRepository;
import cn.tortaren.www.chinanews.personal.sign.SignViewModel;
import cn.tortaren.www.chinanews.personal.task.TaskRepository;
import cn.tortaren.www.chinanews.personal.task.TaskViewModel;
import cn.tortaren.www.chinanews.splash.SplashRepository;
import cn.tortaren.www.chinanews.splash.SplashViewModel;
import cn.tortaren.www.chinanews.topline.TopLineFragmentViewModel;
import cn.tortaren.www.chinanews.topline.TopLineRepository;
import cn.tortaren.www.revision.data.TangramList;
import cn.tortaren.www.revision.discover.activity.SubChannelRepository;
import cn.tortaren.www.revision.discover.activity.SubChannelViewModel;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerRepository;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerViewModel;
import cn.tortaren.www.revision.live.history.RadioHistoryRepository;
import cn.tortaren.www.revision.live.history.RadioHistoryViewModel;
import cn.tortaren.www.revision.live.hot.RadioHotRepository;
import cn.tortaren.www.revision.live.hot.RadioHotViewModel;
import cn.tortaren.www.revision.live.radiolist.RadioListRepository;
import cn.tortaren.www.revision.live.radiolist.RadioListViewModel;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerRepository;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerViewModel;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstRepository;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstViewModel;
import cn.tortaren.www.revision.tangramList.TangramFragmentViewModel;
import cn.tortaren.www.revision.tangramList.TangramRepository;
import cn.tortaren.www.revision.video.VideoRepository;
import cn.tortaren.www.revision.video.VideoViewModel;

import javax.inject.Provider;

/**
 * Declared final, so the provider wiring cannot be changed by a subclass; every instance comes
 * from builder() through the private constructor.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers for plain data entities (TangramList here, TaskListData and Theme next) that are not
   * tied to one screen's builder, repository and view model set.
   */
  private Provider<TangramList> provideTangramListProvider;

  private Provider<TaskListData> provideTaskListDataProvider;

  private Provider<Theme> provideThemeProvider;

  /**
   * Radio history family: a provider of that activity's subcomponent builder, then providers of
   * its repository and view model; the radio hot, radio list and radio player families below
   * repeat this three-field shape.
   */
  private Provider<ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent.Builder> radioHistoryActivitySubcomponentBuilderProvider;

  private Provider<RadioHistoryRepository> radioHistoryRepositoryProvider;

  private Provider<RadioHistoryViewModel> radioHistoryViewModelProvider;

  private Provider<ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent.Builder> radioHotFragmentSubcomponentBuilderProvider;

  private Provider<RadioHotRepository> radioHotRepositoryProvider;

  private Provider<RadioHotViewModel> radioHotViewModelProvider;

  private Provider<ActivityModule_RadioListModule.RadioListActivitySubcomponent.Builder> radioListActivitySubcomponentBuilderProvider;

  private Provider<RadioListRepository> radioListRepositoryProvider;

  private Provider<RadioListViewModel> radioListViewModelProvider;

  private Provider<ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent.Builder> radioPlayerActivitySubcomponentBuilderProvider;

  private Provider<RadioPlayerRepository> radioPlayerRepositoryProvider;

  private Provider<RadioPlayerViewModel> radioPlayerViewModelProvider;

  /**
   * The search first fragment family follows the same builder, repository and view model shape as
   * the radio families.
   */
  private Provider<ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent.Builder> searchFirstFragmentSubcomponentBuilderProvider;

  private Provider<SearchFirstRepository> searchFirstRepositoryProvider;

  private Provider<SearchFirstViewModel> searchFirstViewModelProvider;

  /**
   * The search subject activity has only a subcomponent builder provider, with no repository or
   * view model provider of its own; the same holds for the sub news detail, ranking, subject
   * comment, subject detail, subscription detail, subscription list, type detail and type search
   * screens below.
   */
  private Provider<ActivityModule_SearchSubjectActivity.SearchSubjectActivitySubcomponent.Builder> searchSubjectActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent.Builder> setLanguageActivitySubcomponentBuilderProvider;

  private Provider<SetLanguageRepository> setLanguageRepositoryProvider;

  private Provider<SetLanguageViewModel> setLanguageViewModelProvider;

  private Provider<ActivityModule_ContributeSignActivity.SignActivitySubcomponent.Builder> signActivitySubcomponentBuilderProvider;

  private Provider<SignRepository> signRepositoryProvider;

  private Provider<SignViewModel> signViewModelProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent.Builder> subBannerActivitySubcomponentBuilderProvider;

  private Provider<SubBannerRepository> subBannerRepositoryProvider;

  private Provider<SubBannerViewModel> subBannerViewModelProvider;

  private Provider<ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent.Builder> subChannelActivitySubcomponentBuilderProvider;

  private Provider<SubChannelRepository> subChannelRepositoryProvider;

  private Provider<SubChannelViewModel> subChannelViewModelProvider;

  private Provider<ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent.Builder> subNewsDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent.Builder> subRankingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SubjectCommentActivity.SubjectCommentActivitySubcomponent.Builder> subjectCommentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SubjectDetailActivity.SubjectDetailActivitySubcomponent.Builder> subjectDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent.Builder> subscriptionDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Builder> subscriptionListFragmentSubcomponentBuilderProvider;

  /**
   * The Tangram family lists its view model before its repository, while the radio families list
   * the repository first; the fields are in alphabetical order by name, so their order here says
   * nothing about which provider is created first.
   */
  private Provider<ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent.Builder> tangramFragmentSubcomponentBuilderProvider;

  private Provider<TangramFragmentViewModel> tangramFragmentViewModelProvider;

  private Provider<TangramRepository> tangramRepositoryProvider;

  /**
   * The task family pairs with the TaskListData provider declared near the top of the class.
   */
  private Provider<ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent.Builder> taskActivitySubcomponentBuilderProvider;

  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<TaskViewModel> taskViewModelProvider;

  private Provider<ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent.Builder> topLineFragmentSubcomponentBuilderProvider;

  private Provider<TopLineFragmentViewModel> topLineFragmentViewModelProvider;

  private Provider<TopLineRepository> topLineRepositoryProvider;

  private Provider<ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent.Builder> typeDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent.Builder> typeSearchActivitySubcomponentBuilderProvider;

  /**
   * The video family is the only screen family that keeps a data-entity provider of its own
   * (VideoListModel) next to its repository and view model.
   */
  private Provider<ActivityModule_AllVideoActivity.VideoActivitySubcomponent.Builder> videoActivitySubcomponentBuilderProvider;

  private Provider<VideoListModel> videoListProvider;

  private Provider<VideoRepository> videoRepositoryProvider;

  private Provider<VideoViewModel> videoViewModelProvider;

  /**
   * No field above has an initializer, so every provider is null until something assigns it; these
   * five initialize calls are the only work done during construction, and all of them receive the
   * same Builder, in the order shown.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
  }

  /**
   * Static entry point that returns a new Builder typed as AppComponent.Builder, so callers depend
   * only on the interface. Each call yields a separate builder, and each component created this
   * way holds its own set of provider fields.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

}
