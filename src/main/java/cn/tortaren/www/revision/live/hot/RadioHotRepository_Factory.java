/*
 * Supplies RadioHotRepository objects: get takes a LiveMenu from the entity provider, constructs a
 * new repository with it, then passes that through the members injector before returning it.
 */
package cn.tortaren.www.revision.live.hot;

import cn.tortaren.www.chinanews.entity.LiveMenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioHotRepository_Factory implements Factory<RadioHotRepository> {
  private final MembersInjector<RadioHotRepository> radioHotRepositoryMembersInjector;

  private final Provider<LiveMenu> mEntityProvider;

  public RadioHotRepository_Factory(
      MembersInjector<RadioHotRepository> radioHotRepositoryMembersInjector,
      Provider<LiveMenu> mEntityProvider) {
    this.radioHotRepositoryMembersInjector = radioHotRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public RadioHotRepository get() {
    // Injection follows construction so that constructor-set state exists first;
    // MembersInjectors.injectMembers returns the same repository it was given.
    return MembersInjectors.injectMembers(radioHotRepositoryMembersInjector, new RadioHotRepository(mEntityProvider.get()));
  }

  public static Factory<RadioHotRepository> create(
      MembersInjector<RadioHotRepository> radioHotRepositoryMembersInjector,
      Provider<LiveMenu> mEntityProvider) {
    return new RadioHotRepository_Factory(radioHotRepositoryMembersInjector, mEntityProvider);
  }
}
