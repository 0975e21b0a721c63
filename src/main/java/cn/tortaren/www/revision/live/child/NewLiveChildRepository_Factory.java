/*
 * Builds a NewLiveChildRepository from a LiveMenu, the same entity type NewLiveRepository_Factory
 * uses, then runs the members injector over it. Each get() constructs a new repository and injects
 * it before returning.
 */
package cn.tortaren.www.revision.live.child;

import cn.tortaren.www.chinanews.entity.LiveMenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewLiveChildRepository_Factory implements Factory<NewLiveChildRepository> {
  private final MembersInjector<NewLiveChildRepository> newLiveChildRepositoryMembersInjector;

  private final Provider<LiveMenu> mEntityProvider;

  public NewLiveChildRepository_Factory(
      MembersInjector<NewLiveChildRepository> newLiveChildRepositoryMembersInjector,
      Provider<LiveMenu> mEntityProvider) {
    this.newLiveChildRepositoryMembersInjector = newLiveChildRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewLiveChildRepository get() {
    // injectMembers returns the repository it was given, after the injector has filled its fields.
    // The LiveMenu is fetched before the constructor runs.
    return MembersInjectors.injectMembers(
        newLiveChildRepositoryMembersInjector, new NewLiveChildRepository(mEntityProvider.get()));
  }

  public static Factory<NewLiveChildRepository> create(
      MembersInjector<NewLiveChildRepository> newLiveChildRepositoryMembersInjector,
      Provider<LiveMenu> mEntityProvider) {
    return new NewLiveChildRepository_Factory(
        newLiveChildRepositoryMembersInjector, mEntityProvider);
  }
}
