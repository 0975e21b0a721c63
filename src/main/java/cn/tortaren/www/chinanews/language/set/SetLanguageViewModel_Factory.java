/*
 * Supplies SetLanguageViewModel instances. get() pulls a repository and the Application from their
 * providers, passes both to the view model constructor, then runs the members injector over the
 * new object and returns it. The factory holds no other state, so each call builds a new view
 * model, and a new repository unless the repository provider itself reuses one.
 */
package cn.tortaren.www.chinanews.language.set;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetLanguageViewModel_Factory implements Factory<SetLanguageViewModel> {
  private final MembersInjector<SetLanguageViewModel> setLanguageViewModelMembersInjector;

  private final Provider<SetLanguageRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SetLanguageViewModel_Factory(MembersInjector<SetLanguageViewModel> setLanguageViewModelMembersInjector,
      Provider<SetLanguageRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.setLanguageViewModelMembersInjector = setLanguageViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetLanguageViewModel get() {
    // Arguments are read left to right, repository before Application, and the members injector
    // only sees a fully constructed view model.
    return MembersInjectors.injectMembers(setLanguageViewModelMembersInjector, new SetLanguageViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<SetLanguageViewModel> create(
      MembersInjector<SetLanguageViewModel> setLanguageViewModelMembersInjector,
      Provider<SetLanguageRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SetLanguageViewModel_Factory(setLanguageViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
