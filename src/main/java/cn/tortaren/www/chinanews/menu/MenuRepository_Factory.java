/*
 * Supplies MenuRepository instances. Each get call builds one from a ChannelList taken from the
 * entity provider, then runs member injection on it before returning.
 */
package cn.tortaren.www.chinanews.menu;

import cn.tortaren.www.chinanews.entity.ChannelList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  /**
   * Runs field and method injection on each repository after the constructor has finished.
   */
  private final MembersInjector<MenuRepository> menuRepositoryMembersInjector;

  private final Provider<ChannelList> mEntityProvider;

  public MenuRepository_Factory(
      MembersInjector<MenuRepository> menuRepositoryMembersInjector,
      Provider<ChannelList> mEntityProvider) {
    this.menuRepositoryMembersInjector = menuRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public MenuRepository get() {
    // Any members injected here are still unset while the MenuRepository constructor runs; the
    // same instance is handed back after injection.
    return MembersInjectors.injectMembers(menuRepositoryMembersInjector, new MenuRepository(mEntityProvider.get()));
  }

  public static Factory<MenuRepository> create(
      MembersInjector<MenuRepository> menuRepositoryMembersInjector,
      Provider<ChannelList> mEntityProvider) {
    return new MenuRepository_Factory(menuRepositoryMembersInjector, mEntityProvider);
  }
}
