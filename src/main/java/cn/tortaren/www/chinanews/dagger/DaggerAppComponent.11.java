/*
 * Connects the app's news fragments and one detail activity to their presenters and shared
 * factories through Dagger's Android injection. For each screen, a builder is seeded with the
 * object to inject, build() turns it into a subcomponent, and inject() passes that object to a
 * members injector that sets its dependencies. Most subcomponents treat the seeded screen as its
 * own contract View, give it to a presenter factory, and cache the presenter, so one subcomponent
 * yields one presenter. The two provider fields of the outer instance are shared, and each
 * subcomponent copies them while it is being built.
 */
package cn.tortaren.www.chinanews.dagger;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragmentContract;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragmentContract_Presenter_Factory;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment_MembersInjector;
import cn.tortaren.www.chinanews.city.news.CityNewsContract;
import cn.tortaren.www.chinanews.city.news.CityNewsContract_Presenter_Factory;
import cn.tortaren.www.chinanews.city.news.CityNewsFragment;
import cn.tortaren.www.chinanews.city.news.CityNewsFragment_MembersInjector;
import cn.tortaren.www.chinanews.comment.fragment.CommentContract;
import cn.tortaren.www.chinanews.comment.fragment.CommentContract_Presenter_Factory;
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment;
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment_MembersInjector;
import cn.tortaren.www.chinanews.inchina.InChinaContract;
import cn.tortaren.www.chinanews.inchina.InChinaContract_Presenter_Factory;
import cn.tortaren.www.chinanews.inchina.InChinaFragment;
import cn.tortaren.www.chinanews.inchina.InChinaFragment_MembersInjector;
import cn.tortaren.www.chinanews.live.LiveContract;
import cn.tortaren.www.chinanews.live.LiveContract_Presenter_Factory;
import cn.tortaren.www.chinanews.live.LiveFragment;
import cn.tortaren.www.chinanews.live.LiveFragment_MembersInjector;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailContract;
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailContract_Presenter_Factory;
import cn.tortaren.www.chinanews.program.ProgramContract;
import cn.tortaren.www.chinanews.program.ProgramContract_Presenter_Factory;
import cn.tortaren.www.chinanews.program.ProgramFragment;
import cn.tortaren.www.chinanews.program.ProgramFragment_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListContract;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListPresenter;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListPresenter_Factory;
import cn.tortaren.www.chinanews.topline.TopLineFragment;
import cn.tortaren.www.chinanews.topline.TopLineFragmentContract;
import cn.tortaren.www.chinanews.topline.TopLineFragmentContract_Presenter_Factory;
import cn.tortaren.www.chinanews.topline.TopLineFragment_MembersInjector;
import cn.tortaren.www.revision.tangramList.TangramFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import www.crionline.cn.library.data.factory.CriViewModelFactory;

/**
 * Implements AppComponent. The builder and subcomponent classes below are inner, not static, so
 * their initialize methods can reach the two provider fields through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared view-model factory provider. Every subcomponent except the SubscriptionList one copies
   * it and gives it to its members injector as the ViewModelProvider.Factory source.
   */
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  /**
   * Fragment dispatching-injector provider. Only the SubscriptionList fragment and
   * OtherNewsDetailActivity subcomponents receive it.
   */
  private Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider2;

  /**
   * Holds the TangramFragment to inject until build() is called. It keeps the same seed-then-build
   * contract as every builder below.
   */
  private final class TangramFragmentSubcomponentBuilder
      extends ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs. A second seedInstance call replaces the first, so the
     * last fragment seeded is the one injected.
     */
    private TangramFragment seedInstance;

    @Override
    public ActivityModule_ContributeTangramFragment.TangramFragmentSubcomponent build() {
      // Fails fast when build() is called on a fresh builder. The IllegalStateException names the
      // fragment class instead of producing a subcomponent with nothing to wrap.
      if (seedInstance == null) {
        throw new IllegalStateException(TangramFragment.class.getCanonicalName() + " must be set");
      }
      return new TangramFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TangramFragment instance) {
      // checkNotNull throws NullPointerException on null right here. The null check in build()
      // therefore only catches a builder on which seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the TopLine subcomponent. The impl reads seedInstance once while it initializes,
   * so seeding a new fragment after build() does not change a subcomponent already returned.
   */
  private final class TopLineFragmentSubcomponentBuilder
      extends ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent.Builder {
    private TopLineFragment seedInstance;

    @Override
    public ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TopLineFragment.class.getCanonicalName() + " must be set");
      }
      // Each call constructs a new impl. Calling build() twice on one seeded builder gives two
      // subcomponents with separate presenter caches, so the same fragment would get a different
      // presenter from each.
      return new TopLineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TopLineFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Program subcomponent. It rejects null at seedInstance and a missing seed at
   * build(), like the builders above.
   */
  private final class ProgramFragmentSubcomponentBuilder
      extends ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent.Builder {
    private ProgramFragment seedInstance;

    @Override
    public ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProgramFragment.class.getCanonicalName() + " must be set");
      }
      return new ProgramFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProgramFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the CityNews subcomponent, which the ContributeCityFragment module entry declares.
   * It follows the same rules as the other builders.
   */
  private final class CityNewsFragmentSubcomponentBuilder
      extends ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent.Builder {
    private CityNewsFragment seedInstance;

    @Override
    public ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CityNewsFragment.class.getCanonicalName() + " must be set");
      }
      return new CityNewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CityNewsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Live subcomponent. The seeded fragment later becomes the LiveContract.View
   * given to the presenter factory.
   */
  private final class LiveFragmentSubcomponentBuilder
      extends ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent.Builder {
    private LiveFragment seedInstance;

    @Override
    public ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Comment subcomponent. The seeded fragment later becomes the
   * CommentContract.View given to the presenter factory.
   */
  private final class CommentFragmentSubcomponentBuilder
      extends ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder {
    private CommentFragment seedInstance;

    @Override
    public ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommentFragment.class.getCanonicalName() + " must be set");
      }
      return new CommentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the SubscriptionList subcomponent. Its impl never reads seedInstance, but build()
   * still requires it to be set.
   */
  private final class SubscriptionListFragmentSubcomponentBuilder
      extends ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.Builder {
    private SubscriptionListFragment seedInstance;

    @Override
    public ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SubscriptionListFragment.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the InChina subcomponent, with the same null and missing-seed checks as the
   * others.
   */
  private final class InChinaFragmentSubcomponentBuilder
      extends ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent.Builder {
    private InChinaFragment seedInstance;

    @Override
    public ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InChinaFragment.class.getCanonicalName() + " must be set");
      }
      return new InChinaFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InChinaFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Channel subcomponent. The seeded fragment later becomes the
   * ChannelFragmentContract.View.
   */
  private final class ChannelFragmentSubcomponentBuilder
      extends ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent.Builder {
    private ChannelFragment seedInstance;

    @Override
    public ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChannelFragment.class.getCanonicalName() + " must be set");
      }
      return new ChannelFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChannelFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the OtherNewsDetailActivity subcomponent, the only builder here seeded with an
   * activity rather than a fragment.
   */
  private final class OtherNewsDetailActivitySubcomponentBuilder
      extends ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent.Builder {
    private OtherNewsDetailActivity seedInstance;

    @Override
    public ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OtherNewsDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OtherNewsDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OtherNewsDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects one TopLineFragment. It pairs the shared view-model factory with a presenter built
   * around that same fragment.
   */
  private final class TopLineFragmentSubcomponentImpl
      implements ActivityModule_ContributeTopLineFragment.TopLineFragmentSubcomponent {
    /**
     * Copy of the outer view-model factory provider, taken at construction. Later changes to the
     * outer field do not reach this subcomponent.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<TopLineFragment> seedInstanceProvider;
    private Provider<TopLineFragmentContract.View> bindPresenterProvider;
    private Provider<TopLineFragmentContract.Presenter> presenterProvider;
    private MembersInjector<TopLineFragment> topLineFragmentMembersInjector;

    /**
     * All wiring happens during construction, so inject() can be called as soon as build()
     * returns, and the providers are never rebuilt.
     */
    private TopLineFragmentSubcomponentImpl(TopLineFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The order matters: the presenter factory needs bindPresenterProvider, which aliases
     * seedInstanceProvider, and the members injector needs presenterProvider. Moving a line up
     * would hand a still-null field to create().
     */
    private void initialize(final TopLineFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      // Wraps the seeded fragment so that every get() returns that same object rather than a new
      // one.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the fragment provider serve as the provider of
      // TopLineFragmentContract.View. The cast is unchecked, so it relies on the fragment being
      // usable as that View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck builds the presenter on the first get() and returns the same one afterwards.
      // All injections through this subcomponent therefore share one presenter.
      this.presenterProvider = DoubleCheck.provider(TopLineFragmentContract_Presenter_Factory.create(bindPresenterProvider));
      // The injector receives the two providers, not their values, so nothing is resolved until
      // injectMembers runs.
      this.topLineFragmentMembersInjector = TopLineFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(TopLineFragment topLineFragment) {
      // Sets the fragment's dependencies through the injector prepared in initialize. It can be
      // given a fragment other than the seeded one, while the presenter still wraps the seeded
      // fragment.
      topLineFragmentMembersInjector.injectMembers(topLineFragment);
    }
  }

  /**
   * Same shape as the TopLine subcomponent, with ProgramContract types: the fragment is its own
   * View and the presenter is cached per subcomponent.
   */
  private final class ProgramFragmentSubcomponentImpl
      implements ActivityModule_ContributeProgramFragment.ProgramFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<ProgramFragment> seedInstanceProvider;
    private Provider<ProgramContract.View> bindPresenterProvider;
    private Provider<ProgramContract.Presenter> presenterProvider;
    private MembersInjector<ProgramFragment> programFragmentMembersInjector;

    private ProgramFragmentSubcomponentImpl(ProgramFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final ProgramFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // ProgramContract's presenter factory gets the fragment as its View, and DoubleCheck keeps
      // the result for this subcomponent's lifetime.
      this.presenterProvider = DoubleCheck.provider(ProgramContract_Presenter_Factory.create(bindPresenterProvider));
      // Requires the two providers assigned above, so this line must stay last in initialize.
      this.programFragmentMembersInjector = ProgramFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ProgramFragment programFragment) {
      programFragmentMembersInjector.injectMembers(programFragment);
    }
  }

  /**
   * Injects CityNewsFragment. It uses the shared view-model factory and a CityNewsContract
   * presenter built around the seeded fragment.
   */
  private final class CityNewsFragmentSubcomponentImpl
      implements ActivityModule_ContributeCityFragment.CityNewsFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<CityNewsFragment> seedInstanceProvider;
    private Provider<CityNewsContract.View> bindPresenterProvider;
    private Provider<CityNewsContract.Presenter> presenterProvider;
    private MembersInjector<CityNewsFragment> cityNewsFragmentMembersInjector;

    private CityNewsFragmentSubcomponentImpl(CityNewsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final CityNewsFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The presenter is created lazily and only once per subcomponent. A second build() on the
      // builder would create a separate presenter.
      this.presenterProvider = DoubleCheck.provider(CityNewsContract_Presenter_Factory.create(bindPresenterProvider));
      this.cityNewsFragmentMembersInjector = CityNewsFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(CityNewsFragment cityNewsFragment) {
      // injectMembers sets the view-model factory and presenter dependencies on the given
      // fragment.
      cityNewsFragmentMembersInjector.injectMembers(cityNewsFragment);
    }
  }

  /**
   * Injects LiveFragment with the shared view-model factory and a LiveContract presenter cached in
   * this subcomponent.
   */
  private final class LiveFragmentSubcomponentImpl
      implements ActivityModule_ContributeLiveFragment.LiveFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<LiveFragment> seedInstanceProvider;
    private Provider<LiveContract.View> bindPresenterProvider;
    private Provider<LiveContract.Presenter> presenterProvider;
    private MembersInjector<LiveFragment> liveFragmentMembersInjector;

    private LiveFragmentSubcomponentImpl(LiveFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final LiveFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Same aliasing as the other subcomponents: the seed provider, cast to the View type, goes
      // to the presenter factory, and the result is cached.
      this.presenterProvider = DoubleCheck.provider(LiveContract_Presenter_Factory.create(bindPresenterProvider));
      this.liveFragmentMembersInjector = LiveFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(LiveFragment liveFragment) {
      // All wiring is already done in the constructor, so repeated inject calls reuse the same
      // injector and the same cached presenter.
      liveFragmentMembersInjector.injectMembers(liveFragment);
    }
  }

  /**
   * Injects CommentFragment with the shared view-model factory and a CommentContract presenter
   * whose View is the seeded fragment.
   */
  private final class CommentFragmentSubcomponentImpl
      implements ActivityModule_ContributeCommentFragment.CommentFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<CommentFragment> seedInstanceProvider;
    private Provider<CommentContract.View> bindPresenterProvider;
    private Provider<CommentContract.Presenter> presenterProvider;
    private MembersInjector<CommentFragment> commentFragmentMembersInjector;

    private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final CommentFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Depends on bindPresenterProvider, assigned just above. Reordering these steps would pass
      // null into the factory.
      this.presenterProvider = DoubleCheck.provider(CommentContract_Presenter_Factory.create(bindPresenterProvider));
      this.commentFragmentMembersInjector = CommentFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(CommentFragment commentFragment) {
      commentFragmentMembersInjector.injectMembers(commentFragment);
    }
  }

  /**
   * Unlike the others, this subcomponent takes no view-model factory and does not give the
   * fragment to its presenter. The presenter comes from a factory with no inputs.
   */
  private final class SubscriptionListFragmentSubcomponentImpl
      implements ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent {
    private Provider<SubscriptionListPresenter> subscriptionListPresenterProvider;
    private Provider<SubscriptionListContract.Presenter> subscriptionListPresenterProvider2;
    private MembersInjector<SubscriptionListFragment> subscriptionListFragmentMembersInjector;

    private SubscriptionListFragmentSubcomponentImpl(SubscriptionListFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final SubscriptionListFragmentSubcomponentBuilder builder) {
      // Builds SubscriptionListPresenter from a factory that takes no arguments, then caches it,
      // so one presenter serves this subcomponent.
      this.subscriptionListPresenterProvider = DoubleCheck.provider(SubscriptionListPresenter_Factory.create());
      // Exposes the cached concrete presenter as SubscriptionListContract.Presenter through a raw
      // cast, which works because the cached object is the SubscriptionListPresenter produced
      // above.
      this.subscriptionListPresenterProvider2 = DoubleCheck.provider((Provider) subscriptionListPresenterProvider);
      // Uses the outer fragment dispatching-injector provider in place of a view-model factory,
      // together with the presenter provider.
      this.subscriptionListFragmentMembersInjector = SubscriptionListFragment_MembersInjector.create(dispatchingAndroidInjectorProvider2, subscriptionListPresenterProvider2);
    }

    @Override
    public void inject(SubscriptionListFragment subscriptionListFragment) {
      subscriptionListFragmentMembersInjector.injectMembers(subscriptionListFragment);
    }
  }

  /**
   * Injects InChinaFragment with the shared view-model factory and an InChinaContract presenter
   * built around the seeded fragment.
   */
  private final class InChinaFragmentSubcomponentImpl
      implements ActivityModule_ContributeInChinaFragment.InChinaFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<InChinaFragment> seedInstanceProvider;
    private Provider<InChinaContract.View> bindPresenterProvider;
    private Provider<InChinaContract.Presenter> presenterProvider;
    private MembersInjector<InChinaFragment> inChinaFragmentMembersInjector;

    private InChinaFragmentSubcomponentImpl(InChinaFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final InChinaFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The InChina presenter is created on the first get() and reused for later injections
      // through this subcomponent.
      this.presenterProvider = DoubleCheck.provider(InChinaContract_Presenter_Factory.create(bindPresenterProvider));
      this.inChinaFragmentMembersInjector = InChinaFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(InChinaFragment inChinaFragment) {
      inChinaFragmentMembersInjector.injectMembers(inChinaFragment);
    }
  }

  /**
   * Injects ChannelFragment with the shared view-model factory and a ChannelFragmentContract
   * presenter cached per subcomponent.
   */
  private final class ChannelFragmentSubcomponentImpl
      implements ActivityModule_ContributeChannelFragment.ChannelFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<ChannelFragment> seedInstanceProvider;
    private Provider<ChannelFragmentContract.View> bindPresenterProvider;
    private Provider<ChannelFragmentContract.Presenter> presenterProvider;
    private MembersInjector<ChannelFragment> channelFragmentMembersInjector;

    private ChannelFragmentSubcomponentImpl(ChannelFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final ChannelFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // The seeded fragment, used as ChannelFragmentContract.View, becomes the presenter's input,
      // and DoubleCheck keeps the first presenter built.
      this.presenterProvider = DoubleCheck.provider(ChannelFragmentContract_Presenter_Factory.create(bindPresenterProvider));
      this.channelFragmentMembersInjector = ChannelFragment_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChannelFragment channelFragment) {
      channelFragmentMembersInjector.injectMembers(channelFragment);
    }
  }

  /**
   * Injects OtherNewsDetailActivity. The wiring matches the fragment subcomponents, except that
   * the activity also receives the fragment dispatching injector.
   */
  private final class OtherNewsDetailActivitySubcomponentImpl
      implements ActivityModule_OtherNewsDetailActivity.OtherNewsDetailActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;
    private Provider<OtherNewsDetailActivity> seedInstanceProvider;
    private Provider<OtherNewsDetailContract.View> bindPresenterProvider;
    private Provider<OtherNewsDetailContract.Presenter> presenterProvider;
    private MembersInjector<OtherNewsDetailActivity> otherNewsDetailActivityMembersInjector;

    private OtherNewsDetailActivitySubcomponentImpl(OtherNewsDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final OtherNewsDetailActivitySubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = DaggerAppComponent.this.criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider = DoubleCheck.provider(OtherNewsDetailContract_Presenter_Factory.create(bindPresenterProvider));
      // Receives three providers, in the order view-model factory, fragment dispatcher, presenter.
      // That order follows OtherNewsDetailActivity_MembersInjector.create's parameters, so
      // swapping arguments of the same type would misassign them.
      this.otherNewsDetailActivityMembersInjector = OtherNewsDetailActivity_MembersInjector.create(bindViewModelFactory$chinanews_releaseProvider, dispatchingAndroidInjectorProvider2, presenterProvider);
    }

    @Override
    public void inject(OtherNewsDetailActivity otherNewsDetailActivity) {
      // Sets all three dependencies on the given activity through the injector prepared in
      // initialize.
      otherNewsDetailActivityMembersInjector.injectMembers(otherNewsDetailActivity);
    }
  }

}
