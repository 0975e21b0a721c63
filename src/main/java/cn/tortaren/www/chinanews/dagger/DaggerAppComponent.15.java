/*
 * Builds per-screen dependency graphs and uses them to fill the fields of activities. For each
 * screen, a builder takes the activity through seedInstance. Its build method refuses to continue
 * without that instance and then creates a subcomponent, whose constructor runs initialize to
 * assemble providers into a MembersInjector. Calling inject on the subcomponent then writes those
 * dependencies into the activity. The outer component holds three shared providers (the view-model
 * factory, the activity dispatching injector and the support-fragment dispatching injector), which
 * every inner subcomponent reads through DaggerAppComponent.this. Each screen needs seedInstance,
 * then build, then inject, in that order.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.city.list.CityListActivity;
import cn.tortaren.www.chinanews.city.list.CityListActivity_MembersInjector;
import cn.tortaren.www.chinanews.city.list.CityListContract;
import cn.tortaren.www.chinanews.city.list.CityListContract_Presenter_Factory;
import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity;
import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity_MembersInjector;
import cn.tortaren.www.chinanews.city.menu.MenuCityListContract;
import cn.tortaren.www.chinanews.city.menu.MenuCityListContract_Presenter_Factory;
import cn.tortaren.www.chinanews.favorite.FavoriteActivity;
import cn.tortaren.www.chinanews.favorite.FavoriteActivity_MembersInjector;
import cn.tortaren.www.chinanews.favorite.FavoriteContract;
import cn.tortaren.www.chinanews.favorite.FavoriteContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.grow.GrowActivity;
import cn.tortaren.www.chinanews.personal.grow.GrowContract;
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity;
import cn.tortaren.www.chinanews.personal.integral.IntegralActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.integral.IntegralContract;
import cn.tortaren.www.chinanews.personal.integral.IntegralContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.sign.SignActivity;
import cn.tortaren.www.chinanews.personal.sign.SignActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.sign.SignContract;
import cn.tortaren.www.chinanews.personal.sign.SignContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.task.TaskActivity;
import cn.tortaren.www.chinanews.personal.task.TaskActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.task.TaskContract;
import cn.tortaren.www.chinanews.personal.task.TaskContract_Presenter_Factory;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailPresenter;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemModule_RankFragment;
import cn.tortaren.www.chinanews.subscribe.ranking.RankingItemFragment;
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailContract;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailPresenter;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import www.crionline.cn.library.data.factory.CriViewModelFactory;

/**
 * Inner classes are non-static, so every subcomponent reads the outer instance's shared provider
 * fields directly, and those fields must already hold providers when a subcomponent's initialize
 * runs. The unchecked suppression covers the raw Provider casts that rebind an activity provider,
 * or a concrete presenter provider, to an interface-typed provider.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every city, favorite, sign, task and integral subcomponent as their
   * ViewModelProvider.Factory source, so those screens all draw from this one provider object.
   */
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  /**
   * Dispatching injector for platform activities; subcomponents in the shown code read only the
   * fragment variant below, never this one.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Support-library fragment injector, passed to every activity's members injector. A single
   * provider here means all screens dispatch support-fragment injection through the same graph.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider2;

  /**
   * Subcomponent for the ranking screen; its only member is a nested builder, so the ranking
   * fragment's subcomponent is created from within this activity's scope.
   */
  private final class SubRankingActivitySubcomponentImpl implements ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent {


    /**
     * Collects a RankingItemFragment before build. The rule is the same as for the activity
     * builders: the seed must be set first, or build throws.
     */
    private final class RankingItemFragmentSubcomponentBuilder extends RankItemModule_RankFragment.RankingItemFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called, and build checks exactly that null state.
       */
      private RankingItemFragment seedInstance;

      @Override
      public RankItemModule_RankFragment.RankingItemFragmentSubcomponent build() {
        // Fails fast with a message naming the class, for example "...RankingItemFragment must be
        // set", instead of handing a subcomponent a missing fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(RankingItemFragment.class.getCanonicalName() + " must be set");
        }
        return new RankingItemFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RankingItemFragment instance) {
        // checkNotNull throws a NullPointerException at once on a null argument, so the field can
        // only become non-null through this call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the ranking activity subcomponent. seedInstance must run before build. Calling
   * seedInstance again replaces the stored activity; it does not add a second one.
   */
  private final class SubRankingActivitySubcomponentBuilder extends ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent.Builder {
    private SubRankingActivity seedInstance;

    @Override
    public ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent build() {
      // Guards against build being called before seedInstance. Skipping the seed is a caller error
      // and produces an IllegalStateException rather than a null later on.
      if (seedInstance == null) {
        throw new IllegalStateException(SubRankingActivity.class.getCanonicalName() + " must be set");
      }
      return new SubRankingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubRankingActivity instance) {
      // A null activity is rejected here with a NullPointerException, so the null check in build
      // only catches a seedInstance call that never happened.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the subscription detail screen. Unlike the city-list-style screens, it takes no
   * view-model factory, and its presenter does not receive the activity as a view.
   */
  private final class SubscriptionDetailActivitySubcomponentImpl implements ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent {
    /**
     * Set only in initialize, which the constructor runs, so inject never sees a null injector on
     * an instance built through the builder.
     */
    private MembersInjector<SubscriptionDetailActivity> subscriptionDetailActivityMembersInjector;

    /**
     * Runs all wiring eagerly during build. Providers are created here, but the presenter itself
     * is created lazily on first get.
     */
    private SubscriptionDetailActivitySubcomponentImpl(SubscriptionDetailActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Platform (android.app) fragment injector, kept separate from the outer support-fragment one.
     * The two fragment APIs are distinct types and each needs its own dispatcher.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Concrete presenter provider wrapped in DoubleCheck: the first get creates the presenter and
     * later gets return that same object for this subcomponent.
     */
    private Provider<SubscriptionDetailPresenter> subscriptionDetailPresenterProvider;

    /**
     * Interface-typed view of the same presenter, which the members injector expects as
     * SubscriptionDetailContract.Presenter.
     */
    private Provider<SubscriptionDetailContract.Presenter> subscriptionDetailPresenterProvider2;

    @SuppressWarnings("unchecked")
    private void initialize(final SubscriptionDetailActivitySubcomponentBuilder builder) {
      // Built from an empty provider map, so this dispatcher has no fragment injector factories
      // bound and cannot inject any platform fragment hosted by this activity.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // SubscriptionDetailPresenter_Factory.create takes no arguments, so the presenter's
      // construction depends on nothing from this graph or from the activity.
      this.subscriptionDetailPresenterProvider =
          DoubleCheck.provider(SubscriptionDetailPresenter_Factory.create());
      // The raw cast retypes the concrete presenter provider as the contract interface. Wrapping
      // the caching provider again still yields one shared presenter, since the inner provider
      // already caches it.
      this.subscriptionDetailPresenterProvider2 =DoubleCheck.provider((Provider) subscriptionDetailPresenterProvider);
      // The argument order (support-fragment injector, platform-fragment injector, presenter) must
      // match the parameter order of the create method. Swapping the two injector providers would
      // assign them to the wrong fields.
      subscriptionDetailActivityMembersInjector = SubscriptionDetailActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,dispatchingAndroidInjectorProvider,
              subscriptionDetailPresenterProvider2);
    }

    @Override
    public void inject(SubscriptionDetailActivity activity) {
    // Writes the providers' current values into the activity's injectable fields; calling it twice
    // on one subcomponent hands back the same cached presenter.
    subscriptionDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the subscription detail subcomponent. The seeded activity is checked here, but
   * this subcomponent's initialize never reads it.
   */
  private final class SubscriptionDetailActivitySubcomponentBuilder extends ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent.Builder {
    private SubscriptionDetailActivity seedInstance;

    @Override
    public ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent build() {
      // Throws if build runs before seedInstance, even though the graph built afterwards has no
      // use for the activity.
      if (seedInstance == null) {
        throw new IllegalStateException(SubscriptionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the news detail screen. It follows the subscription detail wiring, but passes its
   * DoubleCheck-wrapped presenter provider to the injector without an interface-typed copy.
   */
  private final class SubNewsDetailActivitySubcomponentImpl implements ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent {
    /**
     * Caches one SubNewsDetailPresenter per subcomponent, created on the first get.
     */
    private Provider<SubNewsDetailPresenter> subNewsDetailPresenterProvider;

    /**
     * Platform fragment dispatcher with no bindings, as in the subscription detail screen.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Combines the two fragment injectors and the presenter; it is assigned at the end of
     * initialize, after its inputs exist.
     */
    private MembersInjector<SubNewsDetailActivity> subNewsDetailActivityMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize(final SubNewsDetailActivitySubcomponentBuilder builder) {

      // The empty map means no platform fragment under this activity can be injected through this
      // dispatcher.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // The presenter factory takes no inputs here, so the presenter never receives the activity
      // or any shared provider.
      this.subNewsDetailPresenterProvider =
          DoubleCheck.provider(SubNewsDetailPresenter_Factory.create());
      // Order matters: the fields read here are assigned on the lines above, and an earlier call
      // would capture null providers. The outer support-fragment provider comes first and the
      // local platform one second.
      this.subNewsDetailActivityMembersInjector = SubNewsDetailActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider,subNewsDetailPresenterProvider);
    }

    /**
     * Declared after initialize but still runs it before any other method can touch the fields.
     */
    private SubNewsDetailActivitySubcomponentImpl(SubNewsDetailActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    @Override
    public void inject(SubNewsDetailActivity subNewsDetailActivity) {
      // Each call fills the activity's fields from the same providers, so repeated injection
      // reuses the cached presenter.
      subNewsDetailActivityMembersInjector.injectMembers(subNewsDetailActivity);

    }
  }

  /**
   * Builder for the news detail subcomponent. seedInstance must be called with a non-null activity
   * before build.
   */
  private final class SubNewsDetailActivitySubcomponentBuilder extends ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent.Builder {
    private SubNewsDetailActivity seedInstance;

    @Override
    public ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent build() {
      // Rejects a build with no seeded activity, naming the class in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(SubNewsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SubNewsDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubNewsDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }



  }

  /**
   * Graph for the menu city list screen. The activity serves both as the target of injection and
   * as the view handed to its presenter, and the presenter shares the outer view-model factory.
   */
  private final class MenuCityListActivitySubcomponentImpl implements ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent {
    /**
     * Refers to the same provider object as the outer criViewModelFactoryProvider, exposed under
     * the ViewModelProvider.Factory type the activity expects.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Supplies the seeded activity as MenuCityListContract.View, which ties the presenter to this
     * exact activity instance.
     */
    private Provider<MenuCityListContract.View> bindPresenterProvider;

    /**
     * Presenter cached per subcomponent, so the presenter and the activity it was built for stay
     * paired one to one.
     */
    private Provider<MenuCityListContract.Presenter> presenterProvider;

    /**
     * Receives the view-model factory, the support-fragment injector and the presenter, in that
     * order.
     */
    private MembersInjector<MenuCityListActivity> menuCityListActivityMembersInjector;

    /**
     * Always returns the activity given to the builder; the builder's non-null check ensures the
     * value is present.
     */
    private Provider<MenuCityListActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final MenuCityListActivitySubcomponentBuilder builder) {
      // Copies the outer provider reference rather than building a new factory, so every
      // city-style screen shares one provider.
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      // builder.seedInstance is read here, which is why build insists on it: a null seed would
      // leave the presenter without a view.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked raw cast from the activity provider to the View provider; nothing here verifies
      // that the activity implements MenuCityListContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter factory gets the view provider, so the presenter is created on the first get
      // with this activity as its view, and DoubleCheck keeps that one presenter.
      this.presenterProvider =
          DoubleCheck.provider(MenuCityListContract_Presenter_Factory.create(bindPresenterProvider));
      // The argument order must match the create signature: view-model factory first, then the
      // fragment injector, then the presenter.
      this.menuCityListActivityMembersInjector = MenuCityListActivity_MembersInjector.create(
          bindViewModelFactory$chinanews_releaseProvider,
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, 
          presenterProvider);
    }

    /**
     * Wiring runs before the instance is returned from build, so inject always finds a ready
     * injector.
     */
    private MenuCityListActivitySubcomponentImpl(MenuCityListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(MenuCityListActivity activity) {
      menuCityListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the menu city list subcomponent. The seeded activity becomes the presenter's view,
   * so it must be the same activity that inject later fills.
   */
  private final class MenuCityListActivitySubcomponentBuilder extends ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent.Builder {
    private MenuCityListActivity seedInstance;

    @Override
    public ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent build() {
      // Stops build when no activity was seeded; this subcomponent needs one for its view binding.
      if (seedInstance == null) {
        throw new IllegalStateException(MenuCityListActivity.class.getCanonicalName() + " must be set");
      }
      return new MenuCityListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MenuCityListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the city list screen, wired the same way as the menu city list: the shared
   * view-model factory, the activity as the presenter's view, and a cached presenter.
   */
  private final class CityListActivitySubcomponentImpl implements ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<CityListContract.View> bindPresenterProvider;

    private Provider<CityListContract.Presenter> presenterProvider;

    private MembersInjector<CityListActivity> cityListActivityMembersInjector;

    private Provider<CityListActivity> seedInstanceProvider;


    @SuppressWarnings("unchecked")
    private void initialize(final CityListActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked retyping of the activity provider as CityListContract.View; the activity must
      // implement that view interface for the presenter to use it.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(CityListContract_Presenter_Factory.create(bindPresenterProvider));
      this.cityListActivityMembersInjector = CityListActivity_MembersInjector.create(
          bindViewModelFactory$chinanews_releaseProvider,
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          presenterProvider);
    }

    private CityListActivitySubcomponentImpl(CityListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(CityListActivity activity) {
    cityListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the city list subcomponent. Its seed becomes both the injection target and the
   * presenter's view.
   */
  private final class CityListActivitySubcomponentBuilder extends ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.Builder {
    private CityListActivity seedInstance;

    @Override
    public ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CityListActivity.class.getCanonicalName() + " must be set");
      }
      return new CityListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CityListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Graph for the favorites screen, with the same shape as the city list: shared view-model
   * factory, the activity as FavoriteContract.View, and one presenter per subcomponent.
   */
  private final class FavoriteActivitySubcomponentImpl implements ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<FavoriteContract.View> bindPresenterProvider;

    private Provider<FavoriteContract.Presenter> presenterProvider;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private Provider<FavoriteActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded activity is exposed as the favorites view without any type check at this point.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(FavoriteContract_Presenter_Factory.create(bindPresenterProvider));
      this.favoriteActivityMembersInjector = FavoriteActivity_MembersInjector.create(
          bindViewModelFactory$chinanews_releaseProvider,
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          presenterProvider);
    }

    private FavoriteActivitySubcomponentImpl(FavoriteActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(FavoriteActivity activity) {
      favoriteActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the favorites subcomponent; calling build without an activity throws
   * IllegalStateException.
   */
  private final class FavoriteActivitySubcomponentBuilder extends ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent.Builder {
    private FavoriteActivity seedInstance;

    @Override
    public ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new FavoriteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoriteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the sign screen, following the city list wiring, with the activity as
   * SignContract.View.
   */
  private final class SignActivitySubcomponentImpl implements ActivityModule_ContributeSignActivity.SignActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<SignContract.View> bindPresenterProvider;

    private Provider<SignContract.Presenter> presenterProvider;

    private MembersInjector<SignActivity> signActivityMembersInjector;

    private Provider<SignActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final SignActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast makes the seeded activity the presenter's view; the presenter is built lazily
      // from it.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(SignContract_Presenter_Factory.create(bindPresenterProvider));
      this.signActivityMembersInjector = SignActivity_MembersInjector.create(
          bindViewModelFactory$chinanews_releaseProvider,
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          presenterProvider);
    }

    private SignActivitySubcomponentImpl(SignActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(SignActivity activity) {
      signActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the sign subcomponent; a null seed is rejected by checkNotNull, a missing one by
   * build.
   */
  private final class SignActivitySubcomponentBuilder extends ActivityModule_ContributeSignActivity.SignActivitySubcomponent.Builder {
    private SignActivity seedInstance;

    @Override
    public ActivityModule_ContributeSignActivity.SignActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignActivity.class.getCanonicalName() + " must be set");
      }
      return new SignActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the task screen. The providers match the city list screens, but its injector's
   * create takes the fragment injector before the view-model factory.
   */
  private final class TaskActivitySubcomponentImpl implements ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<TaskContract.View> bindPresenterProvider;

    private Provider<TaskContract.Presenter> presenterProvider;

    private MembersInjector<TaskActivity> taskActivityMembersInjector;

    private Provider<TaskActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final TaskActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Presents the seeded activity as TaskContract.View to the presenter factory.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(TaskContract_Presenter_Factory.create(bindPresenterProvider));
      // Here the fragment injector comes first and the view-model factory second, unlike the menu
      // city list, city list, favorites and sign screens. The order must follow this create
      // method's own parameters.
      this.taskActivityMembersInjector = TaskActivity_MembersInjector.create(
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          bindViewModelFactory$chinanews_releaseProvider, presenterProvider
          );
    }

    private TaskActivitySubcomponentImpl(TaskActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(TaskActivity activity) {
      taskActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the task subcomponent; seedInstance before build is required.
   */
  private final class TaskActivitySubcomponentBuilder extends ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent.Builder {
    private TaskActivity seedInstance;

    @Override
    public ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TaskActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the integral screen, wired like the task screen, including the same argument order
   * for its injector.
   */
  private final class IntegralActivitySubcomponentImpl implements ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<IntegralContract.View> bindPresenterProvider;

    private Provider<IntegralContract.Presenter> presenterProvider;

    private MembersInjector<IntegralActivity> integralActivityMembersInjector;

    private Provider<IntegralActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final IntegralActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Exposes the seeded activity as IntegralContract.View for its presenter.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(IntegralContract_Presenter_Factory.create(bindPresenterProvider));
      // Fragment injector first, view-model factory second, presenter last, matching the task
      // screen's order rather than the city list screens'.
      this.integralActivityMembersInjector = IntegralActivity_MembersInjector.create(
          DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
          bindViewModelFactory$chinanews_releaseProvider, presenterProvider 
          );
    }

    private IntegralActivitySubcomponentImpl(IntegralActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(IntegralActivity activity) {
      integralActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the integral subcomponent; build throws without a seeded activity.
   */
  private final class IntegralActivitySubcomponentBuilder extends ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent.Builder {
    private IntegralActivity seedInstance;

    @Override
    public ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IntegralActivity.class.getCanonicalName() + " must be set");
      }
      return new IntegralActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntegralActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Graph for the grow screen, declaring the same provider roles as the other city-list-style
   * screens.
   */
  private final class GrowActivitySubcomponentImpl implements ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<GrowContract.View> bindPresenterProvider;

    /**
     * Typed to GrowContract.Presenter, matching the presenter-per-screen pattern used by the other
     * subcomponents.
     */
    private Provider<GrowContract.Presenter> presenterProvider;

    private MembersInjector<GrowActivity> growActivityMembersInjector;

  }
}
