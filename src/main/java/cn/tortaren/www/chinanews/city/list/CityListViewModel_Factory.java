/*
 * Produces a CityListViewModel for each get call. A repository and the Application are pulled from
 * their providers and handed to the view model's constructor. The finished object is then passed
 * through the stored members injector, so field injection always happens after construction. Each
 * call asks both providers again; whether they hand back shared or fresh objects depends on how
 * those providers are bound.
 */
package cn.tortaren.www.chinanews.city.list;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityListViewModel_Factory implements Factory<CityListViewModel> {
  private final MembersInjector<CityListViewModel> cityListViewModelMembersInjector;

  private final Provider<CityListRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CityListViewModel_Factory(
      MembersInjector<CityListViewModel> cityListViewModelMembersInjector,
      Provider<CityListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.cityListViewModelMembersInjector = cityListViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CityListViewModel get() {
    // The repository is resolved before the Application because Java evaluates arguments left to
    // right; the view model is returned only after its fields are injected.
    return MembersInjectors.injectMembers(
        cityListViewModelMembersInjector,
        new CityListViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<CityListViewModel> create(
      MembersInjector<CityListViewModel> cityListViewModelMembersInjector,
      Provider<CityListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {

    return new CityListViewModel_Factory(
        cityListViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
