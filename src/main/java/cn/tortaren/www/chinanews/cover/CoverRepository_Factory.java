/*
 * Builds a CoverRepository around an Advertisement taken from the entity provider. It then runs
 * the repository's members injector on the new object and returns that injected instance. Each
 * get() constructs a separate repository.
 */
package cn.tortaren.www.chinanews.cover;

import cn.tortaren.www.chinanews.entity.Advertisement;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoverRepository_Factory implements Factory<CoverRepository> {
  private final MembersInjector<CoverRepository> coverRepositoryMembersInjector;

  private final Provider<Advertisement> mEntityProvider;

  public CoverRepository_Factory(MembersInjector<CoverRepository> coverRepositoryMembersInjector, Provider<Advertisement> mEntityProvider){  
    this.coverRepositoryMembersInjector = coverRepositoryMembersInjector;  
    this.mEntityProvider = mEntityProvider;
  }

  /**
   * Construction comes before member injection because the injector needs an existing object to
   * fill.
   */
  @Override
  public CoverRepository get() {    return MembersInjectors.injectMembers(coverRepositoryMembersInjector, new CoverRepository(mEntityProvider.get()));
  }

  public static Factory<CoverRepository> create(MembersInjector<CoverRepository> coverRepositoryMembersInjector, Provider<Advertisement> mEntityProvider) {  
    return new CoverRepository_Factory(coverRepositoryMembersInjector, mEntityProvider);
  }
}
