/*
 * Produces a RadioPlayerViewModel by fetching a repository and the Application from their
 * providers, passing both to the constructor and then running the members injector on the new
 * object. Every get call creates a separate view model, while the repository and Application are
 * whatever the providers return.
 */
package cn.tortaren.www.revision.live.radioplayer;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioPlayerViewModel_Factory implements Factory<RadioPlayerViewModel> {
  private final MembersInjector<RadioPlayerViewModel> radioPlayerViewModelMembersInjector;

  private final Provider<RadioPlayerRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RadioPlayerViewModel_Factory(
      MembersInjector<RadioPlayerViewModel> radioPlayerViewModelMembersInjector,
      Provider<RadioPlayerRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {  
    this.radioPlayerViewModelMembersInjector = radioPlayerViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RadioPlayerViewModel get() {  
    // Arguments are evaluated left to right, so the repository is requested before the
    // Application. An exception from either provider stops construction before any member
    // injection happens.
    return MembersInjectors.injectMembers(
        radioPlayerViewModelMembersInjector,
        new RadioPlayerViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<RadioPlayerViewModel> create(
      MembersInjector<RadioPlayerViewModel> radioPlayerViewModelMembersInjector,
      Provider<RadioPlayerRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {  
    return new RadioPlayerViewModel_Factory(
        radioPlayerViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
