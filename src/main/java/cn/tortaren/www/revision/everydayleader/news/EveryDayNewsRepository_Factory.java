/*
 * Creates EveryDayNewsRepository objects from a TangramList taken from the entity provider, then
 * runs the held members injector over each new repository to set its injected fields. Every get()
 * performs both steps again, so repositories are never shared through this factory.
 */
package cn.tortaren.www.revision.everydayleader.news;

import cn.tortaren.www.revision.data.TangramList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EveryDayNewsRepository_Factory implements Factory<EveryDayNewsRepository> {
  private final MembersInjector<EveryDayNewsRepository> everyDayNewsRepositoryMembersInjector;
  private final Provider<TangramList> mEntityProvider;

  public EveryDayNewsRepository_Factory(
      MembersInjector<EveryDayNewsRepository> everyDayNewsRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    this.everyDayNewsRepositoryMembersInjector = everyDayNewsRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public EveryDayNewsRepository get() {
    // Construction precedes injection, so the repository's constructor sees only the TangramList
    // and none of the injected fields. The value returned is the injected instance.
    return MembersInjectors.injectMembers(
        everyDayNewsRepositoryMembersInjector, new EveryDayNewsRepository(mEntityProvider.get()));
  }

  public static Factory<EveryDayNewsRepository> create(
      MembersInjector<EveryDayNewsRepository> everyDayNewsRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    return new EveryDayNewsRepository_Factory(
        everyDayNewsRepositoryMembersInjector, mEntityProvider);
  }
}
