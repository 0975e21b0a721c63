/*
 * Builds LiveChildViewModel instances. get() fetches a LiveChildRepository and the Application
 * from their providers, constructs the view model with both, and then lets the stored members
 * injector fill its fields before returning it. The three collaborators are final and fixed at
 * construction, so one factory serves many get() calls, each yielding a new view model.
 */
package cn.tortaren.www.chinanews.live.child;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveChildViewModel_Factory implements Factory<LiveChildViewModel> {
  private final MembersInjector<LiveChildViewModel> liveChildViewModelMembersInjector;

  private final Provider<LiveChildRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public LiveChildViewModel_Factory(MembersInjector<LiveChildViewModel> liveChildViewModelMembersInjector,
      Provider<LiveChildRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.liveChildViewModelMembersInjector = liveChildViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveChildViewModel get() {
    // The repository is requested before the Application, and member injection runs only once the
    // constructor has returned.
    return MembersInjectors.injectMembers(liveChildViewModelMembersInjector, new LiveChildViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<LiveChildViewModel> create(
      MembersInjector<LiveChildViewModel> liveChildViewModelMembersInjector,
      Provider<LiveChildRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new LiveChildViewModel_Factory(liveChildViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
