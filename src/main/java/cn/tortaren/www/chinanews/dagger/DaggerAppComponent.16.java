/*
 * Injects dependencies into a set of activities. For each activity type, a builder takes the
 * activity instance and creates a container for that activity, and the container's inject call
 * fills the activity's injected members. Every container reuses two providers held by the
 * enclosing component: the support Fragment dispatching injector and the CriViewModelFactory
 * provider. It reads them through DaggerAppComponent.this when it initializes, so those fields
 * must already be set before any builder's build runs. The required order per activity is
 * seedInstance, then build, then inject, and each container keeps one presenter that is created on
 * first use.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity_MembersInjector;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageContract;
import cn.tortaren.www.chinanews.language.parent.ParentLanguageContract_Presenter_Factory;
import cn.tortaren.www.chinanews.live.child.LiveChildActivity;
import cn.tortaren.www.chinanews.live.child.LiveChildActivity_MembersInjector;
import cn.tortaren.www.chinanews.live.child.LiveChildContract;
import cn.tortaren.www.chinanews.live.child.LiveChildContract_Presenter_Factory;
import cn.tortaren.www.chinanews.live.program.ProgramActivity;
import cn.tortaren.www.chinanews.live.program.ProgramActivity_MembersInjector;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailContract;
import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.PersonActivity;
import cn.tortaren.www.chinanews.personal.PersonActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.PersonContract;
import cn.tortaren.www.chinanews.personal.PersonContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.center.PersonCenterActivity;
import cn.tortaren.www.chinanews.personal.center.PersonCenterActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.center.PersonCenterContract;
import cn.tortaren.www.chinanews.personal.center.PersonCenterContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.grow.GrowActivity;
import cn.tortaren.www.chinanews.personal.grow.GrowActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.grow.GrowContract;
import cn.tortaren.www.chinanews.personal.grow.GrowContract_Presenter_Factory;
import cn.tortaren.www.chinanews.personal.level.LevelActivity;
import cn.tortaren.www.chinanews.personal.level.LevelActivity_MembersInjector;
import cn.tortaren.www.chinanews.personal.level.LevelContract;
import cn.tortaren.www.chinanews.personal.level.LevelContract_Presenter_Factory;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectContract;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectPresenter;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectPresenter_Factory;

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
 * Inner classes are non-static, so each container is tied to the component instance that created
 * it and reads that instance's providers, not copies made at class load.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Every activity container below passes this same provider to its members injector, so all
   * activities share one source for support-fragment injection.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider2;

  /**
   * Containers store this reference in their own ViewModelProvider.Factory field without wrapping
   * it. No new factory is built per activity, and whatever this field holds when a container
   * initializes is what that activity receives.
   */
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  /**
   * One instance exists per build call and serves a single GrowActivity; the presenter provider it
   * holds is never shared with another activity.
   */
  private final class GrowActivitySubcomponentImpl
      implements ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent {
    /**
     * Wraps the exact activity given to the builder, so get() returns that same object each time.
     */
    private Provider<GrowActivity> seedInstanceProvider;

    /**
     * Holds the same provider object as seedInstanceProvider, seen under the contract's View type.
     */
    private Provider<GrowContract.View> bindPresenterProvider;

    /**
     * Memoized, so the presenter is created on the first get() and then reused for the life of
     * this container.
     */
    private Provider<GrowContract.Presenter> presenterProvider;

    /**
     * Aliases the outer component's provider rather than creating a factory of its own.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<GrowActivity> growActivityMembersInjector;

    /**
     * The builder has already rejected a missing activity, so builder.seedInstance is non-null by
     * the time initialize runs.
     */
    private GrowActivitySubcomponentImpl(GrowActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GrowActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // Unchecked raw cast with no runtime check. It works only if GrowActivity implements
      // GrowContract.View; otherwise the mismatch appears when the value is first used as a View,
      // not here.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      // DoubleCheck caches the first result with double-checked locking. For example, two get()
      // calls during one inject return the same presenter, built once from the activity acting as
      // its View.
      this.presenterProvider =
          DoubleCheck.provider(GrowContract_Presenter_Factory.create(bindPresenterProvider));

      // Arguments follow GrowActivity_MembersInjector.create's parameter order: fragment injector,
      // then view model factory, then presenter. LevelActivity's injector takes the first two the
      // other way round, so these calls cannot be copied between activities unchanged.
      this.growActivityMembersInjector =
          GrowActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(GrowActivity instance) {

      growActivityMembersInjector.injectMembers(instance);
    }
  }

  /**
   * seedInstance must be called before build. Each build call makes a new container, so building
   * twice for one activity yields two separate presenters.
   */
  private final class GrowActivitySubcomponentBuilder
      extends ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent.Builder {
    private GrowActivity seedInstance;

    @Override
    public ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent build() {
      // Catches a build call made without seedInstance; for GrowActivity the message reads the
      // class's canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(GrowActivity.class.getCanonicalName() + " must be set");
      }
      return new GrowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GrowActivity instance) {
      // checkNotNull throws NullPointerException on null, so a null activity fails here instead of
      // at build. A second call replaces the activity stored by the first.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires LevelActivity the same way as the GrowActivity container: the activity serves as the
   * View, the presenter is memoized, and the outer providers are shared.
   */
  private final class LevelActivitySubcomponentImpl
      implements ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent {
    private Provider<LevelActivity> seedInstanceProvider;

    private Provider<LevelContract.View> bindPresenterProvider;

    private Provider<LevelContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<LevelActivity> levelActivityMembersInjector;

    private LevelActivitySubcomponentImpl(LevelActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LevelActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // Relies on LevelActivity implementing LevelContract.View; the raw cast itself never fails.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      this.presenterProvider =
          DoubleCheck.provider(LevelContract_Presenter_Factory.create(bindPresenterProvider));

      // In this injector the view model factory comes first and the fragment injector second,
      // matching LevelActivity_MembersInjector.create's parameter order.
      this.levelActivityMembersInjector =
          LevelActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(LevelActivity instance) {

      levelActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class LevelActivitySubcomponentBuilder
      extends ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called, and build checks exactly that.
     */
    private LevelActivity seedInstance;

    @Override
    public ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LevelActivity.class.getCanonicalName() + " must be set");
      }
      return new LevelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LevelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * PersonCenterActivity container: one presenter per container, with the activity passed in as
   * that presenter's View.
   */
  private final class PersonCenterActivitySubcomponentImpl
      implements ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent {
    private Provider<PersonCenterActivity> seedInstanceProvider;

    private Provider<PersonCenterContract.View> bindPresenterProvider;

    private Provider<PersonCenterContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<PersonCenterActivity> personCenterActivityMembersInjector;

    private PersonCenterActivitySubcomponentImpl(PersonCenterActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonCenterActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      // The builder has already checked builder.seedInstance for null, so the wrapped value is
      // always a real activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      // The presenter factory receives the aliased provider, so it gets the PersonCenterActivity
      // itself when it asks for its View.
      this.presenterProvider =
          DoubleCheck.provider(
              PersonCenterContract_Presenter_Factory.create(this.bindPresenterProvider));

      // Factory first, fragment injector second, presenter last, as
      // PersonCenterActivity_MembersInjector.create expects.
      this.personCenterActivityMembersInjector =
          PersonCenterActivity_MembersInjector.create(
              this.bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              this.presenterProvider);
    }

    @Override
    public void inject(PersonCenterActivity instance) {

      this.personCenterActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class PersonCenterActivitySubcomponentBuilder
      extends ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent
          .Builder {
    private PersonCenterActivity seedInstance;

    @Override
    public ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent build() {
      // Guards against build being called before seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PersonCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonCenterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ParentLanguageActivity container. The module type name is used exactly as it is declared, and
   * the wiring matches the other activity containers.
   */
  private final class ParentLanguageActivitySubcomponentImpl
      implements ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent {
    private Provider<ParentLanguageActivity> seedInstanceProvider;

    private Provider<ParentLanguageContract.View> bindPresenterProvider;

    private Provider<ParentLanguageContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<ParentLanguageActivity> parentLanguageActivityMembersInjector;

    private ParentLanguageActivitySubcomponentImpl(ParentLanguageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParentLanguageActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked cast; it depends on ParentLanguageActivity implementing
      // ParentLanguageContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(ParentLanguageContract_Presenter_Factory.create(bindPresenterProvider));

      // This injector takes the fragment injector first and the view model factory second, the
      // same order as GrowActivity.
      this.parentLanguageActivityMembersInjector =
          ParentLanguageActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(ParentLanguageActivity instance) {

      parentLanguageActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class ParentLanguageActivitySubcomponentBuilder
      extends ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent.Builder {
    private ParentLanguageActivity seedInstance;

    @Override
    public ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ParentLanguageActivity.class.getCanonicalName() + " must be set");
      }
      return new ParentLanguageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ParentLanguageActivity instance) {
      // Rejects null right away, so build only has to check whether seedInstance was ever called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * PersonActivity container, wired like the others: the activity is the seed, it is reused as the
   * View, and the presenter is memoized.
   */
  private final class PersonActivitySubcomponentImpl
      implements ActivityModule_ContributePersonActivity.PersonActivitySubcomponent {
    private Provider<PersonActivity> seedInstanceProvider;

    private Provider<PersonContract.View> bindPresenterProvider;

    private Provider<PersonContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<PersonActivity> personActivityMembersInjector;

    private PersonActivitySubcomponentImpl(PersonActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter is created lazily, on the first get() during inject, not when initialize
      // runs.
      this.presenterProvider =
          DoubleCheck.provider(PersonContract_Presenter_Factory.create(bindPresenterProvider));

      // View model factory first, then fragment injector, then presenter, matching
      // PersonActivity_MembersInjector.create.
      this.personActivityMembersInjector =
          PersonActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(PersonActivity instance) {

      personActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class PersonActivitySubcomponentBuilder
      extends ActivityModule_ContributePersonActivity.PersonActivitySubcomponent.Builder {
    private PersonActivity seedInstance;

    @Override
    public ActivityModule_ContributePersonActivity.PersonActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PersonActivity.class.getCanonicalName() + " must be set");
      }
      // Each successful build returns a new container, so its presenter is separate from the
      // presenter of any earlier build.
      return new PersonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ProgramDetailActivity container; its presenter is tied to the one activity instance given to
   * the builder.
   */
  private final class ProgramDetailActivitySubcomponentImpl
      implements ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent {
    private Provider<ProgramDetailActivity> seedInstanceProvider;

    private Provider<ProgramDetailContract.View> bindPresenterProvider;

    private Provider<ProgramDetailContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<ProgramDetailActivity> programDetailActivityMembersInjector;

    private ProgramDetailActivitySubcomponentImpl(ProgramDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgramDetailActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // Unchecked alias of the seed provider; it holds only if ProgramDetailActivity implements
      // ProgramDetailContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      this.presenterProvider =
          DoubleCheck.provider(ProgramDetailContract_Presenter_Factory.create(bindPresenterProvider));

      // Factory first, fragment injector second, as ProgramDetailActivity_MembersInjector.create
      // declares.
      this.programDetailActivityMembersInjector =
          ProgramDetailActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(ProgramDetailActivity instance) {

      programDetailActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class ProgramDetailActivitySubcomponentBuilder
      extends ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent
          .Builder {
    private ProgramDetailActivity seedInstance;

    @Override
    public ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent build() {
      // If seedInstance was never called, no container is created and the caller gets an
      // IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProgramDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ProgramDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgramDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ProgramActivity container. The contract types are fully qualified, but the wiring is the same
   * as for the other activities.
   */
  private final class ProgramActivitySubcomponentImpl
      implements ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent {
    private Provider<ProgramActivity> seedInstanceProvider;

    private Provider<cn.tortaren.www.chinanews.live.program.ProgramContract.View> bindPresenterProvider;

    private Provider<cn.tortaren.www.chinanews.live.program.ProgramContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<ProgramActivity> programActivityMembersInjector;

    private ProgramActivitySubcomponentImpl(ProgramActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgramActivitySubcomponentBuilder builder) {

      // The outer provider is read here, at initialize time, so a later change to the outer field
      // does not reach this container.
      this
      .bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      // The presenter factory comes from the live.program package and is given the activity under
      // its ProgramContract.View type.
      this.presenterProvider =
          DoubleCheck.provider(
              cn.tortaren.www.chinanews.live.program
                  .ProgramContract_Presenter_Factory.create(
                      this.bindPresenterProvider));

      // Fragment injector first, then view model factory, then presenter, matching
      // ProgramActivity_MembersInjector.create.
      this.programActivityMembersInjector =
          ProgramActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(ProgramActivity instance) {

      programActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class ProgramActivitySubcomponentBuilder
      extends ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent.Builder {
    private ProgramActivity seedInstance;

    @Override
    public ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProgramActivity.class.getCanonicalName() + " must be set");
      }
      return new ProgramActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgramActivity instance) {
      // The non-null activity stored here becomes the only value the seed provider ever returns.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * LiveChildActivity container; one memoized presenter per container, with the activity as its
   * View.
   */
  private final class LiveChildActivitySubcomponentImpl
      implements ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent {
    private Provider<LiveChildActivity> seedInstanceProvider;

    private Provider<LiveChildContract.View> bindPresenterProvider;

    private Provider<LiveChildContract.Presenter> presenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    @SuppressWarnings("rawtypes")
    private MembersInjector<LiveChildActivity> liveChildActivityMembersInjector;

    private LiveChildActivitySubcomponentImpl(LiveChildActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LiveChildActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;

      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      // The raw cast relies on LiveChildActivity implementing LiveChildContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;

      this.presenterProvider =
          DoubleCheck.provider(LiveChildContract_Presenter_Factory.create(bindPresenterProvider));

      // This injector's order puts the fragment injector before the view model factory.
      this.liveChildActivityMembersInjector =
          LiveChildActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(LiveChildActivity instance) {

      liveChildActivityMembersInjector.injectMembers(instance);
    }
  }

  private final class LiveChildActivitySubcomponentBuilder
      extends ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent.Builder {
    private LiveChildActivity seedInstance;

    @Override
    public ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent build() {
      // A build call without a seeded activity fails here rather than producing a container with a
      // null View.
      if (seedInstance == null) {
        throw new IllegalStateException(
            LiveChildActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveChildActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveChildActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SearchSubjectActivity container. Unlike the others, it never reads the builder's activity and
   * passes no view model factory; instead it adds a framework-fragment injector of its own.
   */
  private final class SearchSubjectActivitySubcomponentImpl
      implements ActivityModule_SearchSubjectActivity.SearchSubjectActivitySubcomponent {
    /**
     * Memoized provider of the concrete presenter class.
     */
    private Provider<SearchSubjectPresenter> searchSubjectPresenterProvider;

    /**
     * The same presenter, exposed under the contract type that the members injector expects.
     */
    private Provider<SearchSubjectContract.Presenter> searchSubjectPresenterProvider2;

    @SuppressWarnings("rawtypes")
    private MembersInjector<SearchSubjectActivity> searchSubjectActivityMembersInjector;

    /**
     * Framework android.app.Fragment injector, separate from the outer component's
     * support-fragment injector.
     */
    @SuppressWarnings("rawtypes")
    private Provider<DispatchingAndroidInjector<android.app.Fragment>>
        dispatchingAndroidInjectorProvider;

    private SearchSubjectActivitySubcomponentImpl(SearchSubjectActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchSubjectActivitySubcomponentBuilder builder) {

      // No framework fragment injectors are bound for this activity
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(MapProviderFactory.empty());

      // The presenter factory takes no arguments, so this presenter does not receive the activity
      // as its View.
      this.searchSubjectPresenterProvider =
          DoubleCheck.provider(SearchSubjectPresenter_Factory.create());

      // Unchecked raw cast to the contract type. Wrapping an already memoized provider again still
      // yields one presenter per container.
      this.searchSubjectPresenterProvider2 =
          DoubleCheck.provider(
              (Provider) this.searchSubjectPresenterProvider);

      // The support-fragment injector comes first, then this container's framework-fragment
      // injector, then the presenter, in SearchSubjectActivity_MembersInjector.create's order.
      this.searchSubjectActivityMembersInjector =
          SearchSubjectActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              dispatchingAndroidInjectorProvider,
              this.searchSubjectPresenterProvider2);
    }

    @Override
    public void inject(SearchSubjectActivity instance) {

      searchSubjectActivityMembersInjector.injectMembers(instance);
    }
  }

}
