/*
 * Produces ChannelBaseViewModel instances. Each get() fetches a ChannelBaseRepository and the
 * Application from stored providers, constructs the view model with them, then applies the members
 * injector. Nothing is cached, so every call returns a new view model, and whether the repository
 * is shared depends on its provider. create is a static equivalent of the constructor.
 */
package cn.tortaren.www.revision.follow.channel.base;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelBaseViewModel_Factory implements Factory<ChannelBaseViewModel> {
  private final MembersInjector<ChannelBaseViewModel> channelBaseViewModelMembersInjector;

  private final Provider<ChannelBaseRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ChannelBaseViewModel_Factory(
      MembersInjector<ChannelBaseViewModel> channelBaseViewModelMembersInjector,
      Provider<ChannelBaseRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.channelBaseViewModelMembersInjector = channelBaseViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChannelBaseViewModel get() {
    // The repository is fetched before the Application, matching the constructor's parameter
    // order; member fields are filled only once construction has finished.
    return MembersInjectors.injectMembers(
        channelBaseViewModelMembersInjector,
        new ChannelBaseViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ChannelBaseViewModel> create(
      MembersInjector<ChannelBaseViewModel> channelBaseViewModelMembersInjector,
      Provider<ChannelBaseRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ChannelBaseViewModel_Factory(
        channelBaseViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
