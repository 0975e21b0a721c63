/*
 * Produces CityListRepository instances in two steps. The repository is first constructed with a
 * CityList entity taken from the provider, and the new object is then run through the stored
 * members injector before it is returned.
 */
package cn.tortaren.www.chinanews.city.list;

import cn.tortaren.www.chinanews.entity.CityList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityListRepository_Factory implements Factory<CityListRepository> {
  private final MembersInjector<CityListRepository> cityListRepositoryMembersInjector;

  private final Provider<CityList> mEntityProvider;

  public CityListRepository_Factory(
      MembersInjector<CityListRepository> cityListRepositoryMembersInjector,
      Provider<CityList> mEntityProvider) {
    this.cityListRepositoryMembersInjector = cityListRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public CityListRepository get() {
    // Construction must come before member injection because the injector needs an existing
    // instance; MembersInjectors.injectMembers returns that same instance once its fields are set.
    return MembersInjectors.injectMembers(
        cityListRepositoryMembersInjector, new CityListRepository(mEntityProvider.get()));
  }

  public static Factory<CityListRepository> create(
      MembersInjector<CityListRepository> cityListRepositoryMembersInjector,
      Provider<CityList> mEntityProvider) {

    return new CityListRepository_Factory(cityListRepositoryMembersInjector, mEntityProvider);
  }
}
