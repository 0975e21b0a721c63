/*
 * Supplies LiveChildRepository instances built from a NewsList. get() takes the list from the
 * entity provider, hands it to the repository constructor, then runs the stored members injector
 * on the new repository before returning it.
 */
package cn.tortaren.www.chinanews.live.child;

import cn.tortaren.www.chinanews.entity.NewsList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveChildRepository_Factory implements Factory<LiveChildRepository> {
  private final MembersInjector<LiveChildRepository> liveChildRepositoryMembersInjector;

  private final Provider<NewsList> mEntityProvider;

  public LiveChildRepository_Factory(MembersInjector<LiveChildRepository> liveChildRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {
    this.liveChildRepositoryMembersInjector = liveChildRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public LiveChildRepository get() {
    // Each call builds a new repository and asks the provider for a NewsList again. The injector
    // only fills fields after construction has finished.
    return MembersInjectors.injectMembers(liveChildRepositoryMembersInjector, new LiveChildRepository(mEntityProvider.get()));
  }

  public static Factory<LiveChildRepository> create(
      MembersInjector<LiveChildRepository> liveChildRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {
    return new LiveChildRepository_Factory(liveChildRepositoryMembersInjector, mEntityProvider);
  }
}
