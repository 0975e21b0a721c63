/*
 * Factory for BannerList that defers to provideBannerList on the module it holds.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.revision.data.BannerList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideBannerListFactory implements Factory<BannerList> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideBannerListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Holds no cached value, so each get builds a result through the module. A null from
   * provideBannerList raises a NullPointerException.
   */
  @Override
  public BannerList get() {
    return Preconditions.checkNotNull(
        module.provideBannerList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BannerList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideBannerListFactory(module);
  }
}
