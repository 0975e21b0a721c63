/*
 * Supplies FavoriteList instances by delegating to provideFavoriteList on the module given to the
 * constructor or to create.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.FavoriteList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideFavoriteListFactory implements Factory<FavoriteList> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideFavoriteListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Calls the provider once per get. A null is never passed through and instead surfaces as a
   * NullPointerException.
   */
  @Override
  public FavoriteList get() {
    return Preconditions.checkNotNull(
        module.provideFavoriteList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideFavoriteListFactory(module);
  }
}
