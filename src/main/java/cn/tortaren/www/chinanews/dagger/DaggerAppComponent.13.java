/*
 * Builds per-screen dependency graphs: each nested builder takes one activity, and the matching
 * implementation class wires providers so that injecting that activity fills in its dependencies,
 * including a presenter. Three shared providers live on the outer object and every subcomponent's
 * initialize reads them through DaggerAppComponent.this, so they must hold their final values
 * before any subcomponent is built. Two wiring patterns repeat. In one, the presenter factory
 * receives the activity itself as its view, and the view-model factory is injected. In the other,
 * the presenter is built with no arguments and a new framework-fragment injector with an empty map
 * is created. For each screen the calls go seedInstance, then build, then inject, and presenters
 * are memoized per built subcomponent.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.personal.center.MineCenterActivity;
import cn.tortaren.www.chinanews.personal.center.MineCenterActivity_MembersInjector;
import cn.tortaren.www.revision.HomeActivity;
import cn.tortaren.www.revision.HomeActivity_MembersInjector;
import cn.tortaren.www.revision.HomeContract;
import cn.tortaren.www.revision.HomeContract_Presenter_Factory;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity_MembersInjector;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagContract;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagContract_Presenter_Factory;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectActivity_MembersInjector;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectPresenter;
import cn.tortaren.www.revision.creatsubject.NewCreateSubjectPresenter_Factory;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity_MembersInjector;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectContract;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectPresenter;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectPresenter_Factory;
import cn.tortaren.www.revision.discover.activity.SubChannelActivity;
import cn.tortaren.www.revision.discover.activity.SubChannelActivity_MembersInjector;
import cn.tortaren.www.revision.discover.activity.SubChannelContract;
import cn.tortaren.www.revision.discover.activity.SubChannelContract_Presenter_Factory;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity_MembersInjector;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderContract;
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderContract_Presenter_Factory;
import cn.tortaren.www.revision.mine.minecenter.MineCenterContract;
import cn.tortaren.www.revision.mine.minecenter.MineCenterContract_Presenter_Factory;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity_MembersInjector;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectContract;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectPresenter;
import cn.tortaren.www.revision.newsearch.NewSearchSubjectPresenter_Factory;
import cn.tortaren.www.revision.search.NewSearchActivity;
import cn.tortaren.www.revision.search.NewSearchActivity_MembersInjector;
import cn.tortaren.www.revision.search.NewSearchContract;
import cn.tortaren.www.revision.search.NewSearchContract_Presenter_Factory;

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
 * The unchecked warnings come from the raw Provider casts below, which reuse one provider under a
 * different type parameter: the activity as its contract View, or a concrete presenter as its
 * contract Presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent that injects a ViewModelProvider.Factory; each one
   * copies this reference when it initializes, so reassigning it later does not reach
   * subcomponents already built.
   */
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  /**
   * Dispatching injector for android.app.Activity instances, held at component level.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Dispatching injector for support-library fragments; every activity subcomponent below passes
   * this same provider into its members injector, so fragment injection is shared across screens
   * rather than built per activity.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider2;

  /**
   * Graph for one Language3DTagActivity instance: the activity doubles as the presenter's view,
   * and the presenter is cached for the life of this object.
   */
  private final class Language3DTagActivitySubcomponentImpl
      implements ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent {
    /**
     * Same object as seedInstanceProvider, retyped as the contract View so the presenter factory
     * can take it.
     */
    private Provider<Language3DTagContract.View> bindPresenterProvider;

    /**
     * Alias of the outer view-model factory provider, captured once in initialize.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<Language3DTagActivity> language3DTagActivityMembersInjector;

    /**
     * Memoizing provider, so every get() on one subcomponent returns the same presenter bound to
     * the same activity.
     */
    private Provider<Language3DTagContract.Presenter> presenterProvider;

    private Provider<Language3DTagActivity> seedInstanceProvider;

    /**
     * All wiring happens eagerly here; the builder has already rejected a missing activity, so
     * initialize can read builder.seedInstance without a null check.
     */
    private Language3DTagActivitySubcomponentImpl(Language3DTagActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters: each factory captures the provider references it is given at create time, so
     * the seed provider must exist before the view alias, the alias before the presenter factory,
     * and the presenter provider before the members injector; reordering would hand a null
     * provider downstream.
     */
    private void initialize(final Language3DTagActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      // Wraps the one activity passed to seedInstance, so every request for the view yields that
      // exact object.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Raw cast, not a new provider: the activity is handed out as Language3DTagContract.View,
      // which assumes the activity type implements that interface.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck makes the first get() create the presenter and later calls return that cached
      // instance.
      this.presenterProvider =
          DoubleCheck.provider(
              Language3DTagContract_Presenter_Factory.create(bindPresenterProvider));
      // Argument order follows the members injector's create signature: view-model factory,
      // support-fragment injector, presenter provider.
      this.language3DTagActivityMembersInjector =
          Language3DTagActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Assigns this subcomponent's dependencies into the activity's injected members; calling it on
     * a different activity than the seed still gives that activity the presenter built for the
     * seed.
     */
    @Override
    public void inject(Language3DTagActivity activity) {
      language3DTagActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the activity before build; seedInstance must be called first, otherwise build fails.
   */
  private final class Language3DTagActivitySubcomponentBuilder
      extends ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance runs; build reads it to decide whether to proceed.
     */
    private Language3DTagActivity seedInstance;

    @Override
    public ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            Language3DTagActivity.class.getCanonicalName() + " must be set");
      }
      return new Language3DTagActivitySubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once for a null activity, so a
     * null never reaches build; a second call replaces the earlier activity.
     */
    @Override
    public void seedInstance(Language3DTagActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one NewSearchSubjectActivity: the presenter needs no constructor inputs, and instead
   * of the view-model factory the activity receives its own framework-fragment injector.
   */
  private final class NewSearchSubjectActivitySubcomponentImpl
      implements ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent {
    /**
     * Targets android.app.Fragment, not the support Fragment held by the outer component; a new
     * one is made per subcomponent.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    private MembersInjector<NewSearchSubjectActivity> newSearchSubjectActivityMembersInjector;

    private Provider<NewSearchSubjectPresenter> newSearchSubjectPresenterProvider;

    /**
     * The same presenter as newSearchSubjectPresenterProvider, exposed under the contract
     * Presenter type that the activity's members injector expects.
     */
    private Provider<NewSearchSubjectContract.Presenter> newSearchSubjectPresenterProvider2;

    private NewSearchSubjectActivitySubcomponentImpl(
        NewSearchSubjectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The builder's seed is never read here; the activity is not passed into any factory in this
     * graph.
     */
    private void initialize(final NewSearchSubjectActivitySubcomponentBuilder builder) {
      // Built from an empty provider map, so this injector has no fragment factories to dispatch
      // to.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // No-argument presenter factory, memoized so one presenter exists per subcomponent.
      this.newSearchSubjectPresenterProvider =
          DoubleCheck.provider(NewSearchSubjectPresenter_Factory.create());
      // Wraps the already-memoizing provider through a raw cast; because the inner provider caches
      // its result, both fields hand out one identical presenter.
      this.newSearchSubjectPresenterProvider2 =
          DoubleCheck.provider((Provider) newSearchSubjectPresenterProvider);
      // Here the first argument is the outer support-fragment injector and the second is the local
      // framework-fragment injector, unlike the view-model-first order used by the
      // activity-as-view screens.
      this.newSearchSubjectActivityMembersInjector =
          NewSearchSubjectActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider,
              newSearchSubjectPresenterProvider2);
    }

    @Override
    public void inject(NewSearchSubjectActivity activity) {
      newSearchSubjectActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same seed-then-build contract as the other builders; the seed is required even though this
   * subcomponent never reads it.
   */
  private final class NewSearchSubjectActivitySubcomponentBuilder
      extends ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent.Builder {
    private NewSearchSubjectActivity seedInstance;

    /**
     * Fails with "<canonical class name> must be set" when seedInstance was not called.
     */
    @Override
    public ActivityModule_NewSearchSubjectActivity.NewSearchSubjectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewSearchSubjectActivity.class.getCanonicalName() + " must be set");
      }
      return new NewSearchSubjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSearchSubjectActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one NewSearchActivity, using the activity-as-view pattern: the seeded activity is
   * cast to NewSearchContract.View and fed to a memoized presenter factory.
   */
  private final class NewSearchActivitySubcomponentImpl
      implements ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent {
    private Provider<NewSearchContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<NewSearchActivity> newSearchActivityMembersInjector;

    private Provider<NewSearchContract.Presenter> presenterProvider;

    private Provider<NewSearchActivity> seedInstanceProvider;

    private NewSearchActivitySubcomponentImpl(NewSearchActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Steps run in dependency order, as each create call captures the provider references it
     * receives at that moment.
     */
    private void initialize(final NewSearchActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Relies on NewSearchActivity being usable as NewSearchContract.View; the raw cast defers
      // any mismatch until the presenter uses the view.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(NewSearchContract_Presenter_Factory.create(bindPresenterProvider));
      this.newSearchActivityMembersInjector =
          NewSearchActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(NewSearchActivity activity) {
      newSearchActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the NewSearchActivity until build; build throws IllegalStateException if none was given,
   * and seedInstance rejects null immediately.
   */
  private final class NewSearchActivitySubcomponentBuilder
      extends ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent.Builder {
    private NewSearchActivity seedInstance;

    @Override
    public ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new NewSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one SubChannelActivity with the activity-as-view pattern; the shared view-model
   * factory and support-fragment injector come from the outer component.
   */
  private final class SubChannelActivitySubcomponentImpl
      implements ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent {
    private Provider<SubChannelContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<SubChannelContract.Presenter> presenterProvider;

    private Provider<SubChannelActivity> seedInstanceProvider;

    private MembersInjector<SubChannelActivity> subChannelActivityMembersInjector;

    private SubChannelActivitySubcomponentImpl(SubChannelActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The presenter factory wraps the view alias, so the presenter is tied to the seeded activity;
     * it is only created on the first get().
     */
    private void initialize(final SubChannelActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(SubChannelContract_Presenter_Factory.create(bindPresenterProvider));
      this.subChannelActivityMembersInjector =
          SubChannelActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(SubChannelActivity activity) {
      subChannelActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds a SubChannelActivity subcomponent; build requires a non-null seed and creates a fresh
   * graph, with a new cached presenter, on every call.
   */
  private final class SubChannelActivitySubcomponentBuilder
      extends ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent.Builder {
    private SubChannelActivity seedInstance;

    @Override
    public ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SubChannelActivity.class.getCanonicalName() + " must be set");
      }
      return new SubChannelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubChannelActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one EditorSubjectActivity, following the no-argument presenter pattern with a local
   * framework-fragment injector built from an empty map.
   */
  private final class EditorSubjectActivitySubcomponentImpl
      implements ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    private MembersInjector<EditorSubjectActivity> editorSubjectActivityMembersInjector;

    private Provider<EditorSubjectPresenter> editorSubjectPresenterProvider;

    private Provider<EditorSubjectContract.Presenter> editorSubjectPresenterProvider2;

    private EditorSubjectActivitySubcomponentImpl(
        EditorSubjectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same wiring steps as the search-subject graph; the seeded activity is not used by any
     * provider here.
     */
    private void initialize(final EditorSubjectActivitySubcomponentBuilder builder) {
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      this.editorSubjectPresenterProvider =
          DoubleCheck.provider(EditorSubjectPresenter_Factory.create());
      // Retypes the concrete EditorSubjectPresenter provider as EditorSubjectContract.Presenter;
      // the inner cache keeps both fields returning one presenter.
      this.editorSubjectPresenterProvider2 =
          DoubleCheck.provider((Provider) editorSubjectPresenterProvider);
      this.editorSubjectActivityMembersInjector =
          EditorSubjectActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider,
              editorSubjectPresenterProvider2);
    }

    @Override
    public void inject(EditorSubjectActivity activity) {
      editorSubjectActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds an EditorSubjectActivity subcomponent once a non-null activity has been seeded.
   */
  private final class EditorSubjectActivitySubcomponentBuilder
      extends ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent.Builder {
    private EditorSubjectActivity seedInstance;

    @Override
    public ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EditorSubjectActivity.class.getCanonicalName() + " must be set");
      }
      return new EditorSubjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditorSubjectActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one NewCreateSubjectActivity: only a framework-fragment injector and a memoized
   * no-argument presenter.
   */
  private final class NewCreateSubjectActivitySubcomponentImpl
      implements ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    private MembersInjector<NewCreateSubjectActivity> newCreateSubjectActivityMembersInjector;

    private Provider<NewCreateSubjectPresenter> newCreateSubjectPresenterProvider;

    private NewCreateSubjectActivitySubcomponentImpl(
        NewCreateSubjectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Unlike the two similar graphs, the concrete presenter provider goes straight to the members
     * injector with no contract-typed alias.
     */
    private void initialize(final NewCreateSubjectActivitySubcomponentBuilder builder) {
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());
      // The members injector receives NewCreateSubjectPresenter itself rather than an interface,
      // so no cast is needed.
      this.newCreateSubjectPresenterProvider =
          DoubleCheck.provider(NewCreateSubjectPresenter_Factory.create());
      this.newCreateSubjectActivityMembersInjector =
          NewCreateSubjectActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider,
              newCreateSubjectPresenterProvider);
    }

    @Override
    public void inject(NewCreateSubjectActivity activity) {
      newCreateSubjectActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build contract as elsewhere; a missing seed yields "<canonical class name> must be
   * set".
   */
  private final class NewCreateSubjectActivitySubcomponentBuilder
      extends ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent.Builder {
    private NewCreateSubjectActivity seedInstance;

    @Override
    public ActivityModule_CreateNewSubjectActivity.NewCreateSubjectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewCreateSubjectActivity.class.getCanonicalName() + " must be set");
      }
      return new NewCreateSubjectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewCreateSubjectActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one MineCenterActivity; the presenter comes from MineCenterContract's factory, with
   * the activity cast to MineCenterContract.View.
   */
  private final class MineCenterActivitySubcomponentImpl
      implements ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent {
    private Provider<MineCenterContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<MineCenterActivity> mineCenterActivityMembersInjector;

    private Provider<MineCenterContract.Presenter> presenterProvider;

    private Provider<MineCenterActivity> seedInstanceProvider;

    private MineCenterActivitySubcomponentImpl(MineCenterActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The view-model factory is read from the outer component at this point, so later changes to
     * the outer field do not affect this subcomponent.
     */
    private void initialize(final MineCenterActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(MineCenterContract_Presenter_Factory.create(bindPresenterProvider));
      this.mineCenterActivityMembersInjector =
          MineCenterActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(MineCenterActivity activity) {
      mineCenterActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds a MineCenterActivity subcomponent after a non-null activity has been seeded.
   */
  private final class MineCenterActivitySubcomponentBuilder
      extends ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent.Builder {
    private MineCenterActivity seedInstance;

    @Override
    public ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MineCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new MineCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineCenterActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one EveryDayLeaderActivity using the activity-as-view pattern and a presenter cached
   * per subcomponent.
   */
  private final class EveryDayLeaderActivitySubcomponentImpl
      implements ActivityModule_ContributeEveryDayLeaderActivity.
          EveryDayLeaderActivitySubcomponent {
    private Provider<EveryDayLeaderContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<EveryDayLeaderActivity> everyDayLeaderActivityMembersInjector;

    private Provider<EveryDayLeaderContract.Presenter> presenterProvider;

    private Provider<EveryDayLeaderActivity> seedInstanceProvider;

    private EveryDayLeaderActivitySubcomponentImpl(
        EveryDayLeaderActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each step depends on the one before it: seed wrapper, view alias, memoized presenter, then
     * the members injector that uses them.
     */
    private void initialize(final EveryDayLeaderActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(
              EveryDayLeaderContract_Presenter_Factory.create(bindPresenterProvider));
      this.everyDayLeaderActivityMembersInjector =
          EveryDayLeaderActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(EveryDayLeaderActivity activity) {
      everyDayLeaderActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds an EveryDayLeaderActivity subcomponent; it throws IllegalStateException without a seed
   * and NullPointerException on a null seed.
   */
  private final class EveryDayLeaderActivitySubcomponentBuilder
      extends ActivityModule_ContributeEveryDayLeaderActivity.EveryDayLeaderActivitySubcomponent
          .Builder {
    private EveryDayLeaderActivity seedInstance;

    @Override
    public ActivityModule_ContributeEveryDayLeaderActivity.EveryDayLeaderActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EveryDayLeaderActivity.class.getCanonicalName() + " must be set");
      }
      return new EveryDayLeaderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EveryDayLeaderActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for one HomeActivity with the activity-as-view pattern; it gets its presenter, the
   * shared view-model factory and the support-fragment injector.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private Provider<HomeContract.Presenter> presenterProvider;

    private Provider<HomeActivity> seedInstanceProvider;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same order rule as the other activity-as-view graphs: the providers must be created before
     * the members injector that consumes them.
     */
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(HomeContract_Presenter_Factory.create(bindPresenterProvider));
      this.homeActivityMembersInjector =
          HomeActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Injects the activity's members from this subcomponent's providers; repeated calls on one
     * subcomponent reuse the cached presenter.
     */
    @Override
    public void inject(HomeActivity activity) {
      homeActivityMembersInjector.injectMembers(activity);
    }
  }
}
