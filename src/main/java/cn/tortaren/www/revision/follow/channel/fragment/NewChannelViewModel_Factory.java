/*
 * Creates a NewChannelViewModel from a NewChannelRepository and the Application, then runs its
 * members injector over it. With NewChannelRepository_Factory as the repository provider, one
 * get() builds a NewsList, a repository and the view model in that order.
 */
package cn.tortaren.www.revision.follow.channel.fragment;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewChannelViewModel_Factory implements Factory<NewChannelViewModel> {
  /**
   * Runs after the constructor, so any field it sets can rely on the repository and Application
   * already being in place.
   */
  private final MembersInjector<NewChannelViewModel> newChannelViewModelMembersInjector;

  private final Provider<NewChannelRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public NewChannelViewModel_Factory(
      MembersInjector<NewChannelViewModel> newChannelViewModelMembersInjector,
      Provider<NewChannelRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.newChannelViewModelMembersInjector = newChannelViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewChannelViewModel get() {
    // Java evaluates the arguments left to right, so the repository is fetched before the
    // Application. Both exist before field injection starts.
    return MembersInjectors.injectMembers(
        newChannelViewModelMembersInjector,
        new NewChannelViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewChannelViewModel> create(
      MembersInjector<NewChannelViewModel> newChannelViewModelMembersInjector,
      Provider<NewChannelRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NewChannelViewModel_Factory(
        newChannelViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
