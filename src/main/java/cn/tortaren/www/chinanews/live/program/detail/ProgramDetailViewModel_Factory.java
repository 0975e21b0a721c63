/*
 * Supplies ProgramDetailViewModel instances. Each get call builds one from a repository and the
 * Application, then completes it with member injection. Every call creates a fresh view model and
 * queries both providers again.
 */
package cn.tortaren.www.chinanews.live.program.detail;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgramDetailViewModel_Factory
    implements Factory<ProgramDetailViewModel> {
  private final MembersInjector<ProgramDetailViewModel>
      programDetailViewModelMembersInjector;

  /**
   * Unlike ProgramViewModel_Factory, this uses the repository type from its own package.
   */
  private final Provider<ProgramDetailRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ProgramDetailViewModel_Factory(
      MembersInjector<ProgramDetailViewModel>
          programDetailViewModelMembersInjector,
      Provider<ProgramDetailRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.programDetailViewModelMembersInjector = programDetailViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProgramDetailViewModel get() {
    // The repository is fetched before the Application because Java evaluates arguments left to
    // right; the finished view model is returned only after member injection.
    return MembersInjectors.injectMembers(programDetailViewModelMembersInjector, new ProgramDetailViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ProgramDetailViewModel> create(
      MembersInjector<ProgramDetailViewModel>
          programDetailViewModelMembersInjector,
      Provider<ProgramDetailRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ProgramDetailViewModel_Factory(programDetailViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
