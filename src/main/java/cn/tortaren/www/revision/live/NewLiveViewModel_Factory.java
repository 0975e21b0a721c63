package cn.tortaren.www.revision.live;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a NewLiveViewModel from a NewLiveRepository and the Application, then applies its members
 * injector. If NewLiveRepository_Factory is the repository provider, one get() creates a LiveMenu,
 * a repository and the view model in that order.
 */
public final class NewLiveViewModel_Factory implements Factory<NewLiveViewModel> {
  /**
   * Applied only after construction, so injected fields are set on a view model that already holds
   * its repository and Application.
   */
  private final MembersInjector<NewLiveViewModel> newLiveViewModelMembersInjector;

  private final Provider<NewLiveRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public NewLiveViewModel_Factory(
      MembersInjector<NewLiveViewModel> newLiveViewModelMembersInjector,
      Provider<NewLiveRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.newLiveViewModelMembersInjector = newLiveViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewLiveViewModel get() {
    // Arguments are evaluated left to right, so the repository is produced before the Application
    // is fetched. Field injection comes last.
    return MembersInjectors.injectMembers(
        newLiveViewModelMembersInjector,
        new NewLiveViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewLiveViewModel> create(
      MembersInjector<NewLiveViewModel> newLiveViewModelMembersInjector,
      Provider<NewLiveRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NewLiveViewModel_Factory(
        newLiveViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
