/*
 * Creates CityNewsRepository instances for the city news screen. Each get call constructs a
 * repository with a NewsList entity obtained from the provider. It then runs the stored members
 * injector on it, so constructor arguments and field injection are both in place on return.
 */
package cn.tortaren.www.chinanews.city.news;

import cn.tortaren.www.chinanews.entity.NewsList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityNewsRepository_Factory implements Factory<CityNewsRepository> {
  private final MembersInjector<CityNewsRepository> cityNewsRepositoryMembersInjector;

  private final Provider<NewsList> mEntityProvider;

  public CityNewsRepository_Factory(
      MembersInjector<CityNewsRepository> cityNewsRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {
    this.cityNewsRepositoryMembersInjector = cityNewsRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public CityNewsRepository get() {
    // The repository must exist before member injection can target it;
    // MembersInjectors.injectMembers hands back the same instance after injecting.
    return MembersInjectors.injectMembers(
        cityNewsRepositoryMembersInjector, new CityNewsRepository(mEntityProvider.get()));
  }

  public static Factory<CityNewsRepository> create(
      MembersInjector<CityNewsRepository> cityNewsRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {

    return new CityNewsRepository_Factory(cityNewsRepositoryMembersInjector, mEntityProvider);
  }
}
