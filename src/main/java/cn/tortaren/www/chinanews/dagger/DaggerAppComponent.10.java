/*
 * Wires fragments to their dependencies: each fragment type gets a subcomponent class and a
 * builder class, and both follow one pattern. A builder receives the fragment through
 * seedInstance, and build turns it into a subcomponent. The subcomponent's initialize links a set
 * of providers, and inject hands the fragment a view model factory and a presenter. The one shared
 * piece of state is the outer criViewModelFactoryProvider, which every subcomponent copies when it
 * is constructed. Each presenter is built from the seeded fragment acting as its contract View,
 * and it is memoized for the life of that subcomponent.
 */
package cn.tortaren.www.chinanews.dagger;
import android.arch.lifecycle.ViewModelProvider;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListContract;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListContract_Presenter_Factory;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment_MembersInjector;
import cn.tortaren.www.revision.discover.DiscoverContract;
import cn.tortaren.www.revision.discover.DiscoverContract_Presenter_Factory;
import cn.tortaren.www.revision.discover.DiscoverFragment;
import cn.tortaren.www.revision.discover.DiscoverFragment_MembersInjector;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListContract;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListContract_Presenter_Factory;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment_MembersInjector;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdContract;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdContract_Presenter_Factory;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment_MembersInjector;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsContract;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsContract_Presenter_Factory;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment_MembersInjector;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectContract;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectContract_Presenter_Factory;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment_MembersInjector;
import cn.tortaren.www.revision.follow.FollowContract;
import cn.tortaren.www.revision.follow.FollowContract_Presenter_Factory;
import cn.tortaren.www.revision.follow.FollowFragment;
import cn.tortaren.www.revision.follow.FollowFragment_MembersInjector;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesContract;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesContract_Presenter_Factory;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment_MembersInjector;
import cn.tortaren.www.revision.tangramList.TangramFragment;
import cn.tortaren.www.revision.tangramList.TangramFragmentContract;
import cn.tortaren.www.revision.tangramList.TangramFragmentContract_Presenter_Factory;
import cn.tortaren.www.revision.tangramList.TangramFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import www.crionline.cn.library.data.factory.CriViewModelFactory;

/**
 * Needed because every initialize casts a fragment provider to a contract-View provider through
 * the raw Provider type, and that cast cannot be checked by generics.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Shared by every subcomponent below. Each one reads this field once, in its initialize, so a
  // subcomponent keeps whatever provider was here when it was built, even if the field changes
  // later.
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  // Lives for one ManyLanguagesFragment; it is an inner, non-static class so that initialize can
  // reach the outer component's view model factory provider.
  private final class ManyLanguagesFragmentSubcomponentImpl
      implements ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent {
    private MembersInjector<ManyLanguagesFragment> manyLanguagesFragmentMembersInjector;

    /**
     * Holds the same provider object as the outer field, narrowed to the ViewModelProvider.Factory
     * type that the members injector expects.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Always returns the one fragment passed to the builder, whatever fragment is later given to
     * inject.
     */
    private Provider<ManyLanguagesFragment> seedInstanceProvider;

    private Provider<ManyLanguagesContract.View> bindPresenterProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
     * subcomponent returns that same object.
     */
    private Provider<ManyLanguagesContract.Presenter> presenterProvider;

    /**
     * Private, so instances only come from the builder's build, after the seed fragment has been
     * checked for null.
     */
    private ManyLanguagesFragmentSubcomponentImpl(
        ManyLanguagesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The order matters: each provider is passed into the next factory as an object reference, so
     * assigning presenterProvider before bindPresenterProvider, or the injector before both, would
     * hand a null provider to the factory.
     */
    private void initialize(final ManyLanguagesFragmentSubcomponentBuilder builder) {
      // Taken from the outer instance now, not looked up on each injection.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
          this.seedInstanceProvider =
              InstanceFactory.<ManyLanguagesFragment>create(builder.seedInstance);
          // The fragment itself serves as the contract view
          this.bindPresenterProvider =
                  (Provider<ManyLanguagesContract.View>) (Provider) seedInstanceProvider;
          // Example: two injections through this subcomponent both receive one presenter, while a
          // second subcomponent from another build call creates its own.
          this.presenterProvider =
              DoubleCheck.provider(
                  ManyLanguagesContract_Presenter_Factory.create(bindPresenterProvider));
          // Built last, because it needs the finished view-model-factory and presenter providers.
          this.manyLanguagesFragmentMembersInjector =
              ManyLanguagesFragment_MembersInjector.create(
                  bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ManyLanguagesFragment fragment) {
      // Fills the fragment's injected members from the two providers above; the presenter's View
      // is still the seeded fragment, even when a different fragment is passed here.
      manyLanguagesFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Collects the one required input, the fragment, before a subcomponent can be created.
  private final class ManyLanguagesFragmentSubcomponentBuilder
      extends ActivityModule_ContributeManyLanguagesFragment
      .ManyLanguagesFragmentSubcomponent.Builder {
    private ManyLanguagesFragment seedInstance;

    @Override
    public ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent build() {
      // Guards against build being called before seedInstance, which would otherwise produce a
      // presenter with a null View.
      if (seedInstance == null) {
        // The message names the fragment class by its canonical name, so the failing builder can
        // be told apart from the other seven.
        throw new IllegalStateException(ManyLanguagesFragment.class.getCanonicalName() + " must be set");
      }
      // Not cached: every call returns a fresh subcomponent with its own memoized presenter.
      return new ManyLanguagesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManyLanguagesFragment fragment) {
      // Rejects null at once, so the only way to reach build with no seed is never to call this; a
      // second call replaces the first fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Same wiring as the language subcomponent, for FollowFragment with FollowContract types.
  private final class FollowFragmentSubcomponentImpl
      implements ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent {
    private MembersInjector<FollowFragment> followFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<FollowFragment> seedInstanceProvider;

    private Provider<FollowContract.View> bindPresenterProvider;

    private Provider<FollowContract.Presenter> presenterProvider;

    private FollowFragmentSubcomponentImpl(FollowFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final FollowFragmentSubcomponentBuilder builder) {
      // Copied once here, like every subcomponent does, so the outer provider must already be set
      // when this builder's build runs.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.<FollowFragment>create(builder.seedInstance);
      // Relies on FollowFragment also implementing FollowContract.View; the raw cast is erased, so
      // a mismatch would only fail where the presenter uses the view.
      this.bindPresenterProvider =
              (Provider<FollowContract.View>) (Provider) seedInstanceProvider;
      // The factory takes bindPresenterProvider, so that line must run first.
      this.presenterProvider =
              DoubleCheck.provider(FollowContract_Presenter_Factory.create(bindPresenterProvider));
      // Depends on both providers above, so it stays the final step.
      this.followFragmentMembersInjector =
              FollowFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(FollowFragment fragment) {
      // Sets the factory and the one memoized presenter on the given fragment.
      followFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the follow subcomponent; seedInstance must be called before build.
  private final class FollowFragmentSubcomponentBuilder
      extends ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent.Builder {
    private FollowFragment seedInstance;

    @Override
    public ActivityModule_ContributeFollowFragment.FollowFragmentSubcomponent build() {
      // Same null guard as the other builders, giving an IllegalStateException rather than a later
      // NullPointerException.
      if (seedInstance == null) {
        throw new IllegalStateException(FollowFragment.class.getCanonicalName() + " must be set");
      }
      // Each call yields a new subcomponent, and so a new presenter.
      return new FollowFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowFragment fragment) {
      // A null fragment fails here with the exception from Preconditions.checkNotNull.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wires DiscoverListFragment to its view model factory and to a DiscoverListContract presenter.
  private final class DiscoverListFragmentSubcomponentImpl
      implements ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent {
    private MembersInjector<DiscoverListFragment> discoverListFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<DiscoverListFragment> seedInstanceProvider;

    private Provider<DiscoverListContract.View> bindPresenterProvider;

    private Provider<DiscoverListContract.Presenter> presenterProvider;

    private DiscoverListFragmentSubcomponentImpl(
        DiscoverListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DiscoverListFragmentSubcomponentBuilder builder) {
      // Read from the enclosing component when the subcomponent is built.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
          this.seedInstanceProvider =
              InstanceFactory.<DiscoverListFragment>create(builder.seedInstance);
          // The seeded list fragment doubles as the contract View that the presenter factory
          // receives.
          this.bindPresenterProvider =
                  (Provider<DiscoverListContract.View>) (Provider) seedInstanceProvider;
          // Scoped to this subcomponent, so one presenter serves all injections made through it.
          this.presenterProvider =
              DoubleCheck.provider(
                  DiscoverListContract_Presenter_Factory.create(bindPresenterProvider));
          // Constructed after the providers it consumes.
          this.discoverListFragmentMembersInjector =
              DiscoverListFragment_MembersInjector.create(
                  bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(DiscoverListFragment fragment) {
      // Delegates entirely to the members injector built in initialize.
      discoverListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Holds the list fragment until build.
  private final class DiscoverListFragmentSubcomponentBuilder
      extends ActivityModule_ContributeDiscoverListFragment
      .DiscoverListFragmentSubcomponent.Builder {
    private DiscoverListFragment seedInstance;

    @Override
    public ActivityModule_ContributeDiscoverListFragment.DiscoverListFragmentSubcomponent build() {
      // build is only valid after seedInstance has stored a fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoverListFragment.class.getCanonicalName() + " must be set");
      }
      // Passes itself so that initialize can read seedInstance.
      return new DiscoverListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoverListFragment fragment) {
      // Stores the fragment after a null check; repeated calls overwrite it.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Same provider chain for DiscoverFragment, with DiscoverContract as its presenter and view
  // types.
  private final class DiscoverFragmentSubcomponentImpl
      implements ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent {
    private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<DiscoverFragment> seedInstanceProvider;

    private Provider<DiscoverContract.View> bindPresenterProvider;

    private Provider<DiscoverContract.Presenter> presenterProvider;

    private DiscoverFragmentSubcomponentImpl(DiscoverFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DiscoverFragmentSubcomponentBuilder builder) {
      // The view model factory here is the same one every other subcomponent gets from the outer
      // field.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.<DiscoverFragment>create(builder.seedInstance);
      // Works only because the fragment is also a DiscoverContract.View; nothing checks this at
      // run time.
      this.bindPresenterProvider =
              (Provider<DiscoverContract.View>) (Provider) seedInstanceProvider;
      // The presenter is created on its first get, not here.
      this.presenterProvider =
              DoubleCheck.provider(DiscoverContract_Presenter_Factory.create(bindPresenterProvider));
      // Needs both providers to be assigned already.
      this.discoverFragmentMembersInjector =
              DiscoverFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(DiscoverFragment fragment) {
      // Injects the fragment through the prepared members injector.
      discoverFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for DiscoverFragment subcomponents.
  private final class DiscoverFragmentSubcomponentBuilder
      extends ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.Builder {
    private DiscoverFragment seedInstance;

    @Override
    public ActivityModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent build() {
      // Fails fast with the fragment class's canonical name when no fragment was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoverFragment.class.getCanonicalName() + " must be set");
      }
      // Returns an unshared, new subcomponent on every call.
      return new DiscoverFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoverFragment fragment) {
      // Null is rejected here rather than in build.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for EverydaySubjectFragment with EverydaySubjectContract types, following the same
  // steps.
  private final class EverydaySubjectFragmentSubcomponentImpl
      implements ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent {
    private MembersInjector<EverydaySubjectFragment> everydaySubjectFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<EverydaySubjectFragment> seedInstanceProvider;

    private Provider<EverydaySubjectContract.View> bindPresenterProvider;

    private Provider<EverydaySubjectContract.Presenter> presenterProvider;

    private EverydaySubjectFragmentSubcomponentImpl(
        EverydaySubjectFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final EverydaySubjectFragmentSubcomponentBuilder builder) {
      // Captured at construction, like the others.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
          this.seedInstanceProvider =
              InstanceFactory.<EverydaySubjectFragment>create(builder.seedInstance);
          // Treats the seeded subject fragment as the contract View.
          this.bindPresenterProvider =
                  (Provider<EverydaySubjectContract.View>) (Provider) seedInstanceProvider;
          // Memoized for this subcomponent's lifetime.
          this.presenterProvider =
              DoubleCheck.provider(
                  EverydaySubjectContract_Presenter_Factory.create(bindPresenterProvider));
          // Last step, since it takes the two providers assigned above.
          this.everydaySubjectFragmentMembersInjector =
              EverydaySubjectFragment_MembersInjector.create(
                  bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(EverydaySubjectFragment fragment) {
      // Supplies the factory and presenter to the fragment.
      everydaySubjectFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the subject subcomponent.
  private final class EverydaySubjectFragmentSubcomponentBuilder
      extends ActivityModule_ContributeEverydaySubjectFragment
      .EverydaySubjectFragmentSubcomponent.Builder {
    private EverydaySubjectFragment seedInstance;

    @Override
    public ActivityModule_ContributeEverydaySubjectFragment.EverydaySubjectFragmentSubcomponent build() {
      // Guards the required seed fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(EverydaySubjectFragment.class.getCanonicalName() + " must be set");
      }
      // Constructs the subcomponent, which wires itself in its constructor.
      return new EverydaySubjectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EverydaySubjectFragment fragment) {
      // Null check, then store; a later call replaces the stored fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for EveryDayNewsFragment, with EveryDayNewsContract as its presenter and view types.
  private final class EveryDayNewsFragmentSubcomponentImpl
      implements ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent {
    private MembersInjector<EveryDayNewsFragment> everyDayNewsFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<EveryDayNewsFragment> seedInstanceProvider;

    private Provider<EveryDayNewsContract.View> bindPresenterProvider;

    private Provider<EveryDayNewsContract.Presenter> presenterProvider;

    private EveryDayNewsFragmentSubcomponentImpl(EveryDayNewsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final EveryDayNewsFragmentSubcomponentBuilder builder) {
          // Shares the outer view model factory provider, read only once here.
          bindViewModelFactory$chinanews_releaseProvider =
                  DaggerAppComponent.this.criViewModelFactoryProvider;
              this.seedInstanceProvider =
                  InstanceFactory.<EveryDayNewsFragment>create(builder.seedInstance);
              // The news fragment is the View handed to the presenter factory.
              this.bindPresenterProvider =
                      (Provider<EveryDayNewsContract.View>) (Provider) seedInstanceProvider;
              // A single presenter per subcomponent, created lazily.
              this.presenterProvider =
                  DoubleCheck.provider(
                      EveryDayNewsContract_Presenter_Factory.create(bindPresenterProvider));
              // Built after its inputs exist.
              this.everyDayNewsFragmentMembersInjector =
                  EveryDayNewsFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(EveryDayNewsFragment fragment) {
      // Applies the prepared injections to the fragment.
      everyDayNewsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the news subcomponent.
  private final class EveryDayNewsFragmentSubcomponentBuilder
      extends ActivityModule_ContributeEveryDayNewsFragment
      .EveryDayNewsFragmentSubcomponent.Builder {
    private EveryDayNewsFragment seedInstance;

    @Override
    public ActivityModule_ContributeEveryDayNewsFragment.EveryDayNewsFragmentSubcomponent build() {
      // build needs a seeded fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(EveryDayNewsFragment.class.getCanonicalName() + " must be set");
      }
      // One new subcomponent per call.
      return new EveryDayNewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EveryDayNewsFragment fragment) {
      // Rejects a null fragment on the spot.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for EveryDayAdFragment; note that the module type is spelled EveryDayADFragment while
  // the subcomponent uses EveryDayAd.
  private final class EveryDayAdFragmentSubcomponentImpl
      implements ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent {
    private MembersInjector<EveryDayAdFragment> everyDayAdFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<EveryDayAdFragment> seedInstanceProvider;

    private Provider<EveryDayAdContract.View> bindPresenterProvider;

    private Provider<EveryDayAdContract.Presenter> presenterProvider;

    private EveryDayAdFragmentSubcomponentImpl(EveryDayAdFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final EveryDayAdFragmentSubcomponentBuilder builder) {
      // Obtained from the outer component once, at construction.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
              this.seedInstanceProvider =
                  InstanceFactory.<EveryDayAdFragment>create(builder.seedInstance);
              // The ad fragment acts as the EveryDayAdContract.View.
              this.bindPresenterProvider =
                      (Provider<EveryDayAdContract.View>) (Provider) seedInstanceProvider;
              // Memoized, so repeated injections share one presenter.
              this.presenterProvider =
                  DoubleCheck.provider(
                      EveryDayAdContract_Presenter_Factory.create(bindPresenterProvider));
              // Must come after both providers are set.
              this.everyDayAdFragmentMembersInjector =
                  EveryDayAdFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(EveryDayAdFragment fragment) {
      // Injects the view model factory and presenter.
      everyDayAdFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the ad subcomponent.
  private final class EveryDayAdFragmentSubcomponentBuilder
      extends ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent.Builder {
    private EveryDayAdFragment seedInstance;

    @Override
    public ActivityModule_ContributeEveryDayADFragment.EveryDayAdFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Thrown when build runs before seedInstance.
        throw new IllegalStateException(EveryDayAdFragment.class.getCanonicalName() + " must be set");
      }
      // Always creates a fresh subcomponent.
      return new EveryDayAdFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EveryDayAdFragment fragment) {
      // Stores a non-null fragment only.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for ChangeLanguageListFragment, with ChangeLanguageListContract types.
  private final class ChangeLanguageListFragmentSubcomponentImpl
      implements ActivityModule_ContributeChangeLanguageListFragment
      .ChangeLanguageListFragmentSubcomponent {
    private MembersInjector<ChangeLanguageListFragment>
        changeLanguageListFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<ChangeLanguageListFragment> seedInstanceProvider;

    private Provider<ChangeLanguageListContract.View> bindPresenterProvider;

    private Provider<ChangeLanguageListContract.Presenter> presenterProvider;

    private ChangeLanguageListFragmentSubcomponentImpl(
        ChangeLanguageListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ChangeLanguageListFragmentSubcomponentBuilder builder) {
      // Copied from the enclosing component at build time.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
              this.seedInstanceProvider =
                  InstanceFactory.<ChangeLanguageListFragment>create(builder.seedInstance);
              // The list fragment is reused as the contract View.
              this.bindPresenterProvider =
                      (Provider<ChangeLanguageListContract.View>) (Provider) seedInstanceProvider;
              // Presenter created on first use and then reused inside this subcomponent.
              this.presenterProvider =
                  DoubleCheck.provider(
                      ChangeLanguageListContract_Presenter_Factory.create(bindPresenterProvider));
      // Assigned last, since it consumes both providers.
      this.changeLanguageListFragmentMembersInjector =
          ChangeLanguageListFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChangeLanguageListFragment fragment) {
      // Hands the fragment its factory and presenter.
      changeLanguageListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  // Builder for the language list subcomponent.
  private final class ChangeLanguageListFragmentSubcomponentBuilder
      extends ActivityModule_ContributeChangeLanguageListFragment
      .ChangeLanguageListFragmentSubcomponent.Builder {
    private ChangeLanguageListFragment seedInstance;

    @Override
    public ActivityModule_ContributeChangeLanguageListFragment.ChangeLanguageListFragmentSubcomponent build() {
      // Enforces that a fragment was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(ChangeLanguageListFragment.class.getCanonicalName() + " must be set");
      }
      // Each call gives an independent subcomponent.
      return new ChangeLanguageListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeLanguageListFragment fragment) {
      // Null is refused here with the Preconditions exception.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Wiring for TangramFragment, with TangramFragmentContract as its presenter and view types; it
  // is built from a TangramFragmentSubcomponentBuilder.
  private final class TangramFragmentSubcomponentImpl
      implements ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent {
    private MembersInjector<TangramFragment> tangramFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<TangramFragment> seedInstanceProvider;

    private Provider<TangramFragmentContract.View> bindPresenterProvider;

    private Provider<TangramFragmentContract.Presenter> presenterProvider;

    private TangramFragmentSubcomponentImpl(TangramFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final TangramFragmentSubcomponentBuilder builder) {
      // Reads the shared provider once, like every subcomponent above.
      bindViewModelFactory$chinanews_releaseProvider =
              DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.<TangramFragment>create(builder.seedInstance);
      // Assumes TangramFragment implements TangramFragmentContract.View; the erased cast is not
      // checked here.
      this.bindPresenterProvider =
              (Provider<TangramFragmentContract.View>) (Provider) seedInstanceProvider;
      // One lazily built presenter per subcomponent instance.
      this.presenterProvider =
              DoubleCheck.provider(
                      TangramFragmentContract_Presenter_Factory.create(bindPresenterProvider));
      // Created after the providers it wraps.
      this.tangramFragmentMembersInjector =
              TangramFragment_MembersInjector.create(
                      bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(TangramFragment fragment) {
      // Sets the injected members on the given fragment; the presenter's View stays the seeded
      // fragment.
      tangramFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
