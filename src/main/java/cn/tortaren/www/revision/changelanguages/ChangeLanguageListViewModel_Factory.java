/*
 * Dagger factory for ChangeLanguageListViewModel: each get builds a new view model from a
 * repository and the Application taken from their providers, then runs the members injector on it
 * before returning it.
 */
package cn.tortaren.www.revision.changelanguages;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeLanguageListViewModel_Factory implements Factory<ChangeLanguageListViewModel> {
  private final MembersInjector<ChangeLanguageListViewModel> changeLanguageListViewModelMembersInjector;

  private final Provider<ChangeLanguageListRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The three providers are kept as given; nothing is resolved until get.
   */
  public ChangeLanguageListViewModel_Factory(
      MembersInjector<ChangeLanguageListViewModel> changeLanguageListViewModelMembersInjector,
      Provider<ChangeLanguageListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.changeLanguageListViewModelMembersInjector = changeLanguageListViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangeLanguageListViewModel get() {
    // Java evaluates arguments left to right, so the repository is requested before the
    // Application; members injection runs last, on the finished instance.
    return MembersInjectors.injectMembers(
        changeLanguageListViewModelMembersInjector, new ChangeLanguageListViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ChangeLanguageListViewModel> create(
      MembersInjector<ChangeLanguageListViewModel> changeLanguageListViewModelMembersInjector,
      Provider<ChangeLanguageListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ChangeLanguageListViewModel_Factory(changeLanguageListViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
