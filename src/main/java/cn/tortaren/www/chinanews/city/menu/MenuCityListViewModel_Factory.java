/*
 * Supplies MenuCityListViewModel instances. On every get call the view model is constructed from a
 * MenuCityListRepository and the Application, both taken from their providers at that moment. The
 * new object is then passed to the stored members injector before it is returned. The repository
 * provider is typically backed by MenuCityListRepository_Factory, which chains the entity,
 * repository and view-model creation together.
 */
package cn.tortaren.www.chinanews.city.menu;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuCityListViewModel_Factory implements Factory<MenuCityListViewModel> {
  private final MembersInjector<MenuCityListViewModel> menuCityListViewModelMembersInjector;

  private final Provider<MenuCityListRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MenuCityListViewModel_Factory(
      MembersInjector<MenuCityListViewModel> menuCityListViewModelMembersInjector,
      Provider<MenuCityListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.menuCityListViewModelMembersInjector = menuCityListViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenuCityListViewModel get() {
    // Arguments resolve left to right, repository first and then Application; field injection
    // follows construction because it needs the finished instance.
    return MembersInjectors.injectMembers(
        menuCityListViewModelMembersInjector,
        new MenuCityListViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<MenuCityListViewModel> create(
      MembersInjector<MenuCityListViewModel> menuCityListViewModelMembersInjector,
      Provider<MenuCityListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {

    return new MenuCityListViewModel_Factory(
        menuCityListViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
