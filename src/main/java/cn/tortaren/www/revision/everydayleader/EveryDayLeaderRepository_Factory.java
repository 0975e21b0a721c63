/*
 * Turns a RecommendData provider into EveryDayLeaderRepository objects. get resolves the entity,
 * builds a repository with it, then runs the members injector on that repository before returning
 * it. Every call returns a separate repository. Whether the entity is shared depends on its
 * provider, and injected fields are set only after the constructor finishes.
 */
package cn.tortaren.www.revision.everydayleader;

import cn.tortaren.www.revision.data.RecommendData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EveryDayLeaderRepository_Factory implements Factory<EveryDayLeaderRepository> {
  private final MembersInjector<EveryDayLeaderRepository> everyDayLeaderRepositoryMembersInjector;

  private final Provider<RecommendData> mEntityProvider;

  public EveryDayLeaderRepository_Factory(
      MembersInjector<EveryDayLeaderRepository> everyDayLeaderRepositoryMembersInjector,
      Provider<RecommendData> mEntityProvider) {
    this.everyDayLeaderRepositoryMembersInjector = everyDayLeaderRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public EveryDayLeaderRepository get() {
    // MembersInjectors.injectMembers returns the instance it injected, so the result is the
    // repository just constructed.
    return MembersInjectors.injectMembers(
        everyDayLeaderRepositoryMembersInjector,
        new EveryDayLeaderRepository(mEntityProvider.get()));
  }

  public static Factory<EveryDayLeaderRepository> create(
      MembersInjector<EveryDayLeaderRepository> everyDayLeaderRepositoryMembersInjector,
      Provider<RecommendData> mEntityProvider) {
    return new EveryDayLeaderRepository_Factory(
        everyDayLeaderRepositoryMembersInjector, mEntityProvider);
  }
}
