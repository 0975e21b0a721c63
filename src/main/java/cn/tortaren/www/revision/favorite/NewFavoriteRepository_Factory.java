/*
 * Produces NewFavoriteRepository instances. Each get() fetches a FavoriteList from the entity
 * provider, passes it to the repository constructor, then runs the members injector over the new
 * object before returning it. The constructor only stores its two collaborators, so all of the
 * work happens per get() call.
 */
package cn.tortaren.www.revision.favorite;

import cn.tortaren.www.chinanews.entity.FavoriteList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewFavoriteRepository_Factory implements Factory<NewFavoriteRepository> {
  private final MembersInjector<NewFavoriteRepository> newFavoriteRepositoryMembersInjector;

  private final Provider<FavoriteList> mEntityProvider;

  public NewFavoriteRepository_Factory(
      MembersInjector<NewFavoriteRepository> newFavoriteRepositoryMembersInjector,
      Provider<FavoriteList> mEntityProvider) {
    this.newFavoriteRepositoryMembersInjector = newFavoriteRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewFavoriteRepository get() {
    // Construction comes before member injection, so fields set by the injector are still unset
    // while the NewFavoriteRepository constructor runs; a failure in either step propagates out of
    // get().
    return MembersInjectors.injectMembers(
        newFavoriteRepositoryMembersInjector, new NewFavoriteRepository(mEntityProvider.get()));
  }

  public static Factory<NewFavoriteRepository> create(
      MembersInjector<NewFavoriteRepository> newFavoriteRepositoryMembersInjector,
      Provider<FavoriteList> mEntityProvider) {
    return new NewFavoriteRepository_Factory(newFavoriteRepositoryMembersInjector, mEntityProvider);
  }
}
