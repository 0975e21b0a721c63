/*
 * Produces SearchFirstViewModel objects whose constructor takes a SearchFirstRepository and the
 * Application, both drawn from providers at call time. After construction the instance runs
 * through the members injector, so field injection happens on an object whose constructor has
 * already finished. create mirrors the constructor for callers that want a static method.
 */
package cn.tortaren.www.revision.search.fragment.first;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("JavadocReference")
public final class SearchFirstViewModel_Factory implements Factory<SearchFirstViewModel> {
  private final MembersInjector<SearchFirstViewModel> searchFirstViewModelMembersInjector;

  private final Provider<SearchFirstRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SearchFirstViewModel_Factory(
      MembersInjector<SearchFirstViewModel> searchFirstViewModelMembersInjector,
      Provider<SearchFirstRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.searchFirstViewModelMembersInjector = searchFirstViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchFirstViewModel get() {
    // Arguments resolve left to right, repository then Application, and no view model is reused
    // between calls.
    return MembersInjectors.injectMembers(
        searchFirstViewModelMembersInjector, new SearchFirstViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<SearchFirstViewModel> create(
      MembersInjector<SearchFirstViewModel> searchFirstViewModelMembersInjector,
      Provider<SearchFirstRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SearchFirstViewModel_Factory(searchFirstViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
