/*
 * Creates a DiscoverViewModel from a DiscoverRepository and the Application, each pulled from its
 * own provider, then runs the held members injector on the result. The repository provider is
 * asked on every get, so each new view model receives whatever repository that provider yields at
 * that moment. Nothing is requested from the providers until get is called.
 */
package cn.tortaren.www.revision.discover;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final MembersInjector<DiscoverViewModel> discoverViewModelMembersInjector;
  private final Provider<DiscoverRepository> mRepositoryProvider;
  private final Provider<Application> applicationProvider;

  public DiscoverViewModel_Factory(
      MembersInjector<DiscoverViewModel> discoverViewModelMembersInjector,
      Provider<DiscoverRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.discoverViewModelMembersInjector = discoverViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Java evaluates the arguments left to right, so the repository is fetched before the
    // application. Field injection runs only after the constructor returns.
    return MembersInjectors.injectMembers(
        discoverViewModelMembersInjector,
        new DiscoverViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<DiscoverViewModel> create(
      MembersInjector<DiscoverViewModel> discoverViewModelMembersInjector,
      Provider<DiscoverRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new DiscoverViewModel_Factory(discoverViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
