/*
 * Produces SplashViewModel instances. get() takes one value from the repository provider and one
 * from the Application provider, in that order. It constructs the view model with them, then runs
 * the members injector on the new object before returning it. Each call repeats the whole
 * sequence, so this factory never reuses a view model.
 */
package cn.tortaren.www.chinanews.splash;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final MembersInjector<SplashViewModel> splashViewModelMembersInjector;

  private final Provider<SplashRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SplashViewModel_Factory(
      MembersInjector<SplashViewModel> splashViewModelMembersInjector,
      Provider<SplashRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.splashViewModelMembersInjector = splashViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashViewModel get() {
    // Field injection happens only after the constructor returns, so the constructor can use only
    // its two arguments and not any injected fields.
    return MembersInjectors.injectMembers(splashViewModelMembersInjector, new SplashViewModel(
        mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<SplashViewModel> create(
      MembersInjector<SplashViewModel> splashViewModelMembersInjector,
      Provider<SplashRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SplashViewModel_Factory(splashViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
