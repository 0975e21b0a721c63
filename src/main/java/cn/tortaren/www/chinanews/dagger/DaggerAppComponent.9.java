/*
 * Builds per-fragment dependency-injection subcomponents. Each builder holds the fragment to be
 * injected, and build turns that builder into a subcomponent implementation whose inject call
 * fills the fragment's fields. Every implementation is an inner class that reads the outer
 * component's shared providers when it is constructed, so those outer fields must be assigned
 * before any build runs. Most implementations reuse the seeded fragment as their contract's View,
 * hand it to a presenter factory and memoize the presenter. They then pass the view-model factory
 * and presenter providers to the fragment's members injector. Calls must go in the order
 * seedInstance, build, then inject.
 */
package cn.tortaren.www.chinanews.dagger;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsContract;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsContract_Presenter_Factory;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsFragment;
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsFragment_MembersInjector;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseContract;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseContract_Presenter_Factory;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment;
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment_MembersInjector;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelContract;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelContract_Presenter_Factory;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment;
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment_MembersInjector;
import cn.tortaren.www.revision.live.NewLiveContract;
import cn.tortaren.www.revision.live.NewLiveContract_Presenter_Factory;
import cn.tortaren.www.revision.live.NewLiveFragment;
import cn.tortaren.www.revision.live.NewLiveFragment_MembersInjector;
import cn.tortaren.www.revision.live.hot.RadioHotFragment;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesContract;
import cn.tortaren.www.revision.manylanguages.ManyLanguagesFragment;
import cn.tortaren.www.revision.manylanguages.Test.NewManyContract;
import cn.tortaren.www.revision.manylanguages.Test.NewManyContract_Presenter_Factory;
import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment;
import cn.tortaren.www.revision.manylanguages.Test.NewManyFragment_MembersInjector;
import cn.tortaren.www.revision.recommend.NewSubscriptionListContract;
import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment;
import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment_MembersInjector;
import cn.tortaren.www.revision.recommend.NewSubscriptionListPresenter;
import cn.tortaren.www.revision.recommend.NewSubscriptionListPresenter_Factory;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentContract;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragmentContract_Presenter_Factory;
import cn.tortaren.www.revision.search.fragment.base.NewSearchFragment_MembersInjector;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstContract;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstContract_Presenter_Factory;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment;
import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import www.crionline.cn.library.data.factory.CriViewModelFactory;

/**
 * Subcomponent builders and implementations for several fragments, which wire each fragment's
 * presenter and members injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every View-backed fragment subcomponent below. Each one copies this reference in
   * initialize, so a later reassignment here is not seen by subcomponents already built, and a
   * null value at build time is captured as null.
   */
  private Provider<CriViewModelFactory> criViewModelFactoryProvider;

  /**
   * Read only by the subscription-list subcomponent, which passes it to its members injector where
   * the others pass a view-model factory. Like the field above, it is copied when that
   * subcomponent is built.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider2;

  /**
   * Collects the fragment to be injected. seedInstance must be called with a non-null fragment
   * before build, or build fails with an IllegalStateException naming the fragment class.
   */
  private final class RadioHotFragmentSubcomponentBuilder
      extends ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent.Builder {
    /**
     * Stays null until seedInstance runs, and build checks exactly this null to detect a skipped
     * seed.
     */
    private RadioHotFragment seedInstance;

    @Override
    public ActivityModule_RadioHotModule.RadioHotFragmentSubcomponent build() {
      // build never clears the seed, so a builder reused after build keeps its fragment, and a
      // second build yields a second subcomponent over the same fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(RadioHotFragment.class.getCanonicalName() + " must be set");
      }
      return new RadioHotFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RadioHotFragment seedInstance) {
      // checkNotNull fails fast on a null fragment, so build can only see null when this method
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same contract as the builder above: seed once with the NewLiveFragment, then build.
   */
  private final class NewLiveFragmentSubcomponentBuilder
      extends ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent.Builder {
    private NewLiveFragment seedInstance;

    @Override
    public ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewLiveFragment.class.getCanonicalName() + " must be set");
      }
      // The implementation reads seedInstance from this builder inside its constructor, so the
      // fragment is fixed at build time, and seeding again afterwards does not affect a
      // subcomponent already built.
      return new NewLiveFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewLiveFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a NewChannelFragment. Its implementation turns that fragment into the View its presenter
   * is built around.
   */
  private final class NewChannelFragmentSubcomponentBuilder
      extends ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent.Builder {
    private NewChannelFragment seedInstance;

    @Override
    public ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewChannelFragment.class.getCanonicalName() + " must be set");
      }
      return new NewChannelFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewChannelFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a ChannelDetailsFragment under the same seed-then-build rule as the other builders.
   */
  private final class ChannelDetailsFragmentSubcomponentBuilder
      extends ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent.Builder {
    private ChannelDetailsFragment seedInstance;

    @Override
    public ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChannelDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new ChannelDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChannelDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Requires a seed like the others, even though its implementation never reads
   * builder.seedInstance.
   */
  private final class NewSubscriptionListFragmentSubcomponentBuilder
      extends ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent
          .Builder {
    private NewSubscriptionListFragment seedInstance;

    @Override
    public ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewSubscriptionListFragment.class.getCanonicalName() + " must be set");
      }
      return new NewSubscriptionListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSubscriptionListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a NewManyFragment, which its implementation later exposes as NewManyContract.View.
   */
  private final class NewManyFragmentSubcomponentBuilder
      extends ActivityModule_NewManyFragment.NewManyFragmentSubcomponent.Builder {
    private NewManyFragment seedInstance;

    @Override
    public ActivityModule_NewManyFragment.NewManyFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewManyFragment.class.getCanonicalName() + " must be set");
      }
      return new NewManyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewManyFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a ChannelBaseFragment. An unseeded build throws before any wiring happens.
   */
  private final class ChannelBaseFragmentSubcomponentBuilder
      extends ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent.Builder {
    private ChannelBaseFragment seedInstance;

    @Override
    public ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChannelBaseFragment.class.getCanonicalName() + " must be set");
      }
      return new ChannelBaseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChannelBaseFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a SearchFirstFragment for the matching implementation below.
   */
  private final class SearchFirstFragmentSubcomponentBuilder
      extends ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent.Builder {
    private SearchFirstFragment seedInstance;

    @Override
    public ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFirstFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFirstFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFirstFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Seeds a NewSearchFragment. Reusing the builder without reseeding keeps the earlier fragment.
   */
  private final class NewSearchFragmentSubcomponentBuilder
      extends ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent.Builder {
    private NewSearchFragment seedInstance;

    @Override
    public ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new NewSearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSearchFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Wires one NewLiveFragment. The seeded fragment doubles as the contract View that the presenter
   * factory receives, and the resulting presenter is memoized, so every injection through this
   * subcomponent gets the same presenter.
   */
  private final class NewLiveFragmentSubcomponentImpl
      implements ActivityModule_NewLiveFragment.NewLiveFragmentSubcomponent {
    /**
     * Holds the same provider object as seedInstanceProvider, retyped as the View.
     */
    private Provider<NewLiveContract.View> bindPresenterProvider;

    private Provider<NewLiveContract.Presenter> presenterProvider;

    private MembersInjector<NewLiveFragment> newLiveFragmentMembersInjector;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewLiveFragment> seedInstanceProvider;

    /**
     * All wiring happens once here. inject afterwards only replays the members injector.
     */
    private NewLiveFragmentSubcomponentImpl(NewLiveFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewLiveFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      // InstanceFactory wraps the seeded fragment so that every get returns that same fragment
      // object.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // This raw cast hands the fragment out as NewLiveContract.View, which holds only if
      // NewLiveFragment implements that interface.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // DoubleCheck creates the presenter lazily on the first get and returns that one instance
      // afterwards. This step must follow the line above, because create receives the View
      // provider as a value, and a still-null field would be captured as null.
      this.presenterProvider =
          DoubleCheck.provider(NewLiveContract_Presenter_Factory.create(bindPresenterProvider));
      // Built last because it captures both providers. injectMembers later pulls the view-model
      // factory and the memoized presenter into the fragment.
      this.newLiveFragmentMembersInjector =
          NewLiveFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewLiveFragment fragment) {
      // Example: calling inject twice on the same fragment sets the same presenter both times,
      // because presenterProvider is memoized. A different fragment passed here would still
      // receive the presenter built around the seeded one.
      newLiveFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Same wiring as the live subcomponent, with NewChannelContract supplying the View and Presenter
   * types.
   */
  private final class NewChannelFragmentSubcomponentImpl
      implements ActivityModule_NewChannelFragment.NewChannelFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewChannelFragment> seedInstanceProvider;

    private Provider<NewChannelContract.View> bindPresenterProvider;

    private Provider<NewChannelContract.Presenter> presenterProvider;

    private MembersInjector<NewChannelFragment> newChannelFragmentMembersInjector;

    private NewChannelFragmentSubcomponentImpl(
        NewChannelFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewChannelFragmentSubcomponentBuilder builder) {
      // Copies the outer view-model factory provider, so all channel fragments injected here share
      // whatever that provider yields.
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded fragment becomes the presenter's View, so the order seed provider, View
      // provider, presenter provider must be kept.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(
              NewChannelContract_Presenter_Factory.create(bindPresenterProvider));
      this.newChannelFragmentMembersInjector =
          NewChannelFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewChannelFragment fragment) {
      // Each call goes through one injector built in initialize, so no providers are recreated per
      // call.
      newChannelFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Injects a ChannelDetailsFragment with a view-model factory and a presenter built around the
   * seeded fragment.
   */
  private final class ChannelDetailsFragmentSubcomponentImpl
      implements ActivityModule_ChannelDetailsFragment.ChannelDetailsFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<ChannelDetailsFragment> seedInstanceProvider;

    private Provider<ChannelDetailsContract.View> bindPresenterProvider;

    private Provider<ChannelDetailsContract.Presenter> presenterProvider;

    private MembersInjector<ChannelDetailsFragment> channelDetailsFragmentMembersInjector;

    private ChannelDetailsFragmentSubcomponentImpl(
        ChannelDetailsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChannelDetailsFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unchecked retyping of the fragment provider, valid only while ChannelDetailsFragment is a
      // ChannelDetailsContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // One presenter per subcomponent: the first get builds it and later gets reuse it.
      this.presenterProvider =
          DoubleCheck.provider(
              ChannelDetailsContract_Presenter_Factory.create(bindPresenterProvider));
      this.channelDetailsFragmentMembersInjector =
          ChannelDetailsFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChannelDetailsFragment fragment) {
      channelDetailsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Unlike the others, this presenter takes no View. Its factory has no inputs, so the seeded
   * fragment is not used here.
   */
  private final class NewSubscriptionListFragmentSubcomponentImpl
      implements ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent {
    private Provider<NewSubscriptionListPresenter> newSubscriptionListPresenterProvider;

    private Provider<NewSubscriptionListContract.Presenter>
        newSubscriptionListPresenterProvider2;

    private MembersInjector<NewSubscriptionListFragment>
        newSubscriptionListFragmentMembersInjector;

    private NewSubscriptionListFragmentSubcomponentImpl(
        NewSubscriptionListFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewSubscriptionListFragmentSubcomponentBuilder builder) {
      // Memoizing here means the presenter is constructed at most once for this subcomponent, on
      // the first request.
      this.newSubscriptionListPresenterProvider =
          DoubleCheck.provider(NewSubscriptionListPresenter_Factory.create());
      // A retyped, memoized view of the provider above. Both yield the same
      // NewSubscriptionListPresenter instance, which is exposed here as the contract's Presenter.
      this.newSubscriptionListPresenterProvider2 =
          DoubleCheck.provider((Provider) newSubscriptionListPresenterProvider);
      // This injector receives the fragment dispatching injector instead of a view-model factory,
      // taken from the outer field at build time.
      this.newSubscriptionListFragmentMembersInjector =
          NewSubscriptionListFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider2, newSubscriptionListPresenterProvider2);
    }

    @Override
    public void inject(NewSubscriptionListFragment fragment) {
      // Sets the shared presenter on whatever fragment is passed, whether or not it is the seeded
      // one.
      newSubscriptionListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires a NewManyFragment the same way as the other View-backed subcomponents.
   */
  private final class NewManyFragmentSubcomponentImpl
      implements ActivityModule_NewManyFragment.NewManyFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewManyFragment> seedInstanceProvider;

    private Provider<NewManyContract.View> bindPresenterProvider;

    private Provider<NewManyContract.Presenter> presenterProvider;

    private MembersInjector<NewManyFragment> newManyFragmentMembersInjector;

    private NewManyFragmentSubcomponentImpl(NewManyFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewManyFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Requires NewManyFragment to implement NewManyContract.View, since the presenter factory
      // receives the fragment under that type.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(NewManyContract_Presenter_Factory.create(bindPresenterProvider));
      // Must run after presenterProvider is set, or the injector would capture a null presenter
      // provider.
      this.newManyFragmentMembersInjector =
          NewManyFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewManyFragment fragment) {
      newManyFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires a ChannelBaseFragment, with the seeded fragment as ChannelBaseContract.View.
   */
  private final class ChannelBaseFragmentSubcomponentImpl
      implements ActivityModule_ChannelBaseFragment.ChannelBaseFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<ChannelBaseFragment> seedInstanceProvider;

    private Provider<ChannelBaseContract.View> bindPresenterProvider;

    private Provider<ChannelBaseContract.Presenter> presenterProvider;

    private MembersInjector<ChannelBaseFragment> channelBaseFragmentMembersInjector;

    private ChannelBaseFragmentSubcomponentImpl(
        ChannelBaseFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChannelBaseFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The View provider and the seed provider are the same object, so the presenter sees exactly
      // the fragment given to the builder.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Wrapped in DoubleCheck, so repeated injections share one ChannelBaseContract presenter.
      this.presenterProvider =
          DoubleCheck.provider(
              ChannelBaseContract_Presenter_Factory.create(bindPresenterProvider));
      this.channelBaseFragmentMembersInjector =
          ChannelBaseFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(ChannelBaseFragment fragment) {
      channelBaseFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires a SearchFirstFragment, pairing the shared view-model factory with a presenter built
   * around that fragment.
   */
  private final class SearchFirstFragmentSubcomponentImpl
      implements ActivityModule_SearchFirstFragment.SearchFirstFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<SearchFirstFragment> seedInstanceProvider;

    private Provider<SearchFirstContract.View> bindPresenterProvider;

    private Provider<SearchFirstContract.Presenter> presenterProvider;

    private MembersInjector<SearchFirstFragment> searchFirstFragmentMembersInjector;

    private SearchFirstFragmentSubcomponentImpl(
        SearchFirstFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchFirstFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seeded fragment stands in as SearchFirstContract.View for the presenter factory.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      this.presenterProvider =
          DoubleCheck.provider(
              SearchFirstContract_Presenter_Factory.create(bindPresenterProvider));
      // Both providers are captured here, and each inject call reads them again through the
      // injector.
      this.searchFirstFragmentMembersInjector =
          SearchFirstFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(SearchFirstFragment fragment) {
      searchFirstFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires a NewSearchFragment, with NewSearchFragmentContract supplying the View and Presenter
   * types.
   */
  private final class NewSearchFragmentSubcomponentImpl
      implements ActivityModule_NewSearchFragment.NewSearchFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<NewSearchFragment> seedInstanceProvider;

    private Provider<NewSearchFragmentContract.View> bindPresenterProvider;

    private Provider<NewSearchFragmentContract.Presenter> presenterProvider;

    private MembersInjector<NewSearchFragment> newSearchFragmentMembersInjector;

    private NewSearchFragmentSubcomponentImpl(
        NewSearchFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewSearchFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactory$chinanews_releaseProvider = criViewModelFactoryProvider;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Same unchecked retyping as the other subcomponents: the fragment must implement
      // NewSearchFragmentContract.View.
      this.bindPresenterProvider = (Provider) seedInstanceProvider;
      // Memoized, so one presenter serves every inject call on this subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(
              NewSearchFragmentContract_Presenter_Factory.create(bindPresenterProvider));
      this.newSearchFragmentMembersInjector =
          NewSearchFragment_MembersInjector.create(
              bindViewModelFactory$chinanews_releaseProvider, presenterProvider);
    }

    @Override
    public void inject(NewSearchFragment fragment) {
      newSearchFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Declares the same provider set as the other View-backed subcomponents: the view-model factory,
   * the seeded fragment, that fragment as ManyLanguagesContract.View, and a presenter.
   */
  private final class ManyLanguagesFragmentSubcomponentImpl
      implements ActivityModule_ContributeManyLanguagesFragment.ManyLanguagesFragmentSubcomponent {
    /**
     * Meant to hold the shared outer view-model factory provider, as in the subcomponents above.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$chinanews_releaseProvider;

    private Provider<ManyLanguagesFragment> seedInstanceProvider;

    /**
     * Follows the same pattern as the other subcomponents, where this View provider is the seed
     * provider retyped.
     */
    private Provider<ManyLanguagesContract.View> bindPresenterProvider;

    private Provider<ManyLanguagesContract.Presenter> presenterProvider;

    private MembersInjector<ManyLanguagesFragment> manyLanguagesFragmentMembersInjector;

    private ManyLanguagesFragmentSubcomponentImpl(
        ManyLanguagesFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }
  }
}
