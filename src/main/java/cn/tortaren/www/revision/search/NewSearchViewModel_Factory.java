/*
 * Produces NewSearchViewModel objects. get() resolves one NewSearchRepository and one Application
 * from their providers, constructs the view model with both, and then applies the members injector
 * before returning it. The providers and injector are set once through the constructor or
 * create(), and no instance is cached between calls.
 */
package cn.tortaren.www.revision.search;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewSearchViewModel_Factory implements Factory<NewSearchViewModel> {
  private final MembersInjector<NewSearchViewModel> newSearchViewModelMembersInjector;

  private final Provider<NewSearchRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public NewSearchViewModel_Factory(
      MembersInjector<NewSearchViewModel> newSearchViewModelMembersInjector,
      Provider<NewSearchRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.newSearchViewModelMembersInjector = newSearchViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewSearchViewModel get() {
    // Repository then application matches the constructor's parameter order. Each call builds a
    // new view model, and member injection runs only after construction succeeds.
    return MembersInjectors.injectMembers(
        newSearchViewModelMembersInjector,
        new NewSearchViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewSearchViewModel> create(
      MembersInjector<NewSearchViewModel> newSearchViewModelMembersInjector,
      Provider<NewSearchRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NewSearchViewModel_Factory(
        newSearchViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
