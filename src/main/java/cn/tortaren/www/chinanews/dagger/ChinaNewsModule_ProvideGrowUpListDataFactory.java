/*
 * Produces GrowUpListData for Dagger by calling provideGrowUpListData on the wrapped
 * ChinaNewsModule.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.GrowUpListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideGrowUpListDataFactory implements Factory<GrowUpListData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideGrowUpListDataFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached between calls. Each get delegates to the module and throws a
   * NullPointerException with the message below if the module returns null.
   */
  @Override
  public GrowUpListData get() {
    return Preconditions.checkNotNull(
        module.provideGrowUpListData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GrowUpListData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideGrowUpListDataFactory(module);
  }
}
