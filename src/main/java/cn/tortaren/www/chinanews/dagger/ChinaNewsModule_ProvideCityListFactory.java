/*
 * Provides CityList to injection sites by forwarding to provideCityList on the held module.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.CityList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideCityListFactory implements Factory<CityList> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideCityListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Nothing is memoised, so each get calls provideCityList. checkNotNull turns a null result into
   * a NullPointerException with the given message.
   */
  @Override
  public CityList get() {
    return Preconditions.checkNotNull(
        module.provideCityList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideCityListFactory(module);
  }
}
