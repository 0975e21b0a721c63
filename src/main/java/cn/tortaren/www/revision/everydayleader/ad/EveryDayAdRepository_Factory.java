/*
 * Produces an EveryDayAdRepository by constructing it with a TangramList from the entity provider,
 * then passing the new object through the held members injector for its field dependencies. Each
 * get() builds a fresh repository and asks the provider for an entity again.
 */
package cn.tortaren.www.revision.everydayleader.ad;

import cn.tortaren.www.revision.data.TangramList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EveryDayAdRepository_Factory implements Factory<EveryDayAdRepository> {
  private final MembersInjector<EveryDayAdRepository> everyDayAdRepositoryMembersInjector;
  private final Provider<TangramList> mEntityProvider;

  public EveryDayAdRepository_Factory(
      MembersInjector<EveryDayAdRepository> everyDayAdRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    this.everyDayAdRepositoryMembersInjector = everyDayAdRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public EveryDayAdRepository get() {
    // The constructor runs first and injection second, so injected fields are not yet set while
    // the constructor executes. Callers receive the object after it has been injected.
    return MembersInjectors.injectMembers(
        everyDayAdRepositoryMembersInjector, new EveryDayAdRepository(mEntityProvider.get()));
  }

  public static Factory<EveryDayAdRepository> create(
      MembersInjector<EveryDayAdRepository> everyDayAdRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    return new EveryDayAdRepository_Factory(everyDayAdRepositoryMembersInjector, mEntityProvider);
  }
}
