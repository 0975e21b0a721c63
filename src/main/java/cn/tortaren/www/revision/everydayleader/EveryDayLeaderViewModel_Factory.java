/*
 * Supplies EveryDayLeaderViewModel objects built from an EveryDayLeaderRepository and the
 * Application, both resolved from providers when get runs. After the constructor, the members
 * injector fills any further fields, and the same object is returned. Nothing is stored between
 * calls, so every get creates a new view model and queries the repository provider again.
 */
package cn.tortaren.www.revision.everydayleader;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EveryDayLeaderViewModel_Factory
    implements Factory<EveryDayLeaderViewModel> {
  private final MembersInjector<EveryDayLeaderViewModel> everyDayLeaderViewModelMembersInjector;

  private final Provider<EveryDayLeaderRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public EveryDayLeaderViewModel_Factory(
      MembersInjector<EveryDayLeaderViewModel> everyDayLeaderViewModelMembersInjector,
      Provider<EveryDayLeaderRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.everyDayLeaderViewModelMembersInjector = everyDayLeaderViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EveryDayLeaderViewModel get() {
    // The repository argument is evaluated before the Application. If either provider throws, no
    // view model is built and the injector never runs.
    return MembersInjectors.injectMembers(
        everyDayLeaderViewModelMembersInjector,
        new EveryDayLeaderViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor; it keeps the providers without validating or calling them.
   */
  public static Factory<EveryDayLeaderViewModel> create(
      MembersInjector<EveryDayLeaderViewModel> everyDayLeaderViewModelMembersInjector,
      Provider<EveryDayLeaderRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new EveryDayLeaderViewModel_Factory(
        everyDayLeaderViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
