/*
 * Makes a ChannelDetailsViewModel from a ChannelDetailsRepository and the Application, each read
 * from its provider when get runs, and then applies the held members injector to the new object.
 * The constructor only stores the three collaborators. No view model exists until get is called,
 * and each call yields a separate instance.
 */
package cn.tortaren.www.revision.discover.activity.fragment;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelDetailsViewModel_Factory implements Factory<ChannelDetailsViewModel> {
  private final MembersInjector<ChannelDetailsViewModel> channelDetailsViewModelMembersInjector;
  private final Provider<ChannelDetailsRepository> mRepositoryProvider;
  private final Provider<Application> applicationProvider;

  public ChannelDetailsViewModel_Factory(
      MembersInjector<ChannelDetailsViewModel> channelDetailsViewModelMembersInjector,
      Provider<ChannelDetailsRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.channelDetailsViewModelMembersInjector = channelDetailsViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChannelDetailsViewModel get() {
    // Both constructor arguments are resolved first, the repository and then the application, so
    // an exception from either provider stops things before any view model is built. Field
    // injection follows construction.
    return MembersInjectors.injectMembers(
        channelDetailsViewModelMembersInjector,
        new ChannelDetailsViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ChannelDetailsViewModel> create(
      MembersInjector<ChannelDetailsViewModel> channelDetailsViewModelMembersInjector,
      Provider<ChannelDetailsRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ChannelDetailsViewModel_Factory(channelDetailsViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
