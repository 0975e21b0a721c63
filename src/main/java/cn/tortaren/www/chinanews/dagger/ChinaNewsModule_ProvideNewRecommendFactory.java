/*
 * Factory for RecommendData that defers to provideNewRecommend on the module it was built with.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.revision.data.RecommendData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideNewRecommendFactory implements Factory<RecommendData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideNewRecommendFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Stores no value, so each get repeats the provider call. A null result is rejected with a
   * NullPointerException.
   */
  @Override
  public RecommendData get() {
    return Preconditions.checkNotNull(
        module.provideNewRecommend(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideNewRecommendFactory(module);
  }
}
