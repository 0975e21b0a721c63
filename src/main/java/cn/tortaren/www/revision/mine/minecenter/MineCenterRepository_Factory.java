/*
 * Supplies MineCenterRepository instances to the injection graph. Each get() builds a repository
 * around a PersonalMenu taken from the entity provider. It then runs the members injector over
 * that repository before returning it. Both collaborators are fixed when the factory is made, and
 * nothing is kept between calls.
 */
package cn.tortaren.www.revision.mine.minecenter;

import cn.tortaren.www.chinanews.entity.PersonalMenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCenterRepository_Factory implements Factory<MineCenterRepository> {
  private final MembersInjector<MineCenterRepository> mineCenterRepositoryMembersInjector;

  private final Provider<PersonalMenu> mEntityProvider;

  public MineCenterRepository_Factory(
      MembersInjector<MineCenterRepository> mineCenterRepositoryMembersInjector,
      Provider<PersonalMenu> mEntityProvider) {
    this.mineCenterRepositoryMembersInjector = mineCenterRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public MineCenterRepository get() {
    // Construction comes first and member injection second, so the repository already holds its
    // PersonalMenu when member injection runs; injectMembers hands back the same instance it was
    // given.
    return MembersInjectors.injectMembers(
        mineCenterRepositoryMembersInjector, new MineCenterRepository(mEntityProvider.get()));
  }

  public static Factory<MineCenterRepository> create(
      MembersInjector<MineCenterRepository> mineCenterRepositoryMembersInjector,
      Provider<PersonalMenu> mEntityProvider) {
    return new MineCenterRepository_Factory(mineCenterRepositoryMembersInjector, mEntityProvider);
  }
}
