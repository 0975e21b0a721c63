/*
 * Produces ChannelBaseRepository instances. Each get() takes a ChannelList from the entity
 * provider, passes it to the repository constructor, then runs the members injector on the new
 * object and returns it. The constructor only stores the injector and the provider.
 */
package cn.tortaren.www.revision.follow.channel.base;

import cn.tortaren.www.chinanews.entity.ChannelList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelBaseRepository_Factory implements Factory<ChannelBaseRepository> {
  private final MembersInjector<ChannelBaseRepository> channelBaseRepositoryMembersInjector;

  private final Provider<ChannelList> mEntityProvider;

  public ChannelBaseRepository_Factory(
      MembersInjector<ChannelBaseRepository> channelBaseRepositoryMembersInjector,
      Provider<ChannelList> mEntityProvider) {
    this.channelBaseRepositoryMembersInjector = channelBaseRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public ChannelBaseRepository get() {
    // Injection runs after construction, so fields set by the injector are still unset while the
    // ChannelBaseRepository constructor executes; errors from either step propagate out of get().
    return MembersInjectors.injectMembers(
        channelBaseRepositoryMembersInjector, new ChannelBaseRepository(mEntityProvider.get()));
  }

  public static Factory<ChannelBaseRepository> create(
      MembersInjector<ChannelBaseRepository> channelBaseRepositoryMembersInjector,
      Provider<ChannelList> mEntityProvider) {
    return new ChannelBaseRepository_Factory(
        channelBaseRepositoryMembersInjector, mEntityProvider);
  }
}
