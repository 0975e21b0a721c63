/*
 * Builds a SignViewModel from a repository and the Application, then completes it with member
 * injection. Each get call asks the repository provider, then the application provider, then runs
 * the injector on the new view model. Any work the repository provider does to produce its value
 * happens inside this call.
 */
package cn.tortaren.www.chinanews.personal.sign;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignViewModel_Factory implements Factory<SignViewModel> {
  private final MembersInjector<SignViewModel> signViewModelMembersInjector;

  private final Provider<SignRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SignViewModel_Factory(
      MembersInjector<SignViewModel> signViewModelMembersInjector,
      Provider<SignRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.signViewModelMembersInjector = signViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignViewModel get() {
    // Java evaluates the constructor arguments left to right, so the repository is requested
    // before the Application. Fields set by the members injector are not yet available inside the
    // SignViewModel constructor.
    return MembersInjectors.injectMembers(
        signViewModelMembersInjector,
        new SignViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<SignViewModel> create(
      MembersInjector<SignViewModel> signViewModelMembersInjector,
      Provider<SignRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SignViewModel_Factory(
        signViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
