/*
 * Creates a NewLiveChildViewModel from a NewLiveChildRepository and the Application, then applies
 * its members injector. With NewLiveChildRepository_Factory as the repository provider, each get()
 * builds a LiveMenu, a repository and the view model in that order.
 */
package cn.tortaren.www.revision.live.child;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewLiveChildViewModel_Factory implements Factory<NewLiveChildViewModel> {
  /**
   * Runs only after the constructor, so the repository and Application are already set on the view
   * model when its fields are injected.
   */
  private final MembersInjector<NewLiveChildViewModel> newLiveChildViewModelMembersInjector;

  private final Provider<NewLiveChildRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public NewLiveChildViewModel_Factory(
      MembersInjector<NewLiveChildViewModel> newLiveChildViewModelMembersInjector,
      Provider<NewLiveChildRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.newLiveChildViewModelMembersInjector = newLiveChildViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewLiveChildViewModel get() {
    // Left-to-right evaluation fetches the repository first, then the Application. If either
    // provider throws, the view model is never constructed or injected.
    return MembersInjectors.injectMembers(
        newLiveChildViewModelMembersInjector,
        new NewLiveChildViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewLiveChildViewModel> create(
      MembersInjector<NewLiveChildViewModel> newLiveChildViewModelMembersInjector,
      Provider<NewLiveChildRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NewLiveChildViewModel_Factory(
        newLiveChildViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
