/*
 * Creates a HomeViewModel each time get is called, from a HomeRepository and the Application
 * obtained from their Providers, then runs the held MembersInjector over it before returning it.
 * No instance is cached here, so each call yields a new view model and asks both Providers again.
 * Any sharing comes from how those Providers are scoped.
 */
package cn.tortaren.www.revision;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final MembersInjector<HomeViewModel> homeViewModelMembersInjector;

  private final Provider<HomeRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public HomeViewModel_Factory(
      MembersInjector<HomeViewModel> homeViewModelMembersInjector,
      Provider<HomeRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.homeViewModelMembersInjector = homeViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, repository first and then application, and both are
    // fetched before the constructor runs.
    return MembersInjectors.injectMembers(
        homeViewModelMembersInjector, new HomeViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<HomeViewModel> create(
      MembersInjector<HomeViewModel> homeViewModelMembersInjector,
      Provider<HomeRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new HomeViewModel_Factory(homeViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
