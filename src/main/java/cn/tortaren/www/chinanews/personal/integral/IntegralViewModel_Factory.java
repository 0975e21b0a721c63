/*
 * Yields a new IntegralViewModel for each get() call. It takes a repository and the Application
 * from their providers, passes both to the view model's constructor, and then lets the stored
 * members injector finish the object. The providers are fixed when the factory is made and are
 * queried again on every call.
 */
package cn.tortaren.www.chinanews.personal.integral;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralViewModel_Factory implements Factory<IntegralViewModel> {
  private final MembersInjector<IntegralViewModel> integralViewModelMembersInjector;

  private final Provider<IntegralRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public IntegralViewModel_Factory(
      MembersInjector<IntegralViewModel> integralViewModelMembersInjector,
      Provider<IntegralRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.integralViewModelMembersInjector = integralViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntegralViewModel get() {
    // Because injection runs after construction, the constructor cannot rely on any
    // member-injected field; those are set only once it has returned.
    return MembersInjectors.injectMembers(
        integralViewModelMembersInjector,
        new IntegralViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<IntegralViewModel> create(
      MembersInjector<IntegralViewModel> integralViewModelMembersInjector,
      Provider<IntegralRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new IntegralViewModel_Factory(
        integralViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
