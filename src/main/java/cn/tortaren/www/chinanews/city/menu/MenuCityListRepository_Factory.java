/*
 * Produces MenuCityListRepository objects for the menu city list. Each get call builds a
 * repository around a MenuCityList entity from the provider. It then applies the stored members
 * injector, so any injectable fields are set before the caller sees the object.
 */
package cn.tortaren.www.chinanews.city.menu;

import cn.tortaren.www.chinanews.entity.MenuCityList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuCityListRepository_Factory implements Factory<MenuCityListRepository> {
  private final MembersInjector<MenuCityListRepository> menuCityListRepositoryMembersInjector;

  private final Provider<MenuCityList> mEntityProvider;

  public MenuCityListRepository_Factory(
      MembersInjector<MenuCityListRepository> menuCityListRepositoryMembersInjector,
      Provider<MenuCityList> mEntityProvider) {
    this.menuCityListRepositoryMembersInjector = menuCityListRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public MenuCityListRepository get() {
    // The injector runs on the newly built repository, and MembersInjectors.injectMembers returns
    // that same instance, so the result is never a different object from the one constructed here.
    return MembersInjectors.injectMembers(
        menuCityListRepositoryMembersInjector, new MenuCityListRepository(mEntityProvider.get()));
  }

  public static Factory<MenuCityListRepository> create(
      MembersInjector<MenuCityListRepository> menuCityListRepositoryMembersInjector,
      Provider<MenuCityList> mEntityProvider) {

    return new MenuCityListRepository_Factory(
        menuCityListRepositoryMembersInjector, mEntityProvider);
  }
}
