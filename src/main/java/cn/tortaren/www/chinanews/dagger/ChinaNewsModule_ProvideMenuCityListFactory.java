/*
 * Factory that returns MenuCityList from ChinaNewsModule.provideMenuCityList.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.MenuCityList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideMenuCityListFactory implements Factory<MenuCityList> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideMenuCityListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call and keeps nothing. The provider must return a non-null value,
   * otherwise checkNotNull throws a NullPointerException.
   */
  @Override
  public MenuCityList get() {
    return Preconditions.checkNotNull(
        module.provideMenuCityList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory, the same as the constructor does.
   */
  public static Factory<MenuCityList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideMenuCityListFactory(module);
  }
}
