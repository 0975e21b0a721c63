/*
 * Supplies DiscoverListRepository objects. get asks the entity provider for a Subscribe04List,
 * passes it to the repository constructor, then runs the members injector over the new repository
 * and returns it. Each call creates a separate repository, and fields set by the injector are not
 * available inside the constructor.
 */
package cn.tortaren.www.revision.discover.listfragment;

import cn.tortaren.www.revision.data.Subscribe04List;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverListRepository_Factory implements Factory<DiscoverListRepository> {
  private final MembersInjector<DiscoverListRepository> discoverListRepositoryMembersInjector;

  private final Provider<Subscribe04List> mEntityProvider;

  public DiscoverListRepository_Factory(
      MembersInjector<DiscoverListRepository> discoverListRepositoryMembersInjector,
      Provider<Subscribe04List> mEntityProvider) {
    this.discoverListRepositoryMembersInjector = discoverListRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public DiscoverListRepository get() {
    // The members injector runs only after construction. MembersInjectors.injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(
        discoverListRepositoryMembersInjector, new DiscoverListRepository(mEntityProvider.get()));
  }

  /**
   * Static factory method equivalent to the constructor; nothing is resolved until get.
   */
  public static Factory<DiscoverListRepository> create(
      MembersInjector<DiscoverListRepository> discoverListRepositoryMembersInjector,
      Provider<Subscribe04List> mEntityProvider) {
    return new DiscoverListRepository_Factory(
        discoverListRepositoryMembersInjector, mEntityProvider);
  }
}
