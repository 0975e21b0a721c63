/*
 * Produces IntegralRepository objects by constructing each one with an IntegralList from the
 * entity provider and then running the stored members injector over it. Constructor arguments are
 * resolved first and field injection second, and every get() call repeats this to yield a distinct
 * repository.
 */
package cn.tortaren.www.chinanews.personal.integral;

import cn.tortaren.www.chinanews.entity.IntegralList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralRepository_Factory implements Factory<IntegralRepository> {
  private final MembersInjector<IntegralRepository> integralRepositoryMembersInjector;

  private final Provider<IntegralList> mEntityProvider;

  public IntegralRepository_Factory(
      MembersInjector<IntegralRepository> integralRepositoryMembersInjector,
      Provider<IntegralList> mEntityProvider) {
    this.integralRepositoryMembersInjector = integralRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public IntegralRepository get() {
    // The object returned is the freshly built repository after the members injector has processed
    // it.
    return MembersInjectors.injectMembers(
        integralRepositoryMembersInjector, new IntegralRepository(mEntityProvider.get()));
  }

  public static Factory<IntegralRepository> create(
      MembersInjector<IntegralRepository> integralRepositoryMembersInjector,
      Provider<IntegralList> mEntityProvider) {
    return new IntegralRepository_Factory(integralRepositoryMembersInjector, mEntityProvider);
  }
}
