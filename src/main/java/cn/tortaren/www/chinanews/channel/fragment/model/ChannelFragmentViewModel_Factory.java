/*
 * Supplies ChannelFragmentViewModel objects built from a NewsRepository and the Application, each
 * taken from its provider when get runs. The new view model then passes through
 * channelFragmentViewModelMembersInjector, and the injected object is returned. The class holds no
 * instance of its own, so repeated get calls give distinct view models.
 */
package cn.tortaren.www.chinanews.channel.fragment.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelFragmentViewModel_Factory
    implements Factory<ChannelFragmentViewModel> {
  private final MembersInjector<ChannelFragmentViewModel>
      channelFragmentViewModelMembersInjector;

  private final Provider<NewsRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ChannelFragmentViewModel_Factory(
      MembersInjector<ChannelFragmentViewModel> channelFragmentViewModelMembersInjector,
      Provider<NewsRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.channelFragmentViewModelMembersInjector = channelFragmentViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChannelFragmentViewModel get() {
    // Constructor arguments are fetched in order, repository first and then application. Members
    // are injected only after construction, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        channelFragmentViewModelMembersInjector,
        new ChannelFragmentViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ChannelFragmentViewModel> create(
      MembersInjector<ChannelFragmentViewModel> channelFragmentViewModelMembersInjector,
      Provider<NewsRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ChannelFragmentViewModel_Factory(
        channelFragmentViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
