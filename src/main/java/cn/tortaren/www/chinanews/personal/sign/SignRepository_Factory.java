/*
 * Creates a SignRepository from a LevelIntegralData value and then runs member injection on it
 * before handing it out. The entity provider and the members injector are fixed at construction.
 * Each get call repeats the whole build.
 */
package cn.tortaren.www.chinanews.personal.sign;

import cn.tortaren.www.chinanews.entity.LevelIntegralData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignRepository_Factory implements Factory<SignRepository> {
  private final MembersInjector<SignRepository> signRepositoryMembersInjector;

  private final Provider<LevelIntegralData> mEntityProvider;

  public SignRepository_Factory(
      MembersInjector<SignRepository> signRepositoryMembersInjector,
      Provider<LevelIntegralData> mEntityProvider) {
    this.signRepositoryMembersInjector = signRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public SignRepository get() {
    // Construction comes first, so fields filled by the members injector are not yet set while the
    // SignRepository constructor runs. MembersInjectors.injectMembers returns the same object it
    // injected.
    return MembersInjectors.injectMembers(
        signRepositoryMembersInjector, new SignRepository(mEntityProvider.get()));
  }

  public static Factory<SignRepository> create(
      MembersInjector<SignRepository> signRepositoryMembersInjector,
      Provider<LevelIntegralData> mEntityProvider) {
    return new SignRepository_Factory(signRepositoryMembersInjector, mEntityProvider);
  }
}
