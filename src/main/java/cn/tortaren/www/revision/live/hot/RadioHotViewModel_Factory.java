/*
 * Creates a new RadioHotViewModel on every get call by handing its constructor a
 * RadioHotRepository and the Application from their providers, then running the members injector
 * on it. No view model is stored, so any reuse of the repository or application between calls
 * follows from provider scoping only.
 */
package cn.tortaren.www.revision.live.hot;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioHotViewModel_Factory implements Factory<RadioHotViewModel> {
  private final MembersInjector<RadioHotViewModel> radioHotViewModelMembersInjector;

  private final Provider<RadioHotRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RadioHotViewModel_Factory(
      MembersInjector<RadioHotViewModel> radioHotViewModelMembersInjector,
      Provider<RadioHotRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
    this.radioHotViewModelMembersInjector = radioHotViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RadioHotViewModel get() {
    // Java evaluates these arguments left to right, so the repository is fetched before the
    // Application, and injection happens only after construction returns.
    return MembersInjectors.injectMembers(radioHotViewModelMembersInjector, new RadioHotViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<RadioHotViewModel> create(
      MembersInjector<RadioHotViewModel> radioHotViewModelMembersInjector,
      Provider<RadioHotRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
    return new RadioHotViewModel_Factory(radioHotViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
