/*
 * Produces a new ProgramHomeViewModel on each get call. It takes a ProgramHomeRepository and the
 * Application from their providers, passes both to the constructor, then runs the members injector
 * over the result. Only providers are stored, never a built view model, so any sharing between
 * calls comes from provider scoping alone.
 */
package cn.tortaren.www.revision.live.edition;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgramHomeViewModel_Factory implements Factory<ProgramHomeViewModel> {
  private final MembersInjector<ProgramHomeViewModel> programHomeViewModelMembersInjector;

  private final Provider<ProgramHomeRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ProgramHomeViewModel_Factory(
      MembersInjector<ProgramHomeViewModel> programHomeViewModelMembersInjector,
      Provider<ProgramHomeRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.programHomeViewModelMembersInjector = programHomeViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProgramHomeViewModel get() {
    // Java evaluates the arguments left to right, so the repository provider is called before the
    // application provider; injection runs only after construction succeeds.
    return MembersInjectors.injectMembers(programHomeViewModelMembersInjector, new ProgramHomeViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ProgramHomeViewModel> create(
      MembersInjector<ProgramHomeViewModel> programHomeViewModelMembersInjector,
      Provider<ProgramHomeRepository> mRepositoryProvider, Provider<Application> applicationProvider) {
    return new ProgramHomeViewModel_Factory(programHomeViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
