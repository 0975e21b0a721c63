/*
 * Produces CityNewsViewModel instances. A CityNewsRepository and the Application are fetched from
 * their providers on every get call and passed to the constructor. The result then goes through
 * the stored members injector before being returned. Providers are stored, not resolved, at
 * construction, so creating this factory never builds a repository by itself.
 */
package cn.tortaren.www.chinanews.city.news;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityNewsViewModel_Factory implements Factory<CityNewsViewModel> {
  private final MembersInjector<CityNewsViewModel> cityNewsViewModelMembersInjector;

  private final Provider<CityNewsRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CityNewsViewModel_Factory(
      MembersInjector<CityNewsViewModel> cityNewsViewModelMembersInjector,
      Provider<CityNewsRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.cityNewsViewModelMembersInjector = cityNewsViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CityNewsViewModel get() {
    // The repository is resolved before the Application, per Java's left-to-right argument order,
    // and injection runs on the constructed view model before it is returned.
    return MembersInjectors.injectMembers(
        cityNewsViewModelMembersInjector,
        new CityNewsViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<CityNewsViewModel> create(
      MembersInjector<CityNewsViewModel> cityNewsViewModelMembersInjector,
      Provider<CityNewsRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {

    return new CityNewsViewModel_Factory(
        cityNewsViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
