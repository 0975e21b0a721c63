/*
 * Creates FavoriteRepository objects in two steps. It constructs one around a FavoriteList taken
 * from mEntityProvider, then runs the members injector over it to fill its injectable fields. Both
 * collaborators are fixed at construction, or through create, and are reused for every later get.
 */
package cn.tortaren.www.chinanews.favorite;

import cn.tortaren.www.chinanews.entity.FavoriteList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final MembersInjector<FavoriteRepository> favoriteRepositoryMembersInjector;

  private final Provider<FavoriteList> mEntityProvider;

  public FavoriteRepository_Factory(
      MembersInjector<FavoriteRepository> favoriteRepositoryMembersInjector,
      Provider<FavoriteList> mEntityProvider) {
    this.favoriteRepositoryMembersInjector = favoriteRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public FavoriteRepository get() {
    // Construction must come first, because field injection needs an existing instance;
    // MembersInjectors.injectMembers injects into that object and returns it.
    return MembersInjectors.injectMembers(
        favoriteRepositoryMembersInjector, new FavoriteRepository(mEntityProvider.get()));
  }

  public static Factory<FavoriteRepository> create(
      MembersInjector<FavoriteRepository> favoriteRepositoryMembersInjector,
      Provider<FavoriteList> mEntityProvider) {
    return new FavoriteRepository_Factory(favoriteRepositoryMembersInjector, mEntityProvider);
  }
}
