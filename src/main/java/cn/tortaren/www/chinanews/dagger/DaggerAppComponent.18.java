/*
 * Wires dependencies for the app's activities. The top-level Builder checks that an ApiModule and
 * an Application were supplied, then builds the component. The component keeps two shared
 * providers: one for the view-model factory and one for the fragment dispatching injector. For
 * each activity type, a nested builder captures one activity as its seed, and the matching Impl
 * turns that seed into a scoped presenter and a members injector. Every Impl reads the component's
 * two provider fields during its initialize, so those fields must be populated before any activity
 * subcomponent is built.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.MainActivity;
import cn.tortaren.www.chinanews.MainActivity_MembersInjector;
import cn.tortaren.www.chinanews.channel.ChannelContract;
import cn.tortaren.www.chinanews.channel.ChannelContract_Presenter_Factory;
import cn.tortaren.www.chinanews.cover.CoverActivity;
import cn.tortaren.www.chinanews.cover.CoverActivity_MembersInjector;
import cn.tortaren.www.chinanews.cover.CoverContract;
import cn.tortaren.www.chinanews.cover.CoverContract_Presenter_Factory;
import cn.tortaren.www.chinanews.history.HistoryActivity;
import cn.tortaren.www.chinanews.history.HistoryActivity_MembersInjector;
import cn.tortaren.www.chinanews.history.HistoryContract;
import cn.tortaren.www.chinanews.history.HistoryContract_Presenter_Factory;
import cn.tortaren.www.chinanews.language.edit.EditLanguageActivity;
import cn.tortaren.www.chinanews.language.edit.EditLanguageActivity_MembersInjector;
import cn.tortaren.www.chinanews.language.edit.EditLanguageContract;
import cn.tortaren.www.chinanews.language.edit.EditLanguageContract_Presenter_Factory;
import cn.tortaren.www.chinanews.language.set.SetLanguageActivity;
import cn.tortaren.www.chinanews.language.set.SetLanguageActivity_MembersInjector;
import cn.tortaren.www.chinanews.language.set.SetLanguageContract;
import cn.tortaren.www.chinanews.language.set.SetLanguageContract_Presenter_Factory;
import cn.tortaren.www.chinanews.splash.SplashActivity;
import cn.tortaren.www.chinanews.splash.SplashActivity_MembersInjector;
import cn.tortaren.www.chinanews.splash.SplashContract;
import cn.tortaren.www.chinanews.splash.SplashContract_Presenter_Factory;
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity;
import cn.tortaren.www.revision.live.edition.ProgramHomeActivity_MembersInjector;
import cn.tortaren.www.revision.live.edition.ProgramHomeContract;
import cn.tortaren.www.revision.live.edition.ProgramHomeContract_Persenter_Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.crionline.cn.library.api.ApiModule;
import www.crionline.cn.library.data.factory.CriViewModelFactory;

public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide provider shared by every activity subcomponent below. Each Impl exposes it, through a
   * raw cast, as its ViewModelProvider.Factory source, so all activities draw from this one
   * provider.
   */
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  /**
   * Fragment dispatching injector provider, passed unchanged to every activity's members injector
   * so all of them share the same dispatcher.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider2;

  /**
   * Collects the single MainActivity this subcomponent is built for; seedInstance must be called
   * before build.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called; build tests this field directly instead of keeping
     * a separate flag.
     */
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Example: calling build() with no prior seedInstance call throws IllegalStateException
      // carrying the MainActivity canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so the Impl reads seedInstance straight from it during
      // initialize.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // checkNotNull rejects null here, so a non-null seed is the only way past the check in
      // build. A second call simply replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph: every provider here is created once in initialize and tied to the seeded
   * MainActivity instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Resolves to the seeded activity itself, typed as ChannelContract.View.
     */
    private Provider<ChannelContract.View> bindPresenterProvider;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get in this
     * subcomponent returns that same instance.
     */
    private Provider<ChannelContract.Presenter> presenterProvider;

    private Provider<MainActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * All wiring happens in initialize during construction, so inject can be called as soon as
     * build returns.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {

      // The raw cast reuses the outer component's provider under the ViewModelProvider.Factory
      // type the injector expects; no new factory provider is made per activity.
      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      // InstanceFactory always hands back this one seeded activity; it is the root the presenter
      // chain below depends on.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The double cast through a raw Provider lets the activity provider serve as the View
      // provider without a wrapper; no type check happens when get is called.
      this.bindPresenterProvider = (Provider<ChannelContract.View>) (Provider) seedInstanceProvider;
      // bindPresenterProvider must already be assigned here, because the factory captures the
      // provider reference it receives; if the order were swapped, the factory would capture null.
      this.presenterProvider =
          DoubleCheck.provider(ChannelContract_Presenter_Factory.create(bindPresenterProvider));
      // Arguments go view-model factory, fragment injector, presenter, matching this injector's
      // create parameters; several activities below take the first two in the opposite order.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      // Each call writes the shared factory, the fragment injector and the single scoped presenter
      // into the given activity's injected members.
      mainActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same seed-then-build contract as the MainActivity builder, applied to SplashActivity.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Fails with IllegalStateException naming SplashActivity if build runs before a seed was
      // given.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Mirrors the MainActivity wiring using SplashContract types; one presenter lives per
   * subcomponent instance.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private Provider<SplashContract.View> bindPresenterProvider;

    private Provider<SplashContract.Presenter> presenterProvider;

    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      // The splash activity becomes the fixed value every dependent provider below resolves from.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider<SplashContract.View>) (Provider) seedInstanceProvider;
      // The presenter factory receives the splash activity as its View, and DoubleCheck keeps that
      // presenter single within this subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(SplashContract_Presenter_Factory.create(bindPresenterProvider));
      // Same argument order as MainActivity: factory, fragment injector, presenter.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for CoverActivity; a null seed is rejected at seedInstance, and a
   * missing one at build.
   */
  private final class CoverActivitySubcomponentBuilder
      extends ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent.Builder {
    private CoverActivity seedInstance;

    @Override
    public ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CoverActivity.class.getCanonicalName() + " must be set");
      }
      return new CoverActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoverActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Cover wiring follows the same chain: seeded activity, then View provider, then scoped
   * CoverContract presenter, then members injector.
   */
  private final class CoverActivitySubcomponentImpl
      implements ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent {
    private Provider<CoverContract.View> bindPresenterProvider;

    private Provider<CoverContract.Presenter> presenterProvider;

    private Provider<CoverActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<CoverActivity> coverActivityMembersInjector;

    private CoverActivitySubcomponentImpl(CoverActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoverActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider<CoverContract.View>) (Provider) seedInstanceProvider;
      // Built from the View provider assigned just above, so CoverContract's presenter always
      // receives this subcomponent's own activity.
      this.presenterProvider =
          DoubleCheck.provider(CoverContract_Presenter_Factory.create(bindPresenterProvider));
      // Factory first, fragment injector second, matching CoverActivity_MembersInjector.create.
      this.coverActivityMembersInjector =
          CoverActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(CoverActivity activity) {
      coverActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the menu.chinese MenuActivity, referenced by fully qualified name rather than an
   * import; only that class is accepted as the seed.
   */
  private final class AM_CMA_MenuActivitySubcomponentBuilder
      extends ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent.Builder {
    private cn.tortaren.www.chinanews.menu.chinese.MenuActivity seedInstance;

    @Override
    public ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent build() {
      if (seedInstance == null) {
        // The error message uses that class's canonical name, so it names the menu.chinese package
        // in full.
        throw new IllegalStateException(
            cn.tortaren.www.chinanews.menu.chinese.MenuActivity.class.getCanonicalName()
                + " must be set");
      }
      return new AM_CMA_MenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(cn.tortaren.www.chinanews.menu.chinese.MenuActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Wires MenuContract from the menu.chinese package to the seeded activity, in the same order as
   * the other Impls.
   */
  private final class AM_CMA_MenuActivitySubcomponentImpl
      implements ActivityModule_ContributeMenuActivity.MenuActivitySubcomponent {
    private Provider<cn.tortaren.www.chinanews.menu.chinese.MenuContract.View>
        bindPresenterProvider;

    private Provider<cn.tortaren.www.chinanews.menu.chinese.MenuContract.Presenter>
        presenterProvider;

    private Provider<cn.tortaren.www.chinanews.menu.chinese.MenuActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<cn.tortaren.www.chinanews.menu.chinese.MenuActivity>
        menuActivityMembersInjector;

    private AM_CMA_MenuActivitySubcomponentImpl(AM_CMA_MenuActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AM_CMA_MenuActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded menu activity is reused as MenuContract.View through the same unchecked double
      // cast.
      this.bindPresenterProvider =
          (Provider<cn.tortaren.www.chinanews.menu.chinese.MenuContract.View>) (Provider)
              seedInstanceProvider;
      // The scoped presenter is created lazily on first get and then reused for this
      // subcomponent's lifetime.
      this.presenterProvider =
          DoubleCheck.provider(
              cn.tortaren.www.chinanews.menu.chinese.MenuContract_Presenter_Factory.create(
                  bindPresenterProvider));
      // Uses the factory-first argument order, like MainActivity.
      this.menuActivityMembersInjector =
          cn.tortaren.www.chinanews.menu.chinese.MenuActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(cn.tortaren.www.chinanews.menu.chinese.MenuActivity activity) {
      menuActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for HistoryActivity, with the same null handling as the others.
   */
  private final class HistoryActivitySubcomponentBuilder
      extends ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder {
    private HistoryActivity seedInstance;

    @Override
    public ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new HistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * History graph: the scoped HistoryContract presenter is built from the seeded activity used as
   * its View.
   */
  private final class HistoryActivitySubcomponentImpl
      implements ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent {
    private Provider<HistoryContract.View> bindPresenterProvider;

    private Provider<HistoryContract.Presenter> presenterProvider;

    private Provider<HistoryActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<HistoryActivity> historyActivityMembersInjector;

    private HistoryActivitySubcomponentImpl(HistoryActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider<HistoryContract.View>) (Provider) seedInstanceProvider;
      // Each HistoryActivitySubcomponentImpl gets its own DoubleCheck, so two built subcomponents
      // yield two distinct presenters.
      this.presenterProvider =
          DoubleCheck.provider(HistoryContract_Presenter_Factory.create(bindPresenterProvider));
      // Factory first, fragment injector second.
      this.historyActivityMembersInjector =
          HistoryActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    @Override
    public void inject(HistoryActivity activity) {
      historyActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for SetLanguageActivity; the module name ContributeSetLanguagelActivity is used
   * exactly as declared.
   */
  private final class SetLanguageActivitySubcomponentBuilder
      extends ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent.Builder {
    private SetLanguageActivity seedInstance;

    @Override
    public ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent build() {
      if (seedInstance == null) {
        // Thrown when build is reached with seedInstance still null.
        throw new IllegalStateException(
            SetLanguageActivity.class.getCanonicalName() + " must be set");
      }
      return new SetLanguageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetLanguageActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * SetLanguage graph, wired in the same order as the other Impls; only the injector's argument
   * order differs.
   */
  private final class SetLanguageActivitySubcomponentImpl
      implements ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent {
    private Provider<SetLanguageContract.View> bindPresenterProvider;

    private Provider<SetLanguageContract.Presenter> presenterProvider;

    private Provider<SetLanguageActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<SetLanguageActivity> setLanguageActivityMembersInjector;

    private SetLanguageActivitySubcomponentImpl(SetLanguageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetLanguageActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider =
          (Provider<SetLanguageContract.View>) (Provider) seedInstanceProvider;
      // Presenter factory depends on bindPresenterProvider, which is assigned on the line before.
      this.presenterProvider =
          DoubleCheck.provider(SetLanguageContract_Presenter_Factory.create(bindPresenterProvider));
      // Here the fragment injector comes first and the view-model factory second, following
      // SetLanguageActivity_MembersInjector.create; this is the reverse of the Main, Splash,
      // Cover, Menu and History order.
      this.setLanguageActivityMembersInjector =
          SetLanguageActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(SetLanguageActivity activity) {
      setLanguageActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for EditLanguageActivity.
   */
  private final class EditLanguageActivitySubcomponentBuilder
      extends ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent
          .Builder {
    private EditLanguageActivity seedInstance;

    @Override
    public ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EditLanguageActivity.class.getCanonicalName() + " must be set");
      }
      return new EditLanguageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditLanguageActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * EditLanguage graph: the seeded activity serves as EditLanguageContract.View for a scoped
   * presenter.
   */
  private final class EditLanguageActivitySubcomponentImpl
      implements ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent {
    private Provider<EditLanguageContract.View> bindPresenterProvider;

    private Provider<EditLanguageContract.Presenter> presenterProvider;

    private Provider<EditLanguageActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<EditLanguageActivity> editLanguageActivityMembersInjector;

    private EditLanguageActivitySubcomponentImpl(EditLanguageActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditLanguageActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider =
          (Provider<EditLanguageContract.View>) (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(EditLanguageContract_Presenter_Factory.create(bindPresenterProvider));
      // Fragment injector first, then factory, like SetLanguageActivity; the order must track this
      // injector's create parameters.
      this.editLanguageActivityMembersInjector =
          EditLanguageActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    @Override
    public void inject(EditLanguageActivity activity) {
      editLanguageActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for ProgramHomeActivity from the revision.live.edition package.
   */
  private final class ProgramHomeActivitySubcomponentBuilder
      extends ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent
          .Builder {
    private ProgramHomeActivity seedInstance;

    @Override
    public ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProgramHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new ProgramHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgramHomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * ProgramHome graph; same structure as the others, with the presenter type named Persenter.
   */
  private final class ProgramHomeActivitySubcomponentImpl
      implements ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent {
    private Provider<ProgramHomeContract.View> bindPresenterProvider;

    /**
     * Holds the scoped ProgramHomeContract.Persenter; the name is spelled as the contract declares
     * it.
     */
    private Provider<ProgramHomeContract.Persenter> persenterProvider;

    private Provider<ProgramHomeActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private MembersInjector<ProgramHomeActivity> programHomeActivityMembersInjector;

    private ProgramHomeActivitySubcomponentImpl(ProgramHomeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProgramHomeActivitySubcomponentBuilder builder) {

      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider =
          (Provider<ProgramHomeContract.View>) (Provider) seedInstanceProvider;
      // The Persenter factory receives the seeded activity as its View, and DoubleCheck keeps one
      // instance per subcomponent.
      this.persenterProvider =
          DoubleCheck.provider(ProgramHomeContract_Persenter_Factory.create(bindPresenterProvider));
      // Fragment injector first, then factory, matching
      // ProgramHomeActivity_MembersInjector.create.
      this.programHomeActivityMembersInjector =
          ProgramHomeActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              persenterProvider);
    }

    @Override
    public void inject(ProgramHomeActivity activity) {
      programHomeActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Top-level entry: collects the modules and the Application, validates them in build, then
   * constructs the component.
   */
  private static final class Builder implements AppComponent.Builder {
    private ApiModule apiModule;

    /**
     * This builder has no setter for this module, so build always falls back to a new default
     * instance.
     */
    private ChinaNewsModule chinaNewsModule;

    private Application application;

    @Override
    public DaggerAppComponent.Builder apiModule(ApiModule apiModule) {
      // Chainable; a null module fails here with checkNotNull rather than later in build.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Same null rejection as apiModule; returns this so calls can chain before build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Checks run in this order, so if both apiModule and application are missing, the ApiModule
      // message is the one thrown.
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      // Unlike the other two, a missing ChinaNewsModule is not an error; a default one is created
      // instead.
      if (chinaNewsModule == null) {
        this.chinaNewsModule = new ChinaNewsModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Only reached once apiModule and application are non-null and chinaNewsModule has been
      // defaulted.
      return new DaggerAppComponent(this);
    }
  }
}
