/*
 * Builds a new RadioHistoryViewModel on every get call, feeding its constructor a
 * RadioHistoryRepository and the Application taken from their providers, then passing the object
 * through the members injector. Because only providers are held, any reuse of repositories or
 * applications between view models depends solely on how those providers are scoped.
 */
package cn.tortaren.www.revision.live.history;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioHistoryViewModel_Factory implements Factory<RadioHistoryViewModel> {
  private final MembersInjector<RadioHistoryViewModel> radioHistoryViewModelMembersInjector;

  private final Provider<RadioHistoryRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RadioHistoryViewModel_Factory(
      MembersInjector<RadioHistoryViewModel> radioHistoryViewModelMembersInjector,
      Provider<RadioHistoryRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
    this.radioHistoryViewModelMembersInjector = radioHistoryViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RadioHistoryViewModel get() {
    // Arguments are evaluated left to right, so the repository is requested before the
    // Application; the injector touches the object only if construction succeeded.
    return MembersInjectors.injectMembers(radioHistoryViewModelMembersInjector, new RadioHistoryViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<RadioHistoryViewModel> create(
      MembersInjector<RadioHistoryViewModel> radioHistoryViewModelMembersInjector,
      Provider<RadioHistoryRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
    return new RadioHistoryViewModel_Factory(radioHistoryViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
