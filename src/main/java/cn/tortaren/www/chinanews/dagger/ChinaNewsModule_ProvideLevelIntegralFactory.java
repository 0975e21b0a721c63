/*
 * Factory yielding LevelIntegralData by delegating to provideLevelIntegral on the held
 * ChinaNewsModule.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.LevelIntegralData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideLevelIntegralFactory
    implements Factory<LevelIntegralData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideLevelIntegralFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Every get calls the module again, so any reuse of one LevelIntegralData comes from the
   * provider, not from this class. A null return throws a NullPointerException.
   */
  @Override
  public LevelIntegralData get() {
    return Preconditions.checkNotNull(
        module.provideLevelIntegral(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LevelIntegralData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideLevelIntegralFactory(module);
  }
}
