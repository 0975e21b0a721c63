/*
 * Creates a Language3DTagViewModel on each get call from a repository and the Application, then
 * completes it with its members injector. A Dagger Factory is itself a Provider, so the repository
 * provider may be a Language3DTagRepository_Factory. In that case every view model gets its own
 * new repository.
 */
package cn.tortaren.www.revision.changelanguages.tagcloud;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Language3DTagViewModel_Factory implements Factory<Language3DTagViewModel> {
  private final MembersInjector<Language3DTagViewModel> language3DTagViewModelMembersInjector;

  private final Provider<Language3DTagRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public Language3DTagViewModel_Factory(
      MembersInjector<Language3DTagViewModel> language3DTagViewModelMembersInjector,
      Provider<Language3DTagRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.language3DTagViewModelMembersInjector = language3DTagViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Language3DTagViewModel get() {
    // Following left-to-right argument evaluation, the repository is requested before the
    // Application. Injected members are filled only after the constructor returns.
    return MembersInjectors.injectMembers(
        language3DTagViewModelMembersInjector,
        new Language3DTagViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<Language3DTagViewModel> create(
      MembersInjector<Language3DTagViewModel> language3DTagViewModelMembersInjector,
      Provider<Language3DTagRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new Language3DTagViewModel_Factory(
        language3DTagViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
