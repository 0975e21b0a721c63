/*
 * Produces MineCenterViewModel objects for the injection graph. get() asks the repository provider
 * and the Application provider for one value each, constructs the view model with them, and then
 * applies the members injector. The two providers and the injector are set once through the
 * constructor or create() and read again on each call.
 */
package cn.tortaren.www.revision.mine.minecenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCenterViewModel_Factory implements Factory<MineCenterViewModel> {
  private final MembersInjector<MineCenterViewModel> mineCenterViewModelMembersInjector;

  private final Provider<MineCenterRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MineCenterViewModel_Factory(
      MembersInjector<MineCenterViewModel> mineCenterViewModelMembersInjector,
      Provider<MineCenterRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.mineCenterViewModelMembersInjector = mineCenterViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineCenterViewModel get() {
    // Arguments are resolved in constructor order, repository first and then the application.
    // get() caches nothing, so every call yields a fresh view model.
    return MembersInjectors.injectMembers(
        mineCenterViewModelMembersInjector,
        new MineCenterViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<MineCenterViewModel> create(
      MembersInjector<MineCenterViewModel> mineCenterViewModelMembersInjector,
      Provider<MineCenterRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MineCenterViewModel_Factory(
        mineCenterViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
