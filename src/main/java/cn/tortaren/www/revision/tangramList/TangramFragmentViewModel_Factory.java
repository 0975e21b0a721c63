/*
 * Builds TangramFragmentViewModel instances from a TangramRepository provider and an Application
 * provider, passing them to the constructor in that order. The finished object then passes through
 * the members injector, which fills injected fields after construction and returns the same
 * instance. Only providers are stored, so nothing is resolved until get() is called.
 */
package cn.tortaren.www.revision.tangramList;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("JavadocReference")
public final class TangramFragmentViewModel_Factory implements Factory<TangramFragmentViewModel> {
  private final MembersInjector<TangramFragmentViewModel> tangramFragmentViewModelMembersInjector;

  private final Provider<TangramRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TangramFragmentViewModel_Factory(
      MembersInjector<TangramFragmentViewModel> tangramFragmentViewModelMembersInjector,
      Provider<TangramRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.tangramFragmentViewModelMembersInjector = tangramFragmentViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TangramFragmentViewModel get() {
    // Each call constructs a fresh view model. The repository is fetched before the Application
    // because Java evaluates arguments left to right.
    return MembersInjectors.injectMembers(
        tangramFragmentViewModelMembersInjector, new TangramFragmentViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<TangramFragmentViewModel> create(
      MembersInjector<TangramFragmentViewModel> tangramFragmentViewModelMembersInjector,
      Provider<TangramRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TangramFragmentViewModel_Factory(tangramFragmentViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
