/*
 * Supplies LiveRepository instances. Each get() asks the entity provider for a LiveMenu,
 * constructs the repository with it, and then lets the stored members injector fill the
 * repository's fields before returning it.
 */
package cn.tortaren.www.chinanews.live;

import cn.tortaren.www.chinanews.entity.LiveMenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  private final MembersInjector<LiveRepository> liveRepositoryMembersInjector;

  private final Provider<LiveMenu> mEntityProvider;

  public LiveRepository_Factory(MembersInjector<LiveRepository> liveRepositoryMembersInjector,
      Provider<LiveMenu> mEntityProvider) {
    this.liveRepositoryMembersInjector = liveRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public LiveRepository get() {
    // MembersInjectors.injectMembers hands back the repository after injection, so the caller
    // receives it with its fields already set.
    return MembersInjectors.injectMembers(liveRepositoryMembersInjector, new LiveRepository(mEntityProvider.get()));
  }

  public static Factory<LiveRepository> create(MembersInjector<LiveRepository> liveRepositoryMembersInjector,
      Provider<LiveMenu> mEntityProvider) {
    return new LiveRepository_Factory(liveRepositoryMembersInjector, mEntityProvider);
  }
}
