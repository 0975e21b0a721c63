/*
 * Builds per-activity dependency graphs: for each screen a builder takes the activity instance,
 * and the subcomponent built from it turns that instance into providers. A members injector then
 * fills the activity's fields from those providers. Every subcomponent follows the same shape. The
 * activity is seeded, then bound as its contract's View. It is fed to a presenter factory wrapped
 * so the presenter is created once per subcomponent, and combined with the two providers held by
 * the outer component. Callers must call seedInstance, then build, then inject.
 */
package cn.tortaren.www.chinanews.dagger;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageContract;
import cn.tortaren.www.revision.allLanguageLive.AllLanguageContract_Presenter_Factory;
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity;
import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity_MembersInjector;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity;
import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagContract;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerActivity;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerActivity_MembersInjector;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerContract;
import cn.tortaren.www.revision.discover.bannerdetail.SubBannerContract_Presenter_Factory;
import cn.tortaren.www.revision.favorite.NewFavoriteActivity;
import cn.tortaren.www.revision.favorite.NewFavoriteActivity_MembersInjector;
import cn.tortaren.www.revision.favorite.NewFavoriteContract;
import cn.tortaren.www.revision.favorite.NewFavoriteContract_Presenter_Factory;
import cn.tortaren.www.revision.live.history.RadioHistoryActivity;
import cn.tortaren.www.revision.live.history.RadioHistoryActivity_MembersInjector;
import cn.tortaren.www.revision.live.history.RadioHistoryContract;
import cn.tortaren.www.revision.live.history.RadioHistoryContract_Presenter_Factory;
import cn.tortaren.www.revision.live.radiolist.RadioListActivity;
import cn.tortaren.www.revision.live.radiolist.RadioListActivity_MembersInjector;
import cn.tortaren.www.revision.live.radiolist.RadioListContract;
import cn.tortaren.www.revision.live.radiolist.RadioListContract_Presenter_Factory;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity_MembersInjector;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerContract;
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerContract_Presenter_Factory;
import cn.tortaren.www.revision.menu.NewMenuActivity;
import cn.tortaren.www.revision.menu.NewMenuActivity_MembersInjector;
import cn.tortaren.www.revision.menu.NewMenuContract;
import cn.tortaren.www.revision.menu.NewMenuContract_Presenter_Factory;
import cn.tortaren.www.revision.video.VideoActivity;
import cn.tortaren.www.revision.video.VideoActivity_MembersInjector;
import cn.tortaren.www.revision.video.VideoContract;
import cn.tortaren.www.revision.video.VideoContract_Presenter_Factory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import www.crionline.cn.library.data.factory.CriViewModelFactory;

/**
 * Holds the application-wide providers and declares a builder and implementation pair for each
 * activity. The pairs are non-static inner classes so that initialize can read the outer providers
 * through DaggerAppComponent.this; each subcomponent copies those references when it is built, so
 * the fields must already be assigned before any build() call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every activity subcomponent exposes this provider as its ViewModelProvider.Factory binding, so
   * all screens get their view-model factory from this one source.
   */
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  /**
   * Handed unchanged to every activity's members injector as the fragment injector provider; all
   * subcomponents share this single reference.
   */
  private Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider2;

  /**
   * Collects the OtherNewsDetailActivity for its subcomponent; build refuses to run until
   * seedInstance has received a non-null activity.
   */
  private final class OtherNewsDetailActivitySubcomponentBuilder
      extends ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called; calling seedInstance a second time replaces the
     * earlier activity.
     */
    private OtherNewsDetailActivity seedInstance;

    /**
     * Throws IllegalStateException naming the activity class when nothing was seeded, so a
     * forgotten seedInstance call fails here rather than later during injection. Each successful
     * call returns a new implementation object.
     */
    @Override
    public ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OtherNewsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OtherNewsDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OtherNewsDetailActivity instance) {
      // checkNotNull throws NullPointerException on null, so this field only ever moves from null
      // to a real activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Prepares the providers for one VideoActivity and injects them into it. A new instance is made
   * on each build() call, so everything memoized here, the presenter in particular, lives as long
   * as this object.
   */
  private final class VideoActivitySubcomponentImpl
      implements ActivityModule_AllVideoActivity.VideoActivitySubcomponent {
    /**
     * Wraps the seeded activity in a Provider; every get() returns that same activity object.
     */
    private Provider<VideoActivity> seedInstanceProvider;

    /**
     * Alias of the outer CriViewModelFactory provider, typed as the general
     * ViewModelProvider.Factory the activity's injector asks for.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    /**
     * Same object as seedInstanceProvider, viewed as the VideoContract.View that the presenter
     * factory needs.
     */
    private Provider<VideoContract.View> bindPresenterProvider;

    /**
     * Memoized presenter provider: the first get() builds the presenter and later calls return
     * that instance.
     */
    private Provider<VideoContract.Presenter> presenterProvider;

    private MembersInjector<VideoActivity> videoActivityMembersInjector;

    /**
     * All wiring is done in the constructor, so the object is ready to inject as soon as build()
     * returns it.
     */
    private VideoActivitySubcomponentImpl(VideoActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters: the seed provider must exist before it is aliased as the View, and the
     * presenter provider before the members injector that takes it. Example: seeding activity A
     * gives a View provider returning A, so the presenter is built around A, and two inject calls
     * on this subcomponent hand out that same presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VideoActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast rebinds the activity as VideoContract.View without a compile-time check; it
      // relies on the activity being the view the presenter expects. This unchecked cast is why
      // the method suppresses warnings.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck caches the first presenter, so the activity and any later injection through
      // this subcomponent share one presenter instead of getting a new one per get().
      this.presenterProvider =
          DoubleCheck.provider(VideoContract_Presenter_Factory.create(bindPresenterProvider));
      // Arguments follow this injector's create order: view-model factory, then fragment injector,
      // then presenter.
      this.videoActivityMembersInjector =
          VideoActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Sets the activity's fields from the providers built in initialize. The presenter is bound to
     * the seeded activity, so injecting a different activity would give it a presenter whose view
     * is the seeded one.
     */
    @Override
    public void inject(VideoActivity activity) {
      videoActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same seed-then-build contract as the other builders, producing the
   * VideoActivitySubcomponentImpl above.
   */
  private final class VideoActivitySubcomponentBuilder
      extends ActivityModule_AllVideoActivity.VideoActivitySubcomponent.Builder {
    private VideoActivity seedInstance;

    @Override
    public ActivityModule_AllVideoActivity.VideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoActivity instance) {
      // Rejects null up front, so build's null test only catches a missing call, never a null
      // argument.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires SubBannerActivity the way the Video subcomponent wires its activity, using
   * SubBannerContract types; one presenter per subcomponent, built around the seeded activity.
   */
  private final class SubBannerActivitySubcomponentImpl
      implements ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent {
    private Provider<SubBannerActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<SubBannerContract.View> bindPresenterProvider;

    private Provider<SubBannerContract.Presenter> presenterProvider;

    private MembersInjector<SubBannerActivity> subBannerActivityMembersInjector;

    private SubBannerActivitySubcomponentImpl(SubBannerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubBannerActivitySubcomponentBuilder builder) {
      // Copies the outer provider reference as it is at construction time; a later reassignment of
      // the outer field would not reach this subcomponent.
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded activity doubles as SubBannerContract.View through an unchecked raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Wrapping in DoubleCheck keeps one SubBanner presenter for the life of this subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(SubBannerContract_Presenter_Factory.create(bindPresenterProvider));
      // This create takes the view-model factory first, the fragment injector second and the
      // presenter last.
      this.subBannerActivityMembersInjector =
          SubBannerActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Fills the SubBannerActivity's fields; the presenter it receives was built around the seeded
     * activity.
     */
    @Override
    public void inject(SubBannerActivity activity) {
      subBannerActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Requires seedInstance before build; each build yields a fresh subcomponent with its own cached
   * presenter.
   */
  private final class SubBannerActivitySubcomponentBuilder
      extends ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent.Builder {
    private SubBannerActivity seedInstance;

    @Override
    public ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubBannerActivity.class.getCanonicalName() + " must be set");
      }
      return new SubBannerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubBannerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires RadioPlayerActivity with RadioPlayerContract types, following the shared pattern of
   * seed, View alias, cached presenter and members injector.
   */
  private final class RadioPlayerActivitySubcomponentImpl
      implements ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent {
    private Provider<RadioPlayerActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<RadioPlayerContract.View> bindPresenterProvider;

    private Provider<RadioPlayerContract.Presenter> presenterProvider;

    private MembersInjector<RadioPlayerActivity> radioPlayerActivityMembersInjector;

    private RadioPlayerActivitySubcomponentImpl(RadioPlayerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RadioPlayerActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The RadioPlayerActivity is exposed as RadioPlayerContract.View by reusing the seed
      // provider through a raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter factory reads the View provider; DoubleCheck ensures it runs once per
      // subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(
              RadioPlayerContract_Presenter_Factory.create(bindPresenterProvider));
      // Argument order here is view-model factory, fragment injector, presenter, matching this
      // injector's create.
      this.radioPlayerActivityMembersInjector =
          RadioPlayerActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Injects the members prepared in initialize into the given RadioPlayerActivity.
     */
    @Override
    public void inject(RadioPlayerActivity activity) {
      radioPlayerActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the RadioPlayerActivity until build; build throws IllegalStateException when none was
   * seeded.
   */
  private final class RadioPlayerActivitySubcomponentBuilder
      extends ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent.Builder {
    private RadioPlayerActivity seedInstance;

    @Override
    public ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RadioPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new RadioPlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RadioPlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires RadioListActivity with RadioListContract types; same shape as the other subcomponents
   * apart from the injector's argument order.
   */
  private final class RadioListActivitySubcomponentImpl
      implements ActivityModule_RadioListModule.RadioListActivitySubcomponent {
    private Provider<RadioListActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<RadioListContract.View> bindPresenterProvider;

    private Provider<RadioListContract.Presenter> presenterProvider;

    private MembersInjector<RadioListActivity> radioListActivityMembersInjector;

    private RadioListActivitySubcomponentImpl(RadioListActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RadioListActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded RadioListActivity serves as RadioListContract.View through an unchecked raw
      // cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Memoized so repeated injections through this subcomponent share one RadioList presenter.
      this.presenterProvider =
          DoubleCheck.provider(RadioListContract_Presenter_Factory.create(bindPresenterProvider));
      // Unlike the Video, SubBanner, RadioPlayer, NewMenu, NewFavorite and AllLiveDetail
      // injectors, this create takes the fragment injector first and the view-model factory
      // second; the order has to follow RadioListActivity_MembersInjector's parameters.
      this.radioListActivityMembersInjector =
          RadioListActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    /**
     * Applies the prepared providers to the RadioListActivity's injected fields.
     */
    @Override
    public void inject(RadioListActivity activity) {
      radioListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for the RadioList subcomponent; a missing seed fails in build, a null
   * seed fails in seedInstance.
   */
  private final class RadioListActivitySubcomponentBuilder
      extends ActivityModule_RadioListModule.RadioListActivitySubcomponent.Builder {
    private RadioListActivity seedInstance;

    @Override
    public ActivityModule_RadioListModule.RadioListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RadioListActivity.class.getCanonicalName() + " must be set");
      }
      return new RadioListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RadioListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires RadioHistoryActivity with RadioHistoryContract types; like the RadioList subcomponent,
   * its injector takes the fragment injector before the view-model factory.
   */
  private final class RadioHistoryActivitySubcomponentImpl
      implements ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent {
    private Provider<RadioHistoryActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<RadioHistoryContract.View> bindPresenterProvider;

    private Provider<RadioHistoryContract.Presenter> presenterProvider;

    private MembersInjector<RadioHistoryActivity> radioHistoryActivityMembersInjector;

    private RadioHistoryActivitySubcomponentImpl(RadioHistoryActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RadioHistoryActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The RadioHistoryActivity is bound as RadioHistoryContract.View by reusing the seed
      // provider through a raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck keeps a single RadioHistory presenter per subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(
              RadioHistoryContract_Presenter_Factory.create(bindPresenterProvider));
      // Fragment injector first, view-model factory second, presenter last, following
      // RadioHistoryActivity_MembersInjector's create signature.
      this.radioHistoryActivityMembersInjector =
          RadioHistoryActivity_MembersInjector.create(
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              bindViewModelFactory$chinanews_releaseProvider,
              presenterProvider);
    }

    /**
     * Fills the RadioHistoryActivity's fields from the providers set up in initialize.
     */
    @Override
    public void inject(RadioHistoryActivity activity) {
      radioHistoryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the RadioHistoryActivity until build; each build returns a new subcomponent.
   */
  private final class RadioHistoryActivitySubcomponentBuilder
      extends ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent.Builder {
    private RadioHistoryActivity seedInstance;

    @Override
    public ActivityModule_RadioHistoryModule.RadioHistoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RadioHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new RadioHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RadioHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Declares, for Language3DTagActivity and Language3DTagContract, the same set of provider fields
   * the other subcomponents use: seed, view-model factory, View alias, presenter and members
   * injector.
   */
  private final class Language3DTagActivitySubcomponentImpl
      implements ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent {
    private Provider<Language3DTagActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<Language3DTagContract.View> bindPresenterProvider;

    private Provider<Language3DTagContract.Presenter> presenterProvider;

    private MembersInjector<Language3DTagActivity> language3DTagActivityMembersInjector;

    private Language3DTagActivitySubcomponentImpl(Language3DTagActivitySubcomponentBuilder builder) {

      initialize(builder);
    }
  }

  /**
   * Wires NewMenuActivity with NewMenuContract types, following the shared pattern of seed, View
   * alias, cached presenter and members injector.
   */
  private final class NewMenuActivitySubcomponentImpl
      implements ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent {
    private Provider<NewMenuActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewMenuContract.View> bindPresenterProvider;

    private Provider<NewMenuContract.Presenter> presenterProvider;

    private MembersInjector<NewMenuActivity> newMenuActivityMembersInjector;

    private NewMenuActivitySubcomponentImpl(NewMenuActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewMenuActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded NewMenuActivity stands in as NewMenuContract.View via an unchecked raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck makes the NewMenu presenter a single instance per subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(NewMenuContract_Presenter_Factory.create(bindPresenterProvider));
      // View-model factory, fragment injector, presenter, in that order for this injector.
      this.newMenuActivityMembersInjector =
          NewMenuActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Injects the prepared members into the NewMenuActivity.
     */
    @Override
    public void inject(NewMenuActivity activity) {
      newMenuActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Seed-then-build builder for NewMenuActivity; build fails with IllegalStateException when no
   * activity was seeded.
   */
  private final class NewMenuActivitySubcomponentBuilder
      extends ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent.Builder {
    private NewMenuActivity seedInstance;

    @Override
    public ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewMenuActivity.class.getCanonicalName() + " must be set");
      }
      return new NewMenuActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewMenuActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires NewFavoriteActivity with NewFavoriteContract types, following the shared pattern of the
   * other subcomponents.
   */
  private final class NewFavoriteActivitySubcomponentImpl
      implements ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent {
    private Provider<NewFavoriteActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewFavoriteContract.View> bindPresenterProvider;

    private Provider<NewFavoriteContract.Presenter> presenterProvider;

    private MembersInjector<NewFavoriteActivity> newFavoriteActivityMembersInjector;

    private NewFavoriteActivitySubcomponentImpl(NewFavoriteActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewFavoriteActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The NewFavoriteActivity doubles as NewFavoriteContract.View through a raw cast of the seed
      // provider.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Cached so every injection through this subcomponent sees the same NewFavorite presenter.
      this.presenterProvider =
          DoubleCheck.provider(NewFavoriteContract_Presenter_Factory.create(bindPresenterProvider));
      // Arguments go view-model factory, fragment injector, presenter, matching this injector's
      // create.
      this.newFavoriteActivityMembersInjector =
          NewFavoriteActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Applies the providers to the NewFavoriteActivity's injected fields.
     */
    @Override
    public void inject(NewFavoriteActivity activity) {
      newFavoriteActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds the NewFavoriteActivity until build; a repeated seedInstance call overwrites the earlier
   * one.
   */
  private final class NewFavoriteActivitySubcomponentBuilder
      extends ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent.Builder {
    private NewFavoriteActivity seedInstance;

    @Override
    public ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewFavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new NewFavoriteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewFavoriteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Pairs AllLiveDetailActivity with AllLanguageContract rather than a contract named after the
   * activity: the activity is bound as AllLanguageContract.View and handed to
   * AllLanguageContract_Presenter_Factory.
   */
  private final class AllLiveDetailActivitySubcomponentImpl
      implements ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent {
    private Provider<AllLiveDetailActivity> seedInstanceProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<AllLanguageContract.View> bindPresenterProvider;

    private Provider<AllLanguageContract.Presenter> presenterProvider;

    private MembersInjector<AllLiveDetailActivity> allLiveDetailActivityMembersInjector;

    private AllLiveDetailActivitySubcomponentImpl(AllLiveDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AllLiveDetailActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider =
          DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded AllLiveDetailActivity is exposed as AllLanguageContract.View through an
      // unchecked raw cast.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck keeps one AllLanguage presenter for this subcomponent's lifetime.
      this.presenterProvider =
          DoubleCheck.provider(
              AllLanguageContract_Presenter_Factory.create(bindPresenterProvider));
      // View-model factory first, then fragment injector, then presenter, as this injector's
      // create expects.
      this.allLiveDetailActivityMembersInjector =
          AllLiveDetailActivity_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider,
              DaggerAppComponent.this.dispatchingAndroidInjectorProvider2,
              presenterProvider);
    }

    /**
     * Injects the prepared members into the AllLiveDetailActivity; its presenter's view is the
     * seeded activity.
     */
    @Override
    public void inject(AllLiveDetailActivity activity) {
      allLiveDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Last builder in the set; it follows the same seed-then-build rules, so a missing seed throws
   * IllegalStateException in build.
   */
  private final class AllLiveDetailActivitySubcomponentBuilder
      extends ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.Builder {
    private AllLiveDetailActivity seedInstance;

    @Override
    public ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AllLiveDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new AllLiveDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllLiveDetailActivity instance) {
      // A null activity is rejected here with NullPointerException before build can see it.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
