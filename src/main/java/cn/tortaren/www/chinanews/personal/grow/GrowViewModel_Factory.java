/*
 * Creates a new GrowViewModel on every get() call from a repository and an Application, each
 * pulled from its own provider, then runs the stored members injector on it before returning it.
 * The three providers are fixed at construction, so one factory serves any number of view models.
 */
package cn.tortaren.www.chinanews.personal.grow;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GrowViewModel_Factory implements Factory<GrowViewModel> {
  private final MembersInjector<GrowViewModel> growViewModelMembersInjector;

  private final Provider<GrowRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public GrowViewModel_Factory(
      MembersInjector<GrowViewModel> growViewModelMembersInjector,
      Provider<GrowRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.growViewModelMembersInjector = growViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GrowViewModel get() {
    // The repository is requested before the Application, since Java evaluates constructor
    // arguments left to right. Field injection happens only after the constructor has returned.
    return MembersInjectors.injectMembers(
        growViewModelMembersInjector, new GrowViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<GrowViewModel> create(
      MembersInjector<GrowViewModel> growViewModelMembersInjector,
      Provider<GrowRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GrowViewModel_Factory(
        growViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
