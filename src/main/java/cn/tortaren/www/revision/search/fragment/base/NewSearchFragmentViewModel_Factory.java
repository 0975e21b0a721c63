/*
 * Supplies NewSearchFragmentViewModel instances from two providers, a NewSearchFragmentRepository
 * and the Application, which go to the constructor in that order. The new view model then passes
 * through the members injector before being returned, so the constructor has finished before any
 * field injection. Only providers are stored, so nothing is resolved until get() runs.
 */
package cn.tortaren.www.revision.search.fragment.base;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("JavadocReference")
public final class NewSearchFragmentViewModel_Factory implements Factory<NewSearchFragmentViewModel> {
  private final MembersInjector<NewSearchFragmentViewModel> newSearchFragmentViewModelMembersInjector;

  private final Provider<NewSearchFragmentRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public NewSearchFragmentViewModel_Factory(
      MembersInjector<NewSearchFragmentViewModel> newSearchFragmentViewModelMembersInjector,
      Provider<NewSearchFragmentRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.newSearchFragmentViewModelMembersInjector = newSearchFragmentViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewSearchFragmentViewModel get() {
    // The repository is resolved before the Application because Java evaluates arguments left to
    // right. Each call builds a fresh view model rather than reusing one.
    return MembersInjectors.injectMembers(
        newSearchFragmentViewModelMembersInjector, new NewSearchFragmentViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewSearchFragmentViewModel> create(
      MembersInjector<NewSearchFragmentViewModel> newSearchFragmentViewModelMembersInjector,
      Provider<NewSearchFragmentRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NewSearchFragmentViewModel_Factory(newSearchFragmentViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
