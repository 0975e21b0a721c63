/*
 * Creates DiscoverListViewModel objects on demand. get pulls a DiscoverListRepository and the
 * Application from their providers, constructs the view model with both, then applies the members
 * injector before returning it. No instance is cached here, so each get yields a new view model,
 * and the repository provider is queried again on every call.
 */
package cn.tortaren.www.revision.discover.listfragment;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverListViewModel_Factory implements Factory<DiscoverListViewModel> {
  private final MembersInjector<DiscoverListViewModel> discoverListViewModelMembersInjector;

  private final Provider<DiscoverListRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public DiscoverListViewModel_Factory(
      MembersInjector<DiscoverListViewModel> discoverListViewModelMembersInjector,
      Provider<DiscoverListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.discoverListViewModelMembersInjector = discoverListViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DiscoverListViewModel get() {
    // Construction and field injection happen in one expression. The repository is resolved first,
    // then the Application, and the injector only sees the fully constructed object.
    return MembersInjectors.injectMembers(
        discoverListViewModelMembersInjector,
        new DiscoverListViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  /**
   * Keeps the three providers untouched; none of them is queried at creation time.
   */
  public static Factory<DiscoverListViewModel> create(
      MembersInjector<DiscoverListViewModel> discoverListViewModelMembersInjector,
      Provider<DiscoverListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new DiscoverListViewModel_Factory(
        discoverListViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
