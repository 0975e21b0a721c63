/*
 * Builds LiveViewModel objects on demand. Each get() obtains a LiveRepository and the Application,
 * constructs the view model with them, then applies the stored members injector and returns the
 * result. All three collaborators are final and set once, through the constructor or the static
 * create method, so one factory can serve any number of get() calls.
 */
package cn.tortaren.www.chinanews.live;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final MembersInjector<LiveViewModel> liveViewModelMembersInjector;

  private final Provider<LiveRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public LiveViewModel_Factory(MembersInjector<LiveViewModel> liveViewModelMembersInjector,
      Provider<LiveRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
    this.liveViewModelMembersInjector = liveViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveViewModel get() {
    // A new view model is made per call, and nothing is cached here.
    return MembersInjectors.injectMembers(liveViewModelMembersInjector, new LiveViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<LiveViewModel> create(
      MembersInjector<LiveViewModel> liveViewModelMembersInjector,
      Provider<LiveRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
    return new LiveViewModel_Factory(liveViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
