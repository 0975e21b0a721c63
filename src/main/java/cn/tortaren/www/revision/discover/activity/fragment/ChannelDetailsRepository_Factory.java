/*
 * Builds a ChannelDetailsRepository around a Subscribe04List from the entity provider, then lets
 * the held members injector set its injected fields before returning it. The other repository
 * factories here take a TangramList, but this one takes a Subscribe04List. The rest of the flow is
 * the same, with one new repository for each get.
 */
package cn.tortaren.www.revision.discover.activity.fragment;

import cn.tortaren.www.revision.data.Subscribe04List;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelDetailsRepository_Factory implements Factory<ChannelDetailsRepository> {
  private final MembersInjector<ChannelDetailsRepository> channelDetailsRepositoryMembersInjector;
  private final Provider<Subscribe04List> mEntityProvider;

  public ChannelDetailsRepository_Factory(
      MembersInjector<ChannelDetailsRepository> channelDetailsRepositoryMembersInjector,
      Provider<Subscribe04List> mEntityProvider) {
    this.channelDetailsRepositoryMembersInjector = channelDetailsRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public ChannelDetailsRepository get() {
    // The Subscribe04List is requested inside get, so each repository receives whatever the
    // provider yields on that call.
    return MembersInjectors.injectMembers(
        channelDetailsRepositoryMembersInjector,
        new ChannelDetailsRepository(mEntityProvider.get()));
  }

  public static Factory<ChannelDetailsRepository> create(
      MembersInjector<ChannelDetailsRepository> channelDetailsRepositoryMembersInjector,
      Provider<Subscribe04List> mEntityProvider) {
    return new ChannelDetailsRepository_Factory(channelDetailsRepositoryMembersInjector, mEntityProvider);
  }
}
