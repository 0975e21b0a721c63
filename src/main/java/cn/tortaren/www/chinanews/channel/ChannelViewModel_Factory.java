/*
 * Produces ChannelViewModel objects from a ChannelRepository and the Application, both drawn from
 * providers on every get call. After construction the object goes through
 * channelViewModelMembersInjector, and that injected instance is what get returns. This class
 * keeps no instance, so each call yields a fresh view model.
 */
package cn.tortaren.www.chinanews.channel;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  private final MembersInjector<ChannelViewModel> channelViewModelMembersInjector;

  private final Provider<ChannelRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ChannelViewModel_Factory(
      MembersInjector<ChannelViewModel> channelViewModelMembersInjector,
      Provider<ChannelRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.channelViewModelMembersInjector = channelViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChannelViewModel get() {
    // The repository provider is queried before the application provider, following Java's
    // left-to-right evaluation of constructor arguments. Member injection runs only after the
    // constructor returns.
    return MembersInjectors.injectMembers(
        channelViewModelMembersInjector,
        new ChannelViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ChannelViewModel> create(
      MembersInjector<ChannelViewModel> channelViewModelMembersInjector,
      Provider<ChannelRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ChannelViewModel_Factory(
        channelViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
