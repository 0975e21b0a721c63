/*
 * Makes a NewLiveRepository by constructing it with a LiveMenu from the entity provider, then
 * passing it through the members injector for field injection. Every get() performs both steps
 * again.
 */
package cn.tortaren.www.revision.live;

import cn.tortaren.www.chinanews.entity.LiveMenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewLiveRepository_Factory implements Factory<NewLiveRepository> {
  private final MembersInjector<NewLiveRepository> newLiveRepositoryMembersInjector;

  private final Provider<LiveMenu> mEntityProvider;

  public NewLiveRepository_Factory(
      MembersInjector<NewLiveRepository> newLiveRepositoryMembersInjector,
      Provider<LiveMenu> mEntityProvider) {
    this.newLiveRepositoryMembersInjector = newLiveRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewLiveRepository get() {
    // The LiveMenu is fetched and the constructor finishes before the injector runs.
    // MembersInjectors.injectMembers hands back that same repository.
    return MembersInjectors.injectMembers(
        newLiveRepositoryMembersInjector, new NewLiveRepository(mEntityProvider.get()));
  }

  public static Factory<NewLiveRepository> create(
      MembersInjector<NewLiveRepository> newLiveRepositoryMembersInjector,
      Provider<LiveMenu> mEntityProvider) {
    return new NewLiveRepository_Factory(newLiveRepositoryMembersInjector, mEntityProvider);
  }
}
