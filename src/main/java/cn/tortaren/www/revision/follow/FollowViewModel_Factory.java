/*
 * Produces FollowViewModel instances. Each get() fetches a FollowRepository and the Application
 * from stored providers, passes both to the constructor, then applies the members injector to the
 * result. No instance is kept, so every get() returns a new view model; create is a static
 * equivalent of the constructor.
 */
package cn.tortaren.www.revision.follow;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowViewModel_Factory implements Factory<FollowViewModel> {
  private final MembersInjector<FollowViewModel> followViewModelMembersInjector;

  private final Provider<FollowRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FollowViewModel_Factory(
      MembersInjector<FollowViewModel> followViewModelMembersInjector,
      Provider<FollowRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.followViewModelMembersInjector = followViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowViewModel get() {
    // Argument order matches the FollowViewModel constructor, with the repository first and the
    // Application second; member fields are filled only after construction.
    return MembersInjectors.injectMembers(
        followViewModelMembersInjector,
        new FollowViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<FollowViewModel> create(
      MembersInjector<FollowViewModel> followViewModelMembersInjector,
      Provider<FollowRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FollowViewModel_Factory(
        followViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
