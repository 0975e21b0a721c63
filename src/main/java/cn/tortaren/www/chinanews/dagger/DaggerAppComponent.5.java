/*
 * Wires the app's object graph: it builds a provider for every injectable activity and fragment,
 * collects them into two class-keyed maps, and turns each map into a dispatching injector. It also
 * builds one shared chain of network objects: interceptor, then OkHttp client, then Gson, then
 * Retrofit. Module data sources are chained into repositories, and those into view models that are
 * exposed as Provider<ViewModel>. initialize2 reads builder.application, builder.apiModule and
 * builder.chinaNewsModule, so those must be set before it runs. Order inside it matters, because
 * each factory keeps whatever provider value a field holds at the moment it is passed in.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.MainActivity;
import cn.tortaren.www.chinanews.app.ChinaNewsApp_MembersInjector;
import cn.tortaren.www.chinanews.channel.ChannelRepository_Factory;
import cn.tortaren.www.chinanews.channel.ChannelViewModel_Factory;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment;
import cn.tortaren.www.chinanews.channel.fragment.model.ChannelFragmentViewModel_Factory;
import cn.tortaren.www.chinanews.channel.fragment.model.NewsRepository_Factory;
import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity;
import cn.tortaren.www.chinanews.childcomm.ChildCommentRepository_Factory;
import cn.tortaren.www.chinanews.childcomm.ChildCommentViewModel_Factory;
import cn.tortaren.www.chinanews.city.list.CityListActivity;
import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity;
import cn.tortaren.www.chinanews.city.news.CityNewsFragment;
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment;
import cn.tortaren.www.chinanews.cover.CoverActivity;
import cn.tortaren.www.chinanews.favorite.FavoriteActivity;
import cn.tortaren.www.chinanews.feedback.FeedbackActivity;
import cn.tortaren.www.chinanews.history.HistoryActivity;
import cn.tortaren.www.chinanews.inchina.InChinaFragment;
import cn.tortaren.www.chinanews.inchina.InChinaRepository_Factory;
import cn.tortaren.www.chinanews.inchina.InChinaViewModel_Factory;
import cn.tortaren.www.chinanews.language.edit.EditLanguageActivity;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity;
import cn.tortaren.www.chinanews.language.set.SetLanguageActivity;
import cn.tortaren.www.chinanews.live.LiveFragment;
import cn.tortaren.www.chinanews.live.child.LiveChildActivity;
import cn.tortaren.www.chinanews.live.program.ProgramActivity;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity;
import cn.tortaren.www.chinanews.menu.other.MenuActivity;
import cn.tortaren.www.chinanews.message.MessageActivity;
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity;
import cn.tortaren.www.chinanews.personal.PersonActivity;
import cn.tortaren.www.chinanews.personal.center.MineCenterActivity;
import cn.tortaren.www.chinanews.personal.center.PersonCenterActivity;
import cn.tortaren.www.chinanews.personal.grow.GrowActivity;
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity;
import cn.tortaren.www.chinanews.personal.level.LevelActivity;
import cn.tortaren.www.chinanews.personal.sign.SignActivity;
import cn.tortaren.www.chinanews.personal.task.TaskActivity;
import cn.tortaren.www.chinanews.program.ProgramFragment;
import cn.tortaren.www.chinanews.splash.SplashActivity;
import cn.tortaren.www.chinanews.splash.SplashRepository_Factory;
import cn.tortaren.www.chinanews.splash.SplashViewModel_Factory;
import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity;
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity;
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity;
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity;
import cn.tortaren.www.chinanews.topline.TopLineFragment;
import cn.tortaren.www.revision.HomeActivity;
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity;
import cn.tortaren.www.revision.discover.DiscoverFragment;
import cn.tortaren.www.revision.discover.activity.SubChannelActivity;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsFragment;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerActivity;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment;
import cn.tortaren.www.revision.favorite.NewFavoriteActivity;
import cn.tortaren.www.revision.follow.FollowFragment;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment;
import cn.tortaren.www.revision.live.NewLiveFragment;
import cn.tortaren.www.revision.live.child.NewLiveChildFragment;
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity;
import cn.tortaren.www.revision.live.edition.ProgramHomeRepository_Factory;
import cn.tortaren.www.revision.live.edition.ProgramHomeViewModel_Factory;
import cn.tortaren.www.revision.live.history.RadioHistoryActivity;
import cn.tortaren.www.revision.live.hot.RadioHotFragment;
import cn.tortaren.www.revision.live.radiolist.RadioListActivity;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment;
import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment;
import cn.tortaren.www.revision.menu.NewMenuActivity;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity;
import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment;
import cn.tortaren.www.revision.search.NewSearchActivity;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment;
import cn.tortaren.www.revision.tangramList.TangramFragment;
import cn.tortaren.www.revision.video.VideoActivity;
import cn.tortaren.www.revision.video.VideoRepository_Factory;
import cn.tortaren.www.revision.video.VideoViewModel_Factory;

import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import www.tortaren.cn.library.api.ApiModule_ProvideCriRetrofitFactory;
import www.tortaren.cn.library.api.ApiModule_ProvideGsonFactory;
import www.tortaren.cn.library.api.ApiModule_ProvideInterceptorFactory;
import www.tortaren.cn.library.api.ApiModule_ProvideOkHttpClientFactory;

/**
 * Implements AppComponent by holding one Provider field per binding. Every field is assigned once
 * during initialization and then only read through get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns a fresh AllLiveDetailActivity subcomponent builder on every get(). It is exposed to
   * the activity map only through bindAndroidInjectorFactoryProvider53.
   */
  private Provider<ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.Builder> allLiveDetailActivitySubcomponentBuilderProvider;

  /**
   * Wraps builder.application in an InstanceFactory, so every get() returns that same object. The
   * OkHttp client and every view model in this component take it as a dependency.
   */
  private Provider<Application> applicationProvider;

  /**
   * Activity-map value for ProgramHomeActivity, the first entry in the map. The numbered fields
   * that follow run in the same order as the map: 1 to 55 are activity factories and 56 to 82 are
   * fragment factories.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  /**
   * Activity-map value for HistoryActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  /**
   * Activity-map value for SplashActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  /**
   * Activity-map value for MainActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  /**
   * Activity-map value for MessageActivity. Suffixes 5 to 9 are not declared in this block, but
   * the map still reads them.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  /**
   * Activity-map value for FeedbackActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  /**
   * Activity-map value for NewsDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  /**
   * Activity-map value for CreateSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  /**
   * Activity-map value for InputSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  /**
   * Activity-map value for SubjectCommentActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  /**
   * Activity-map value for SubjectDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

  /**
   * Activity-map value for SearchSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider17;

  /**
   * Activity-map value for LiveChildActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider18;

  /**
   * Activity-map value for ProgramActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider19;

  /**
   * Activity-map value for ProgramDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider20;

  /**
   * Activity-map value for PersonActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider21;

  /**
   * Activity-map value for ParentLanguageActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider22;

  /**
   * Activity-map value for PersonCenterActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider23;

  /**
   * Activity-map value for LevelActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider24;

  /**
   * Activity-map value for GrowActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider25;

  /**
   * Activity-map value for IntegralActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider26;

  /**
   * Activity-map value for TaskActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider27;

  /**
   * Activity-map value for SignActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider28;

  /**
   * Activity-map value for FavoriteActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider29;

  /**
   * Activity-map value for CityListActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider30;

  /**
   * Activity-map value for MenuCityListActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider31;

  /**
   * Activity-map value for SubNewsDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider32;

  /**
   * Activity-map value for SubscriptionDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider33;

  /**
   * Activity-map value for SubRankingActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider34;

  /**
   * Activity-map value for TypeDetailActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider35;

  /**
   * Activity-map value for TypeSearchActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider36;

  /**
   * Activity-map value for ChildCommentActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider37;

  /**
   * Activity-map value for HomeActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider38;

  /**
   * Activity-map value for EveryDayLeaderActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider39;

  /**
   * Activity-map value for MineCenterActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider40;

  /**
   * Activity-map value for NewCreateSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider41;

  /**
   * Activity-map value for EditorSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider42;

  /**
   * Activity-map value for SubChannelActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider43;

  /**
   * Activity-map value for NewSearchActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider44;

  /**
   * Activity-map value for NewSearchSubjectActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider45;

  /**
   * Activity-map value for Language3DTagActivity.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider46;

  /**
   * Singleton Gson, memoized by DoubleCheck. provideCriRetrofitProvider receives this exact
   * provider, so Retrofit always serializes with the one instance this field hands out.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Finishes the wiring: the last activity factories, the activity map, the network singletons,
   * all fragment factories, the fragment map, the application members injector and the view-model
   * chain. The unchecked warnings come from the double casts through the raw Provider type.
   * Generics are invariant, so a Provider of a subcomponent builder cannot be cast straight to
   * Provider<AndroidInjector.Factory<...>>. Erasure means the cast itself checks nothing at
   * runtime; any mismatch would only appear as a ClassCastException later, when a value is used as
   * a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Anonymous Factory with no caching: every get() builds a new
    // NewFavoriteActivitySubcomponentBuilder. As a result, each NewFavoriteActivity injection gets
    // its own subcomponent rather than sharing one across instances.
    this.newFavoriteActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent.Builder get() {
        // A new builder per call is required here, because a builder is filled with the target
        // instance before it builds, and reusing one would mix state between injections.
        return new NewFavoriteActivitySubcomponentBuilder();
      }
    };
    // Re-types the builder provider as an activity injector factory so it can sit in the activity
    // map. The field must be assigned before the map is built, because put stores the current
    // value, and a still-null field would put a null value in the map.
    this.bindAndroidInjectorFactoryProvider51 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) newFavoriteActivitySubcomponentBuilderProvider;
    // Same pattern as the favorites provider: a fresh RadioHistoryActivity subcomponent builder on
    // every get().
    this.radioHistoryActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent.Builder get() {
        return new RadioHistoryActivitySubcomponentBuilder();
      }
    };
    // Becomes map entry 52, keyed by RadioHistoryActivity.class.
    this.bindAndroidInjectorFactoryProvider52 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) radioHistoryActivitySubcomponentBuilderProvider;
    // Builds a fresh subcomponent builder per call. The module name and the activity name differ,
    // but the builder type shown is the one used for AllLiveDetailActivity.
    this.allLiveDetailActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.Builder get() {
        return new AllLiveDetailActivitySubcomponentBuilder();
      }
    };
    // Becomes map entry 53, keyed by AllLiveDetailActivity.class.
    this.bindAndroidInjectorFactoryProvider53 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) allLiveDetailActivitySubcomponentBuilderProvider;
    // Fresh VideoActivity subcomponent builder per call.
    this.videoActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_AllVideoActivity.VideoActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_AllVideoActivity.VideoActivitySubcomponent.Builder get() {
        return new VideoActivitySubcomponentBuilder();
      }
    };
    // Becomes map entry 54. Worked lookup: when a VideoActivity asks to be injected, the
    // dispatcher finds VideoActivity.class in the map and gets this provider. Its get() returns a
    // new VideoActivitySubcomponentBuilder, which then acts as the activity's injector factory.
    this.bindAndroidInjectorFactoryProvider54 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) videoActivitySubcomponentBuilderProvider;
    // Fresh OtherNewsDetailActivity subcomponent builder per call.
    this.otherNewsDetailActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.Builder get() {
        return new OtherNewsDetailActivitySubcomponentBuilder();
      }
    };
    // The last activity factory, map entry 55. The map below reads every field from 1 to 55, so
    // all of them must be set by this point.
    this.bindAndroidInjectorFactoryProvider55 = (Provider<AndroidInjector.Factory<? extends Activity>>) (Provider) otherNewsDetailActivitySubcomponentBuilderProvider;
    // Builds the activity-class-to-factory map with an expected size of 55, matching the 55 puts.
    // Keys are the exact runtime classes. Two different classes named MenuActivity appear: the
    // imported one from menu.other uses suffix 9, and the one from menu.chinese is written fully
    // qualified with suffix 8, because only one simple name can be imported.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(55)
            .put(ProgramHomeActivity.class, bindAndroidInjectorFactoryProvider)
            .put(HistoryActivity.class, bindAndroidInjectorFactoryProvider2)
            .put(SplashActivity.class, bindAndroidInjectorFactoryProvider3)
            .put(MainActivity.class, bindAndroidInjectorFactoryProvider4)
            .put(EditLanguageActivity.class, bindAndroidInjectorFactoryProvider5)
            .put(SetLanguageActivity.class, bindAndroidInjectorFactoryProvider6)
            .put(CoverActivity.class, bindAndroidInjectorFactoryProvider7)
            .put(
                cn.tortaren.www.chinanews.menu.chinese.MenuActivity.class,
                bindAndroidInjectorFactoryProvider8)
            .put(MenuActivity.class, bindAndroidInjectorFactoryProvider9)
            .put(MessageActivity.class, bindAndroidInjectorFactoryProvider10)
            .put(FeedbackActivity.class, bindAndroidInjectorFactoryProvider11)
            .put(NewsDetailActivity.class, bindAndroidInjectorFactoryProvider12)
            .put(CreateSubjectActivity.class, bindAndroidInjectorFactoryProvider13)
            .put(InputSubjectActivity.class, bindAndroidInjectorFactoryProvider14)
            .put(SubjectCommentActivity.class, bindAndroidInjectorFactoryProvider15)
            .put(SubjectDetailActivity.class, bindAndroidInjectorFactoryProvider16)
            .put(SearchSubjectActivity.class, bindAndroidInjectorFactoryProvider17)
            .put(LiveChildActivity.class, bindAndroidInjectorFactoryProvider18)
            .put(ProgramActivity.class, bindAndroidInjectorFactoryProvider19)
            .put(ProgramDetailActivity.class, bindAndroidInjectorFactoryProvider20)
            .put(PersonActivity.class, bindAndroidInjectorFactoryProvider21)
            .put(ParentLanguageActivity.class, bindAndroidInjectorFactoryProvider22)
            .put(PersonCenterActivity.class, bindAndroidInjectorFactoryProvider23)
            .put(LevelActivity.class, bindAndroidInjectorFactoryProvider24)
            .put(GrowActivity.class, bindAndroidInjectorFactoryProvider25)
            .put(IntegralActivity.class, bindAndroidInjectorFactoryProvider26)
            .put(TaskActivity.class, bindAndroidInjectorFactoryProvider27)
            .put(SignActivity.class, bindAndroidInjectorFactoryProvider28)
            .put(FavoriteActivity.class, bindAndroidInjectorFactoryProvider29)
            .put(CityListActivity.class, bindAndroidInjectorFactoryProvider30)
            .put(MenuCityListActivity.class, bindAndroidInjectorFactoryProvider31)
            .put(SubNewsDetailActivity.class, bindAndroidInjectorFactoryProvider32)
            .put(SubscriptionDetailActivity.class, bindAndroidInjectorFactoryProvider33)
            .put(SubRankingActivity.class, bindAndroidInjectorFactoryProvider34)
            .put(TypeDetailActivity.class, bindAndroidInjectorFactoryProvider35)
            .put(TypeSearchActivity.class, bindAndroidInjectorFactoryProvider36)
            .put(ChildCommentActivity.class, bindAndroidInjectorFactoryProvider37)
            .put(HomeActivity.class, bindAndroidInjectorFactoryProvider38)
            .put(EveryDayLeaderActivity.class, bindAndroidInjectorFactoryProvider39)
            .put(MineCenterActivity.class, bindAndroidInjectorFactoryProvider40)
            .put(NewCreateSubjectActivity.class, bindAndroidInjectorFactoryProvider41)
            .put(EditorSubjectActivity.class, bindAndroidInjectorFactoryProvider42)
            .put(SubChannelActivity.class, bindAndroidInjectorFactoryProvider43)
            .put(NewSearchActivity.class, bindAndroidInjectorFactoryProvider44)
            .put(NewSearchSubjectActivity.class, bindAndroidInjectorFactoryProvider45)
            .put(Language3DTagActivity.class, bindAndroidInjectorFactoryProvider46)
            .put(SubBannerActivity.class, bindAndroidInjectorFactoryProvider47)
            .put(NewMenuActivity.class, bindAndroidInjectorFactoryProvider48)
            .put(RadioPlayerActivity.class, bindAndroidInjectorFactoryProvider49)
            .put(RadioListActivity.class, bindAndroidInjectorFactoryProvider50)
            .put(NewFavoriteActivity.class, bindAndroidInjectorFactoryProvider51)
            .put(RadioHistoryActivity.class, bindAndroidInjectorFactoryProvider52)
            .put(AllLiveDetailActivity.class, bindAndroidInjectorFactoryProvider53)
            .put(VideoActivity.class, bindAndroidInjectorFactoryProvider54)
            .put(OtherNewsDetailActivity.class, bindAndroidInjectorFactoryProvider55)
            .build();
    // Turns the activity map into a provider of a dispatching injector, which chooses a factory by
    // the activity's class. An activity whose class is not a key gets no factory from this map.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // Wraps the application passed to the builder. It must be created before the OkHttp client
    // factory just below, which captures this field.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Interceptor singleton. DoubleCheck runs the module method on the first get() and returns
    // that same result on every later call.
    this.provideInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideInterceptorFactory.create(builder.apiModule));
    // Client singleton built from the module, the application and the interceptor. Both of those
    // fields were assigned on the preceding lines; swapping the order would hand the factory null
    // providers.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule, applicationProvider, provideInterceptorProvider));
    // Gson singleton. It must be set before the Retrofit line, which captures it.
    this.provideGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));
    // Retrofit singleton built from the single client and the single Gson. Every consumer of
    // provideCriRetrofitProvider therefore shares one HTTP stack.
    this.provideCriRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCriRetrofitFactory.create(
                builder.apiModule, provideOkHttpClientProvider, provideGsonProvider));
    // Starts the fragment side, with the same pattern as activities: a non-caching factory that
    // returns a new ChannelFragment subcomponent builder per get().
    this.channelFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent.Builder get() {
        return new ChannelFragmentSubcomponentBuilder();
      }
    };
    // Cast to the support-library Fragment bound instead of Activity, so this value can only go
    // into the fragment map. It is fragment entry 56, the first of 27.
    this.bindAndroidInjectorFactoryProvider56 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) channelFragmentSubcomponentBuilderProvider;
    // Fresh InChinaFragment subcomponent builder per call.
    this.inChinaFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent.Builder get() {
        return new InChinaFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 57, keyed by InChinaFragment.class.
    this.bindAndroidInjectorFactoryProvider57 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) inChinaFragmentSubcomponentBuilderProvider;
    // Fresh SubscriptionListFragment subcomponent builder per call.
    this.subscriptionListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Builder get() {
        return new SubscriptionListFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 58.
    this.bindAndroidInjectorFactoryProvider58 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) subscriptionListFragmentSubcomponentBuilderProvider;
    // Fresh CommentFragment subcomponent builder per call.
    this.commentFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder get() {
        return new CommentFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 59.
    this.bindAndroidInjectorFactoryProvider59 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) commentFragmentSubcomponentBuilderProvider;
    // Fresh LiveFragment subcomponent builder per call.
    this.liveFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent.Builder get() {
        return new LiveFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 60.
    this.bindAndroidInjectorFactoryProvider60 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) liveFragmentSubcomponentBuilderProvider;
    // Returns a new builder per call. The module is named for the city, and the fragment served is
    // CityNewsFragment.
    this.cityNewsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent.Builder get() {
        return new CityNewsFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 61.
    this.bindAndroidInjectorFactoryProvider61 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) cityNewsFragmentSubcomponentBuilderProvider;
    // Fresh ProgramFragment subcomponent builder per call.
    this.programFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent.Builder get() {
        return new ProgramFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 62.
    this.bindAndroidInjectorFactoryProvider62 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) programFragmentSubcomponentBuilderProvider;
    // Fresh TopLineFragment subcomponent builder per call.
    this.topLineFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent.Builder get() {
        return new TopLineFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 63.
    this.bindAndroidInjectorFactoryProvider63 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) topLineFragmentSubcomponentBuilderProvider;
    // Fresh TangramFragment subcomponent builder per call.
    this.tangramFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent.Builder get() {
        return new TangramFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 64.
    this.bindAndroidInjectorFactoryProvider64 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) tangramFragmentSubcomponentBuilderProvider;
    // Fresh ChangeLanguageListFragment subcomponent builder per call.
    this.changeLanguageListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeChangeLanguageListFragment.ChangeLanguageListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeChangeLanguageListFragment.ChangeLanguageListFragmentSubcomponent.Builder
          get() {
        return new ChangeLanguageListFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 65.
    this.bindAndroidInjectorFactoryProvider65 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) changeLanguageListFragmentSubcomponentBuilderProvider;
    // Returns a new builder per call. The module name spells the fragment as EveryDayAD, while the
    // fragment class is EveryDayAdFragment.
    this.everyDayAdFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent.Builder
          get() {
        return new EveryDayAdFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 66.
    this.bindAndroidInjectorFactoryProvider66 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) everyDayAdFragmentSubcomponentBuilderProvider;
    // Fresh EveryDayNewsFragment subcomponent builder per call.
    this.everyDayNewsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent.Builder
          get() {
        return new EveryDayNewsFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 67.
    this.bindAndroidInjectorFactoryProvider67 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) everyDayNewsFragmentSubcomponentBuilderProvider;
    // Fresh EverydaySubjectFragment subcomponent builder per call.
    this.everydaySubjectFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent
              .Builder
          get() {
        return new EverydaySubjectFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 68.
    this.bindAndroidInjectorFactoryProvider68 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) everydaySubjectFragmentSubcomponentBuilderProvider;
    // Fresh DiscoverFragment subcomponent builder per call.
    this.discoverFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Builder get() {
        return new DiscoverFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 69.
    this.bindAndroidInjectorFactoryProvider69 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) discoverFragmentSubcomponentBuilderProvider;
    // Fresh DiscoverListFragment subcomponent builder per call.
    this.discoverListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent.Builder
          get() {
        return new DiscoverListFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 70.
    this.bindAndroidInjectorFactoryProvider70 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) discoverListFragmentSubcomponentBuilderProvider;
    // Fresh FollowFragment subcomponent builder per call.
    this.followFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent.Builder get() {
        return new FollowFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 71.
    this.bindAndroidInjectorFactoryProvider71 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) followFragmentSubcomponentBuilderProvider;
    // Fresh ManyLanguagesFragment subcomponent builder per call.
    this.manyLanguagesFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent
              .Builder
          get() {
        return new ManyLanguagesFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 72.
    this.bindAndroidInjectorFactoryProvider72 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) manyLanguagesFragmentSubcomponentBuilderProvider;
    // Fresh NewSearchFragment subcomponent builder per call.
    this.newSearchFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent.Builder get() {
        return new NewSearchFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 73.
    this.bindAndroidInjectorFactoryProvider73 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newSearchFragmentSubcomponentBuilderProvider;
    // Fresh SearchFirstFragment subcomponent builder per call.
    this.searchFirstFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent.Builder get() {
        return new SearchFirstFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 74.
    this.bindAndroidInjectorFactoryProvider74 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) searchFirstFragmentSubcomponentBuilderProvider;
    // Fresh ChannelBaseFragment subcomponent builder per call.
    this.channelBaseFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent.Builder get() {
        return new ChannelBaseFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 75. The key is the exact class ChannelBaseFragment, so a subclass instance
    // does not match it in the map.
    this.bindAndroidInjectorFactoryProvider75 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) channelBaseFragmentSubcomponentBuilderProvider;
    // Fresh NewManyFragment subcomponent builder per call.
    this.newManyFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewManyFragment.NewManyFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewManyFragment.NewManyFragmentSubcomponent.Builder get() {
        return new NewManyFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 76.
    this.bindAndroidInjectorFactoryProvider76 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newManyFragmentSubcomponentBuilderProvider;
    // Fresh NewSubscriptionListFragment subcomponent builder per call.
    this.newSubscriptionListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent
              .Builder
          get() {
        return new NewSubscriptionListFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 77.
    this.bindAndroidInjectorFactoryProvider77 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newSubscriptionListFragmentSubcomponentBuilderProvider;
    // Fresh ChannelDetailsFragment subcomponent builder per call.
    this.channelDetailsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent.Builder
          get() {
        return new ChannelDetailsFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 78.
    this.bindAndroidInjectorFactoryProvider78 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) channelDetailsFragmentSubcomponentBuilderProvider;
    // Fresh NewChannelFragment subcomponent builder per call.
    this.newChannelFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent.Builder get() {
        return new NewChannelFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 79.
    this.bindAndroidInjectorFactoryProvider79 =
        (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newChannelFragmentSubcomponentBuilderProvider;
    // Fresh NewLiveFragment subcomponent builder per call.
    this.newLiveFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent.Builder get() {
        return new NewLiveFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 80.
    this.bindAndroidInjectorFactoryProvider80 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newLiveFragmentSubcomponentBuilderProvider;
    // Fresh RadioHotFragment subcomponent builder per call.
    this.radioHotFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent.Builder get() {
        return new RadioHotFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 81.
    this.bindAndroidInjectorFactoryProvider81 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) radioHotFragmentSubcomponentBuilderProvider;
    // Fresh NewLiveChildFragment subcomponent builder per call.
    this.newLiveChildFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent.Builder>() {
      @Override
      public ActivityModule_NewLiveChildModule.NewLiveChildFragmentSubcomponent.Builder get() {
        return new NewLiveChildFragmentSubcomponentBuilder();
      }
    };
    // Fragment entry 82, the last one. Entries 56 to 82 make the 27 values the fragment map
    // expects.
    this.bindAndroidInjectorFactoryProvider82 = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) newLiveChildFragmentSubcomponentBuilderProvider;
    // Fragment-class-to-factory map with an expected size of 27, one key per fragment class and in
    // the same order as the fields. It is kept separate from the activity map because the key and
    // value types are bounded by Fragment, not Activity.
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
        MapProviderFactory
            .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(27)
            .put(ChannelFragment.class, bindAndroidInjectorFactoryProvider56)
            .put(InChinaFragment.class, bindAndroidInjectorFactoryProvider57)
            .put(SubscriptionListFragment.class, bindAndroidInjectorFactoryProvider58)
            .put(CommentFragment.class, bindAndroidInjectorFactoryProvider59)
            .put(LiveFragment.class, bindAndroidInjectorFactoryProvider60)
            .put(CityNewsFragment.class, bindAndroidInjectorFactoryProvider61)
            .put(ProgramFragment.class, bindAndroidInjectorFactoryProvider62)
            .put(TopLineFragment.class, bindAndroidInjectorFactoryProvider63)
            .put(TangramFragment.class, bindAndroidInjectorFactoryProvider64)
            .put(ChangeLanguageListFragment.class, bindAndroidInjectorFactoryProvider65)
            .put(EveryDayAdFragment.class, bindAndroidInjectorFactoryProvider66)
            .put(EveryDayNewsFragment.class, bindAndroidInjectorFactoryProvider67)
            .put(EverydaySubjectFragment.class, bindAndroidInjectorFactoryProvider68)
            .put(DiscoverFragment.class, bindAndroidInjectorFactoryProvider69)
            .put(DiscoverListFragment.class, bindAndroidInjectorFactoryProvider70)
            .put(FollowFragment.class, bindAndroidInjectorFactoryProvider71)
            .put(ManyLanguagesFragment.class, bindAndroidInjectorFactoryProvider72)
            .put(NewSearchFragment.class, bindAndroidInjectorFactoryProvider73)
            .put(SearchFirstFragment.class, bindAndroidInjectorFactoryProvider74)
            .put(ChannelBaseFragment.class, bindAndroidInjectorFactoryProvider75)
            .put(NewManyFragment.class, bindAndroidInjectorFactoryProvider76)
            .put(NewSubscriptionListFragment.class, bindAndroidInjectorFactoryProvider77)
            .put(ChannelDetailsFragment.class, bindAndroidInjectorFactoryProvider78)
            .put(NewChannelFragment.class, bindAndroidInjectorFactoryProvider79)
            .put(NewLiveFragment.class, bindAndroidInjectorFactoryProvider80)
            .put(RadioHotFragment.class, bindAndroidInjectorFactoryProvider81)
            .put(NewLiveChildFragment.class, bindAndroidInjectorFactoryProvider82)
            .build();
    // Dispatching injector for fragments, backed by the second map. It is separate from the
    // activity dispatcher, so adding a fragment here has no effect on activity lookup.
    this.dispatchingAndroidInjectorProvider2 =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
    // Members injector for the application class. The arguments are positional: activity
    // dispatcher, Retrofit, then fragment dispatcher. Passing the two dispatchers in the wrong
    // order would compile, since both are providers, but would route lookups into the wrong map.
    this.chinaNewsAppMembersInjector =
        ChinaNewsApp_MembersInjector.create(
            dispatchingAndroidInjectorProvider,
            provideCriRetrofitProvider,
            dispatchingAndroidInjectorProvider2);
    // Singleton video list source from the news module. The video repository below captures it.
    this.videoListProvider =
        DoubleCheck.provider(ChinaNewsModule_VideoListFactory.create(builder.chinaNewsModule));
    // VideoRepository singleton. It is built through its factory with a no-op members injector, so
    // it receives nothing beyond its constructor arguments.
    this.videoRepositoryProvider =
        DoubleCheck.provider(
            VideoRepository_Factory.create(
                MembersInjectors.noOp(), videoListProvider));
    // Not wrapped in DoubleCheck, so each get() creates a new VideoViewModel. Example: two get()
    // calls return two distinct view models that share the one VideoRepository and the one
    // application.
    this.videoViewModelProvider =
        VideoViewModel_Factory.create(
            MembersInjectors.noOp(), videoRepositoryProvider, applicationProvider);
    // Exposes the video view-model provider as Provider<ViewModel> via the raw-type double cast,
    // so it can be handed out wherever a plain ViewModel provider is expected.
    this.bindVideoViewModel$chinanews_releaseProvider = (Provider<ViewModel>) (Provider) videoViewModelProvider;
    // Singleton program-home data source.
    this.provideProgramHomeDataProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideProgramHomeDataFactory.create(builder.chinaNewsModule));
    // Unlike the other repositories, this one is not wrapped in DoubleCheck. Each
    // ProgramHomeViewModel therefore gets its own repository, while all of them share the single
    // data source.
    this.programHomeRepositoryProvider =
        ProgramHomeRepository_Factory.create(
            MembersInjectors.noOp(), provideProgramHomeDataProvider);
    // New ProgramHomeViewModel per get(), built from a new repository and the shared application.
    this.programHomeViewModelProvider =
        ProgramHomeViewModel_Factory.create(
            MembersInjectors.noOp(),
            programHomeRepositoryProvider,
            applicationProvider);
    // Program-home view model re-typed as Provider<ViewModel>.
    this.bindProgramHomeViewModel$chinanews_releaseProvider =
        (Provider<ViewModel>) (Provider) programHomeViewModelProvider;
    // Singleton theme source used by the splash repository.
    this.provideThemeProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideThemeFactory.create(builder.chinaNewsModule));
    // Splash repository singleton built on the theme source.
    this.splashRepositoryProvider =
        DoubleCheck.provider(
            SplashRepository_Factory.create(
                MembersInjectors.noOp(), provideThemeProvider));
    // New SplashViewModel per get(), all sharing the singleton splash repository.
    this.splashViewModelProvider =
        SplashViewModel_Factory.create(
            MembersInjectors.noOp(), splashRepositoryProvider, applicationProvider);
    // Splash view model re-typed as Provider<ViewModel>.
    this.bindSplashViewModel$chinanews_releaseProvider = (Provider<ViewModel>) (Provider) splashViewModelProvider;
    // Singleton send-comment source.
    this.provideSendCommentProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideSendCommentFactory.create(builder.chinaNewsModule));
    // Child-comment repository singleton over the send-comment source.
    this.childCommentRepositoryProvider =
        DoubleCheck.provider(
            ChildCommentRepository_Factory.create(
                MembersInjectors.noOp(), provideSendCommentProvider));
    // New ChildCommentViewModel per get(), with a shared repository and application.
    this.childCommentViewModelProvider =
        ChildCommentViewModel_Factory.create(
            MembersInjectors.noOp(),
            childCommentRepositoryProvider,
            applicationProvider);
    // Child-comment view model re-typed as Provider<ViewModel>.
    this.bindChildCommentViewModel$chinanews_releaseProvider =
        (Provider<ViewModel>) (Provider) childCommentViewModelProvider;
    // Singleton channel source.
    this.provideChannelProvider =
        DoubleCheck.provider(ChinaNewsModule_ProvideChannelFactory.create(builder.chinaNewsModule));
    // Channel repository singleton over the channel source.
    this.channelRepositoryProvider =
        DoubleCheck.provider(
            ChannelRepository_Factory.create(
                MembersInjectors.noOp(), provideChannelProvider));
    // New ChannelViewModel per get(). Note that this is distinct from the channel-fragment view
    // model further down, which is a singleton.
    this.channelViewModelProvider =
        ChannelViewModel_Factory.create(
            MembersInjectors.noOp(),
            channelRepositoryProvider,
            applicationProvider);
    // Channel view model re-typed as Provider<ViewModel>.
    this.bindChannelViewModel$chinanews_releaseProvider = (Provider<ViewModel>) (Provider) channelViewModelProvider;
    // Singleton news-content source. Both NewsRepository and InChinaRepository are built from it,
    // so they read through the same instance.
    this.provideNewsContentProvider =
        DoubleCheck.provider(
            ChinaNewsModule_ProvideNewsContentFactory.create(builder.chinaNewsModule));
    // News repository singleton over the shared news-content source.
    this.newsRepositoryProvider =
        DoubleCheck.provider(
            NewsRepository_Factory.create(
                MembersInjectors.noOp(), provideNewsContentProvider));
    // Unlike the other view models, this one is wrapped in DoubleCheck. The first get() creates a
    // ChannelFragmentViewModel and every later get() returns that same object for the component's
    // lifetime, so all of its users share one state.
    this.channelFragmentViewModelProvider =
        DoubleCheck.provider(
            ChannelFragmentViewModel_Factory.create(
                MembersInjectors.noOp(),
                newsRepositoryProvider,
                applicationProvider));
    // Exposed under the news binding name, but the provider behind it is the channel-fragment
    // view-model singleton.
    this.bindNewsViewModel$chinanews_releaseProvider =
        (Provider<ViewModel>) (Provider) channelFragmentViewModelProvider;
    // In-China repository singleton, reusing the same news-content provider as NewsRepository
    // rather than a separate source.
    this.inChinaRepositoryProvider =
        DoubleCheck.provider(
            InChinaRepository_Factory.create(
                MembersInjectors.noOp(), provideNewsContentProvider));
    // In-China view model singleton via DoubleCheck. Every get() after the first returns the same
    // instance, built over the in-China repository and the application.
    this.inChinaViewModelProvider =
        DoubleCheck.provider(
            InChinaViewModel_Factory.create(
                MembersInjectors.noOp(),
                inChinaRepositoryProvider,
                applicationProvider));
  }
}
