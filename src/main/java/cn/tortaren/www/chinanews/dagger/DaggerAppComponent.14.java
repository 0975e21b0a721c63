/*
 * Connects Android activities and support fragments to their dependencies through dagger.android
 * injection. Each activity type has a builder, which must be handed the activity instance before
 * build(), and a subcomponent that passes the activity to a members injector. Providers held on
 * the outer component (the support-fragment dispatcher, one injector factory per fragment type and
 * the view model factory) are shared with every nested subcomponent through
 * DaggerAppComponent.this. SubRankingActivity's subcomponent builds its own fragment map, adding
 * RankingItemFragment to the 27 app-wide entries. A nested fragment subcomponent reuses that
 * activity subcomponent's dispatcher and cached presenter.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment;
import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity;
import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity_MembersInjector;
import cn.tortaren.www.chinanews.childcomm.ChildCommentContract;
import cn.tortaren.www.chinanews.childcomm.ChildCommentContract_Presenter_Factory;
import cn.tortaren.www.chinanews.city.news.CityNewsFragment;
import cn.tortaren.www.chinanews.comment.fragment.CommentFragment;
import cn.tortaren.www.chinanews.inchina.InChinaFragment;
import cn.tortaren.www.chinanews.live.LiveFragment;
import cn.tortaren.www.chinanews.program.ProgramFragment;
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemContract;
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemModule_RankFragment;
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemPresenter;
import cn.tortaren.www.chinanews.subscribe.ranking.RankItemPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.ranking.RankingItemFragment;
import cn.tortaren.www.chinanews.subscribe.ranking.RankingItemFragment_Factory;
import cn.tortaren.www.chinanews.subscribe.ranking.RankingItemFragment_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity;
import cn.tortaren.www.chinanews.subscribe.ranking.SubRankingActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailContract;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailPresenter;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailPresenter_Factory;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity_MembersInjector;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchPresenter;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchPresenter_Factory;
import cn.tortaren.www.chinanews.topline.TopLineFragment;
import cn.tortaren.www.revision.HomeActivity;
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment;
import cn.tortaren.www.revision.discover.DiscoverFragment;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsFragment;
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment;
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment;
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment;
import cn.tortaren.www.revision.everydayleader.subject.EverydaySubjectFragment;
import cn.tortaren.www.revision.follow.FollowFragment;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment;
import cn.tortaren.www.revision.live.NewLiveFragment;
import cn.tortaren.www.revision.live.child.NewLiveChildFragment;
import cn.tortaren.www.revision.live.hot.RadioHotFragment;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment;
import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment;
import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment;
import cn.tortaren.www.revision.tangramList.TangramFragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import www.crionline.cn.library.data.factory.CriViewModelFactory;

/**
 * The raw (Provider) casts below widen providers to supertypes, for example the activity provider
 * used as a View provider; these suppressions keep those unchecked assignments from producing
 * warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Provider of the dispatcher for android.app.Activity instances, typed on the framework Activity
  // class rather than a support type.
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  // Fields with suffixes 56 through 82 hold one injector-factory provider per support Fragment
  // type; the map in SubRankingActivitySubcomponentImpl pairs them in order, from ChannelFragment
  // at 56 to NewLiveChildFragment at 82.
  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider56;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider57;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider58;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider59;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider60;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider61;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider62;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider63;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider64;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider65;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider66;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider67;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider68;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider69;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider70;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider71;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider72;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider73;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider74;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider75;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider76;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider77;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider78;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider79;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider80;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider81;

  private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider82;

  // Maps each activity class to a provider of its injector factory, the activity-side counterpart
  // of the fragment map built in SubRankingActivitySubcomponentImpl.
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  // Support-fragment dispatcher handed as the first injector argument to ChildCommentActivity,
  // TypeSearchActivity and TypeDetailActivity; SubRankingActivity uses its own dispatcher instead.
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider2;

  // Only ChildCommentActivity reads this provider, which it sees as a ViewModelProvider.Factory
  // through a raw cast.
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  // Callers must pass the activity through seedInstance before build(); build() then creates a new
  // subcomponent each time it is called.
  private final class HomeActivitySubcomponentBuilder extends ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent build() {
      // Catches the case where seedInstance was never called, and names the activity class in the
      // message.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      // checkNotNull throws on a null activity, so a null is rejected here rather than surfacing
      // later in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // The builder is accepted but not read, because no binding in this subcomponent depends on the
  // HomeActivity instance itself.
  private final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(HomeActivity activity) {
      homeActivityMembersInjector.injectMembers(activity);
    }
  }

  // Same contract as the HomeActivity builder: the activity must be seeded with a non-null value
  // before build().
  private final class ChildCommentActivitySubcomponentBuilder extends ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent.Builder {
    private ChildCommentActivity seedInstance;

    @Override
    public ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChildCommentActivity.class.getCanonicalName() + " must be set");
      }
      return new ChildCommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChildCommentActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Here the seeded activity itself becomes the ChildCommentContract.View that its presenter is
  // built from, so each subcomponent is tied to exactly one activity instance.
  private final class ChildCommentActivitySubcomponentImpl implements ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent {
    /**
     * Supplies the seeded activity typed as ChildCommentContract.View; the presenter factory reads
     * it.
     */
    private Provider<ChildCommentContract.View> bindPresenterProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<ChildCommentActivity> seedInstanceProvider;

    private Provider<ChildCommentContract.Presenter> presenterProvider;

    private MembersInjector<ChildCommentActivity> childCommentActivityMembersInjector;

    private ChildCommentActivitySubcomponentImpl(ChildCommentActivitySubcomponentBuilder builder) {
      // All providers are assigned once, in the constructor, so they are fixed before inject() can
      // run.
      initialize(builder);

    }

    private void initialize(final ChildCommentActivitySubcomponentBuilder builder) {
      // Reuses the outer component's provider, so every ChildCommentActivity receives whatever
      // that shared provider returns, viewed as ViewModelProvider.Factory.
      this.bindViewModelFactory$chinanews_releaseProvider = (Provider) DaggerAppComponent.this.criViewModelFactoryProvider;
      // InstanceFactory always returns this same object; build() has already ensured it is
      // non-null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the activity provider stand in as the View provider without any
      // wrapping.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck caches the first presenter it creates. Every later get() within this
      // subcomponent returns that instance, while a new build() gets a fresh presenter.
      this.presenterProvider = DoubleCheck.provider(ChildCommentContract_Presenter_Factory.create(bindPresenterProvider));
      // The arguments follow the injector's parameter order: support-fragment dispatcher, view
      // model factory, presenter. Swapping two providers of compatible type would inject the wrong
      // objects.
      this.childCommentActivityMembersInjector = ChildCommentActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChildCommentActivity activity) {
      // Fills the activity's injected members from the three providers wired in initialize.
      childCommentActivityMembersInjector.injectMembers(activity);
    }
  }

  // Same seeding contract as the other builders; the seed is checked but never read by the
  // subcomponent.
  private final class TypeSearchActivitySubcomponentBuilder extends ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent.Builder {
    private TypeSearchActivity seedInstance;

    @Override
    public ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TypeSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new TypeSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TypeSearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Wires TypeSearchActivity with the shared support-fragment dispatcher, a local
  // platform-fragment dispatcher and a cached search presenter.
  private final class TypeSearchActivitySubcomponentImpl implements ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<TypeSearchPresenter> typeSearchPresenterProvider;

    private MembersInjector<TypeSearchActivity> typeSearchActivityMembersInjector;

    private TypeSearchActivitySubcomponentImpl(TypeSearchActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private void initialize(final TypeSearchActivitySubcomponentBuilder builder) {
      // The platform-fragment dispatcher is built over an empty map, so it holds no factory for
      // any android.app.Fragment class.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
      // The presenter factory takes no providers, so the presenter has no injected constructor
      // dependencies. DoubleCheck keeps one instance per subcomponent.
      this.typeSearchPresenterProvider = DoubleCheck.provider(TypeSearchPresenter_Factory.create());
      // The outer component's support dispatcher comes first and the local platform dispatcher
      // second, matching the injector's parameter order.
      this.typeSearchActivityMembersInjector = TypeSearchActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider, typeSearchPresenterProvider);
    }

    @Override
    public void inject(TypeSearchActivity activity) {
      typeSearchActivityMembersInjector.injectMembers(activity);
    }
  }

  // Same seeding contract as the other builders; the activity is checked for null and otherwise
  // unused.
  private final class TypeDetailActivitySubcomponentBuilder extends ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent.Builder {
    private TypeDetailActivity seedInstance;

    @Override
    public ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TypeDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TypeDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TypeDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Wires TypeDetailActivity like TypeSearchActivity, but exposes its presenter through the
  // TypeDetailContract.Presenter interface.
  private final class TypeDetailActivitySubcomponentImpl implements ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent {
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<TypeDetailPresenter> typeDetailPresenterProvider;

    private Provider<TypeDetailContract.Presenter> typeDetailPresenterProvider2;

    private MembersInjector<TypeDetailActivity> typeDetailActivityMembersInjector;

    private TypeDetailActivitySubcomponentImpl(TypeDetailActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private void initialize(final TypeDetailActivitySubcomponentBuilder builder) {
      // Empty map, so no android.app.Fragment type can be resolved through this dispatcher.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
      // Caches the concrete TypeDetailPresenter for the life of this subcomponent.
      this.typeDetailPresenterProvider = DoubleCheck.provider(TypeDetailPresenter_Factory.create());
      // Exposes the cached presenter as the contract interface. This provider delegates to the one
      // above, so both reach the same instance.
      this.typeDetailPresenterProvider2 = DoubleCheck.provider((Provider) typeDetailPresenterProvider);
      // Only the interface-typed provider is handed to the activity injector, after the outer
      // support dispatcher and the local platform dispatcher.
      this.typeDetailActivityMembersInjector = TypeDetailActivity_MembersInjector.create(DaggerAppComponent.this.dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider, typeDetailPresenterProvider2);
    }

    @Override
    public void inject(TypeDetailActivity activity) {
      typeDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  // Unlike the other activity subcomponents, this one owns a fragment dispatcher and a nested
  // fragment subcomponent, so RankingItemFragment can be injected while attached to
  // SubRankingActivity.
  private final class SubRankingActivitySubcomponentImpl implements ActivityModule_RankingItemActivity.SubRankingActivitySubcomponent {
    /**
     * A local support-fragment dispatcher used instead of the outer one; its map adds
     * RankingItemFragment.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Empty platform-fragment dispatcher, as in the other activity subcomponents.
     */
    private Provider<DispatchingAndroidInjector<android.app.Fragment>> dispatchingAndroidInjectorProvider2;

    /**
     * Each get() yields a new builder, so every RankingItemFragment injection starts from its own
     * builder and seed.
     */
    private Provider<RankItemModule_RankFragment.RankingItemFragmentSubcomponent.Builder> rankingItemFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    /**
     * The 27 outer fragment factories plus RankingItemFragment's own entry, keyed by fragment
     * class.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * The concrete presenter is cached here, and rankItemPresenterProvider2 exposes the same
     * instance as the contract type.
     */
    private Provider<RankItemPresenter> rankItemPresenterProvider;

    private Provider<RankItemContract.Presenter> rankItemPresenterProvider2;

    private MembersInjector<RankingItemFragment> rankingItemFragmentMembersInjector;

    /**
     * Hands SubRankingActivity ready-made RankingItemFragment instances, each built through
     * rankingItemFragmentMembersInjector.
     */
    private Provider<RankingItemFragment> rankingItemFragmentProvider;

    private MembersInjector<SubRankingActivity> subRankingActivityMembersInjector;

    private SubRankingActivitySubcomponentImpl(SubRankingActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private void initialize(final SubRankingActivitySubcomponentBuilder builder) {
      // An anonymous Factory is used because the builder is an inner class of this subcomponent,
      // and each new builder needs access to this instance's fields.
      this.rankingItemFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<RankItemModule_RankFragment.RankingItemFragmentSubcomponent.Builder>() {
        @Override
        public RankItemModule_RankFragment.RankingItemFragmentSubcomponent.Builder get() {
          return new RankingItemFragmentSubcomponentBuilder();
        }
      };
      // The raw cast lets the builder provider appear in the map as an AndroidInjector.Factory
      // provider.
      this.bindAndroidInjectorFactoryProvider = (Provider) rankingItemFragmentSubcomponentBuilderProvider;
      // The 28 passed to builder equals the number of put calls: 27 outer factories from suffix 56
      // to 82, plus RankingItemFragment last. Adding a fragment type means adding a put here and
      // updating that count.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(28).put(ChannelFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider56).put(InChinaFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider57).put(SubscriptionListFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider58).put(CommentFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider59).put(LiveFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider60).put(CityNewsFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider61).put(ProgramFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider62).put(TopLineFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider63).put(TangramFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider64).put(ChangeLanguageListFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider65).put(EveryDayAdFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider66).put(EveryDayNewsFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider67).put(EverydaySubjectFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider68).put(DiscoverFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider69).put(DiscoverListFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider70).put(FollowFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider71).put(ManyLanguagesFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider72).put(NewSearchFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider73).put(SearchFirstFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider74).put(ChannelBaseFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider75).put(NewManyFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider76).put(NewSubscriptionListFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider77).put(ChannelDetailsFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider78).put(NewChannelFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider79).put(NewLiveFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider80).put(RadioHotFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider81).put(NewLiveChildFragment.class, DaggerAppComponent.this.bindAndroidInjectorFactoryProvider82).put(RankingItemFragment.class, bindAndroidInjectorFactoryProvider).build();
      // Built after the map is assigned, because create receives the field's current value; moving
      // this line earlier would pass null.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // No platform fragment types are registered, so the map is empty.
      this.dispatchingAndroidInjectorProvider2 = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
      // One RankItemPresenter per SubRankingActivity subcomponent, shared by the fragment provider
      // below and by the nested fragment subcomponent.
      this.rankItemPresenterProvider = DoubleCheck.provider(RankItemPresenter_Factory.create());
      // Delegates to the cached provider above, so the interface-typed presenter is that same
      // instance.
      this.rankItemPresenterProvider2 = DoubleCheck.provider((Provider) rankItemPresenterProvider);
      // Must follow the dispatcher and presenter assignments, because create captures those field
      // values now; reordering would capture null.
      this.rankingItemFragmentMembersInjector = RankingItemFragment_MembersInjector.create(dispatchingAndroidInjectorProvider, rankItemPresenterProvider2);
      // Fragments obtained from this provider already carry the dispatcher and presenter injected
      // above.
      this.rankingItemFragmentProvider = RankingItemFragment_Factory.create(rankingItemFragmentMembersInjector);
      // The activity receives the local support dispatcher, which contains RankingItemFragment,
      // then the empty platform dispatcher, then the fragment provider.
      this.subRankingActivityMembersInjector = SubRankingActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, dispatchingAndroidInjectorProvider2, rankingItemFragmentProvider);
    }

    @Override
    public void inject(SubRankingActivity activity) {
      // Fills SubRankingActivity's members from the providers assigned in initialize.
      subRankingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Handles RankingItemFragment instances that are injected through the dispatcher rather than
     * created by rankingItemFragmentProvider. It reads the enclosing subcomponent's providers, so
     * these fragments share that activity subcomponent's cached presenter.
     */
    private final class RankingItemFragmentSubcomponentImpl implements RankItemModule_RankFragment.RankingItemFragmentSubcomponent {
      private MembersInjector<RankingItemFragment> rankingItemFragmentMembersInjector;

      /**
       * The builder is accepted but not read, because every provider this subcomponent needs comes
       * from the enclosing SubRankingActivitySubcomponentImpl.
       */
      private RankingItemFragmentSubcomponentImpl(RankingItemFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      private void initialize(final RankingItemFragmentSubcomponentBuilder builder) {
        // Uses the enclosing instance's fields, which its initialize has already set by the time
        // any fragment builder can exist.
        this.rankingItemFragmentMembersInjector = RankingItemFragment_MembersInjector.create(SubRankingActivitySubcomponentImpl.this.dispatchingAndroidInjectorProvider, SubRankingActivitySubcomponentImpl.this.rankItemPresenterProvider2);
      }

      @Override
      public void inject(RankingItemFragment fragment) {
        // Injects the same dispatcher and presenter that fragments from
        // rankingItemFragmentProvider receive.
        rankingItemFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }
}
