/*
 * Each get builds a new SubChannelRepository from a TangramList taken from the entity provider. It
 * then passes the repository through the held members injector, so any injected fields are set
 * before the caller sees it. The constructor only stores the two collaborators, and nothing is
 * requested from them until get.
 */
package cn.tortaren.www.revision.discover.activity;

import cn.tortaren.www.revision.data.TangramList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubChannelRepository_Factory implements Factory<SubChannelRepository> {
  private final MembersInjector<SubChannelRepository> subChannelRepositoryMembersInjector;
  private final Provider<TangramList> mEntityProvider;

  public SubChannelRepository_Factory(
      MembersInjector<SubChannelRepository> subChannelRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    this.subChannelRepositoryMembersInjector = subChannelRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public SubChannelRepository get() {
    // Because injection follows construction, injected field values are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        subChannelRepositoryMembersInjector,
        new SubChannelRepository(mEntityProvider.get()));
  }

  public static Factory<SubChannelRepository> create(
      MembersInjector<SubChannelRepository> subChannelRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    return new SubChannelRepository_Factory(subChannelRepositoryMembersInjector, mEntityProvider);
  }
}
