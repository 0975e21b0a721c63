/*
 * Produces SubBannerRepository instances. Each get call resolves a SubBanner entity from its
 * provider, constructs the repository around it, and then lets the members injector fill any
 * injectable fields before returning it. The entity arrives through the constructor, while other
 * dependencies arrive by field injection afterwards, so those fields are not yet set while the
 * constructor runs.
 */
package cn.tortaren.www.revision.discover.bannerdetail;

import cn.tortaren.www.revision.data.SubBanner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubBannerRepository_Factory implements Factory<SubBannerRepository> {
  private final MembersInjector<SubBannerRepository> subBannerRepositoryMembersInjector;

  private final Provider<SubBanner> mEntityProvider;

  public SubBannerRepository_Factory(
      MembersInjector<SubBannerRepository> subBannerRepositoryMembersInjector,
      Provider<SubBanner> mEntityProvider) {
    this.subBannerRepositoryMembersInjector = subBannerRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public SubBannerRepository get() {
    // MembersInjectors.injectMembers applies the injector to the new object and returns that same
    // object, so construction and field injection happen in one expression.
    return MembersInjectors.injectMembers(
        subBannerRepositoryMembersInjector, new SubBannerRepository(mEntityProvider.get()));
  }

  public static Factory<SubBannerRepository> create(
      MembersInjector<SubBannerRepository> subBannerRepositoryMembersInjector,
      Provider<SubBanner> mEntityProvider) {
    return new SubBannerRepository_Factory(
        subBannerRepositoryMembersInjector, mEntityProvider);
  }
}
