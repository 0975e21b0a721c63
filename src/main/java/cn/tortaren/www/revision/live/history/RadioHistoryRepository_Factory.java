/*
 * Supplies RadioHistoryRepository objects: each get call pulls a RadioHistoryData from the entity
 * provider, passes it to the repository constructor, then lets the members injector fill the rest
 * before returning.
 */
package cn.tortaren.www.revision.live.history;

import cn.tortaren.www.revision.data.RadioHistoryData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioHistoryRepository_Factory implements Factory<RadioHistoryRepository> {
  private final MembersInjector<RadioHistoryRepository> radioHistoryRepositoryMembersInjector;

  private final Provider<RadioHistoryData> mEntityProvider;

  public RadioHistoryRepository_Factory(
      MembersInjector<RadioHistoryRepository> radioHistoryRepositoryMembersInjector,
      Provider<RadioHistoryData> mEntityProvider) {
    this.radioHistoryRepositoryMembersInjector = radioHistoryRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public RadioHistoryRepository get() {
    // Construction comes before injection so that constructor-set state is present first;
    // MembersInjectors.injectMembers returns the very instance it received, now injected.
    return MembersInjectors.injectMembers(radioHistoryRepositoryMembersInjector, new RadioHistoryRepository(mEntityProvider.get()));
  }

  public static Factory<RadioHistoryRepository> create(
      MembersInjector<RadioHistoryRepository> radioHistoryRepositoryMembersInjector,
      Provider<RadioHistoryData> mEntityProvider) {
    return new RadioHistoryRepository_Factory(radioHistoryRepositoryMembersInjector, mEntityProvider);
  }
}
