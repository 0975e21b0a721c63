/*
 * Supplies HistoryRepository instances. Each get constructs a repository with a HistoryList from
 * the entity provider, then runs the members injector on that object and returns it. The injector
 * and provider are fixed at construction, and create just wraps the constructor.
 */
package cn.tortaren.www.chinanews.history;

import cn.tortaren.www.chinanews.entity.HistoryList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final MembersInjector<HistoryRepository> historyRepositoryMembersInjector;

  private final Provider<HistoryList> mEntityProvider;

  public HistoryRepository_Factory(
      MembersInjector<HistoryRepository> historyRepositoryMembersInjector,
      Provider<HistoryList> mEntityProvider) {
    this.historyRepositoryMembersInjector = historyRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public HistoryRepository get() {
    // Field injection runs only after construction succeeds. Dagger's
    // MembersInjectors.injectMembers returns the instance it received.
    return MembersInjectors.injectMembers(
        historyRepositoryMembersInjector, new HistoryRepository(mEntityProvider.get()));
  }

  public static Factory<HistoryRepository> create(
      MembersInjector<HistoryRepository> historyRepositoryMembersInjector,
      Provider<HistoryList> mEntityProvider) {
    return new HistoryRepository_Factory(historyRepositoryMembersInjector, mEntityProvider);
  }
}
