/*
 * Produces FollowRepository instances. Each get() obtains a BannerList from the entity provider,
 * constructs the repository with it, then runs the members injector on the new object before
 * returning it.
 */
package cn.tortaren.www.revision.follow;

import cn.tortaren.www.revision.data.BannerList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowRepository_Factory implements Factory<FollowRepository> {
  private final MembersInjector<FollowRepository> followRepositoryMembersInjector;

  private final Provider<BannerList> mEntityProvider;

  public FollowRepository_Factory(
      MembersInjector<FollowRepository> followRepositoryMembersInjector,
      Provider<BannerList> mEntityProvider) {
    this.followRepositoryMembersInjector = followRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public FollowRepository get() {
    // Because injection follows construction, the FollowRepository constructor cannot rely on any
    // fields the injector sets; a failing provider or injector propagates out of get().
    return MembersInjectors.injectMembers(
        followRepositoryMembersInjector, new FollowRepository(mEntityProvider.get()));
  }

  public static Factory<FollowRepository> create(
      MembersInjector<FollowRepository> followRepositoryMembersInjector,
      Provider<BannerList> mEntityProvider) {
    return new FollowRepository_Factory(followRepositoryMembersInjector, mEntityProvider);
  }
}
