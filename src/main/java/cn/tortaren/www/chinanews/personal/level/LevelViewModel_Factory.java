/*
 * Builds a new LevelViewModel per get() call by reading a repository and the Application from
 * their providers, passing them to the view-model constructor in that order, and then running the
 * stored members injector on the new object. Nothing is cached between calls.
 */
package cn.tortaren.www.chinanews.personal.level;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LevelViewModel_Factory implements Factory<LevelViewModel> {
  private final MembersInjector<LevelViewModel> levelViewModelMembersInjector;

  private final Provider<LevelRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public LevelViewModel_Factory(
      MembersInjector<LevelViewModel> levelViewModelMembersInjector,
      Provider<LevelRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.levelViewModelMembersInjector = levelViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LevelViewModel get() {
    // An exception from either provider or from the constructor escapes get() before the members
    // injector is reached.
    return MembersInjectors.injectMembers(
        levelViewModelMembersInjector, new LevelViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<LevelViewModel> create(
      MembersInjector<LevelViewModel> levelViewModelMembersInjector,
      Provider<LevelRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new LevelViewModel_Factory(
        levelViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
