/*
 * Supplies AllLanguageViewModel instances, each built from an AllLanguageRepository and the
 * Application and then completed by the stored MembersInjector. The repository Provider is
 * consulted on every get call, so each new view model receives whatever repository that Provider
 * returns at that time.
 */
package cn.tortaren.www.revision.allLanguageLive;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllLanguageViewModel_Factory implements Factory<AllLanguageViewModel> {
  private final MembersInjector<AllLanguageViewModel> allLanguageViewModelMembersInjector;

  private final Provider<AllLanguageRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public AllLanguageViewModel_Factory(
      MembersInjector<AllLanguageViewModel> allLanguageViewModelMembersInjector,
      Provider<AllLanguageRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.allLanguageViewModelMembersInjector = allLanguageViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllLanguageViewModel get() {
    // Field injection on the view model runs after its constructor, so the constructor cannot rely
    // on those fields. The repository is fetched before the Application because arguments are
    // evaluated left to right.
    return MembersInjectors.injectMembers(
        allLanguageViewModelMembersInjector,
        new AllLanguageViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<AllLanguageViewModel> create(
      MembersInjector<AllLanguageViewModel> allLanguageViewModelMembersInjector,
      Provider<AllLanguageRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AllLanguageViewModel_Factory(
        allLanguageViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
