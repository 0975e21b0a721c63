/*
 * Supplies MenuViewModel instances. Each get call builds one from a MenuRepository and the
 * Application, then completes it with member injection. Every call yields a new view model and
 * queries both providers again.
 */
package cn.tortaren.www.chinanews.menu;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final MembersInjector<MenuViewModel> menuViewModelMembersInjector;

  /**
   * This provider is typed with the MenuRepository from this package; each get call takes a
   * repository from it.
   */
  private final Provider<MenuRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MenuViewModel_Factory(
      MembersInjector<MenuViewModel> menuViewModelMembersInjector,
      Provider<MenuRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.menuViewModelMembersInjector = menuViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenuViewModel get() {
    // The arguments are evaluated left to right, so the repository is obtained before the
    // Application, and member injection runs only after construction.
    return MembersInjectors.injectMembers(menuViewModelMembersInjector, new MenuViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<MenuViewModel> create(
      MembersInjector<MenuViewModel> menuViewModelMembersInjector,
      Provider<MenuRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MenuViewModel_Factory(menuViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
