/*
 * Builds ChannelRepository objects. get constructs one from a ChannelList supplied by
 * mEntityProvider, then passes it through the stored MembersInjector so its injectable fields are
 * set before it is returned. create and the constructor only store the two collaborators.
 */
package cn.tortaren.www.chinanews.channel;

import cn.tortaren.www.chinanews.entity.ChannelList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  private final MembersInjector<ChannelRepository> channelRepositoryMembersInjector;

  private final Provider<ChannelList> mEntityProvider;

  public ChannelRepository_Factory(
      MembersInjector<ChannelRepository> channelRepositoryMembersInjector,
      Provider<ChannelList> mEntityProvider) {
    this.channelRepositoryMembersInjector = channelRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public ChannelRepository get() {
    // Construction comes first and member injection second, so fields set by the injector are
    // still unset inside the ChannelRepository constructor.
    return MembersInjectors.injectMembers(
        channelRepositoryMembersInjector, new ChannelRepository(mEntityProvider.get()));
  }

  public static Factory<ChannelRepository> create(
      MembersInjector<ChannelRepository> channelRepositoryMembersInjector,
      Provider<ChannelList> mEntityProvider) {
    return new ChannelRepository_Factory(channelRepositoryMembersInjector, mEntityProvider);
  }
}
