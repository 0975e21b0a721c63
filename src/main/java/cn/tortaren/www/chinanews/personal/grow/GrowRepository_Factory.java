/*
 * Supplies GrowRepository instances in two steps. It first constructs the repository with a
 * GrowUpListData taken from the entity provider, then hands the new object to the stored members
 * injector so field injection runs after construction. Each get() repeats both steps and returns a
 * new repository.
 */
package cn.tortaren.www.chinanews.personal.grow;

import cn.tortaren.www.chinanews.entity.GrowUpListData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GrowRepository_Factory implements Factory<GrowRepository> {
  private final MembersInjector<GrowRepository> growRepositoryMembersInjector;

  private final Provider<GrowUpListData> mEntityProvider;

  public GrowRepository_Factory(
      MembersInjector<GrowRepository> growRepositoryMembersInjector,
      Provider<GrowUpListData> mEntityProvider) {
    this.growRepositoryMembersInjector = growRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public GrowRepository get() {
    // The entity is fetched before the repository exists, because it is a constructor argument.
    return MembersInjectors.injectMembers(
        growRepositoryMembersInjector, new GrowRepository(mEntityProvider.get()));
  }

  public static Factory<GrowRepository> create(
      MembersInjector<GrowRepository> growRepositoryMembersInjector,
      Provider<GrowUpListData> mEntityProvider) {
    return new GrowRepository_Factory(growRepositoryMembersInjector, mEntityProvider);
  }
}
