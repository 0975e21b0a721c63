/*
 * Produces SplashRepository instances. get() builds one from the Theme supplied by the entity
 * provider, then runs the members injector on it so any injectable fields are filled after
 * construction. No instance is cached, so each call yields a new repository.
 */
package cn.tortaren.www.chinanews.splash;

import cn.tortaren.www.chinanews.entity.Theme;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final MembersInjector<SplashRepository> splashRepositoryMembersInjector;

  private final Provider<Theme> mEntityProvider;

  public SplashRepository_Factory(
      MembersInjector<SplashRepository> splashRepositoryMembersInjector,
      Provider<Theme> mEntityProvider) {
    this.splashRepositoryMembersInjector = splashRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public SplashRepository get() {
    // Construction comes first and field injection second, so the repository's constructor cannot
    // rely on injected fields; the object returned is whatever MembersInjectors.injectMembers
    // hands back.
    return MembersInjectors.injectMembers(splashRepositoryMembersInjector, new SplashRepository(mEntityProvider.get()));
  }

  public static Factory<SplashRepository> create(
      MembersInjector<SplashRepository> splashRepositoryMembersInjector,
      Provider<Theme> mEntityProvider) {
    return new SplashRepository_Factory(splashRepositoryMembersInjector, mEntityProvider);
  }
}
