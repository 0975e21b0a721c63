/*
 * Produces FavoriteViewModel instances by constructing each one with a FavoriteRepository and the
 * Application, then applying field injection through the supplied members injector. All three
 * dependencies are held from construction. get resolves both providers anew on every call, so
 * repositories are shared between view models only if the repository provider itself returns the
 * same object.
 */
package cn.tortaren.www.chinanews.favorite;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final MembersInjector<FavoriteViewModel> favoriteViewModelMembersInjector;

  private final Provider<FavoriteRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FavoriteViewModel_Factory(
      MembersInjector<FavoriteViewModel> favoriteViewModelMembersInjector,
      Provider<FavoriteRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.favoriteViewModelMembersInjector = favoriteViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // The repository and Application are resolved and passed to the constructor first, and only
    // the finished object goes to the members injector, which returns it.
    return MembersInjectors.injectMembers(
        favoriteViewModelMembersInjector,
        new FavoriteViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<FavoriteViewModel> create(
      MembersInjector<FavoriteViewModel> favoriteViewModelMembersInjector,
      Provider<FavoriteRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FavoriteViewModel_Factory(
        favoriteViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
