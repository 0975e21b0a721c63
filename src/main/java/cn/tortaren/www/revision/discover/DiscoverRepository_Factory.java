/*
 * Builds a DiscoverRepository in two steps: the constructor receives a TangramList from the entity
 * provider, then the held members injector fills any injected fields of the new object before it
 * is returned. Each get call repeats both steps and yields a separate repository.
 */
package cn.tortaren.www.revision.discover;

import cn.tortaren.www.revision.data.TangramList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector;
  private final Provider<TangramList> mEntityProvider;

  public DiscoverRepository_Factory(
      MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    this.discoverRepositoryMembersInjector = discoverRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public DiscoverRepository get() {
    // Construction has to come first because members injection needs an existing instance, and the
    // injected object is what comes back to the caller.
    return MembersInjectors.injectMembers(
        discoverRepositoryMembersInjector,
        new DiscoverRepository(mEntityProvider.get()));
  }

  public static Factory<DiscoverRepository> create(
      MembersInjector<DiscoverRepository> discoverRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    return new DiscoverRepository_Factory(discoverRepositoryMembersInjector, mEntityProvider);
  }
}
