/*
 * Builds a ProgramViewModel from a repository and the Application, then completes it with member
 * injection. Each get call asks the repository provider, then the application provider, then runs
 * the injector on the new view model. Any work the repository provider does to produce its value
 * happens inside this call, so a failure there stops the view model from being built.
 */
package cn.tortaren.www.chinanews.program;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgramViewModel_Factory implements Factory<ProgramViewModel> {
  private final MembersInjector<ProgramViewModel> programViewModelMembersInjector;

  private final Provider<ProgramRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ProgramViewModel_Factory(
      MembersInjector<ProgramViewModel> programViewModelMembersInjector,
      Provider<ProgramRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.programViewModelMembersInjector = programViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProgramViewModel get() {
    // Java evaluates the constructor arguments left to right, so the repository is requested
    // before the Application. Fields set by the members injector are not yet available inside the
    // ProgramViewModel constructor.
    return MembersInjectors.injectMembers(
        programViewModelMembersInjector,
        new ProgramViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ProgramViewModel> create(
      MembersInjector<ProgramViewModel> programViewModelMembersInjector,
      Provider<ProgramRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ProgramViewModel_Factory(
        programViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
