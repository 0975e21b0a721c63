/*
 * Produces NewFavoriteViewModel instances. Each get() pulls a NewFavoriteRepository and the
 * Application from their providers, constructs the view model with them, then applies the members
 * injector to the result. Nothing is cached, so every call yields a fresh view model, and whether
 * the repository is shared depends on its provider. create is a static equivalent of the
 * constructor.
 */
package cn.tortaren.www.revision.favorite;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewFavoriteViewModel_Factory implements Factory<NewFavoriteViewModel> {
  private final MembersInjector<NewFavoriteViewModel> newFavoriteViewModelMembersInjector;

  private final Provider<NewFavoriteRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public NewFavoriteViewModel_Factory(
      MembersInjector<NewFavoriteViewModel> newFavoriteViewModelMembersInjector,
      Provider<NewFavoriteRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.newFavoriteViewModelMembersInjector = newFavoriteViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewFavoriteViewModel get() {
    // Arguments are fetched repository first, then Application, matching the constructor's
    // parameter order; injected fields are set only after the constructor has returned.
    return MembersInjectors.injectMembers(
        newFavoriteViewModelMembersInjector,
        new NewFavoriteViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewFavoriteViewModel> create(
      MembersInjector<NewFavoriteViewModel> newFavoriteViewModelMembersInjector,
      Provider<NewFavoriteRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NewFavoriteViewModel_Factory(
        newFavoriteViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
