/*
 * Factory for ReadNewsDetailData that calls provideReadNewsDetail on the held ChinaNewsModule.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.ReadNewsDetailData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideReadNewsDetailFactory
    implements Factory<ReadNewsDetailData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideReadNewsDetailFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Each get triggers a new provider call, so this class adds no reuse. A null is rejected with a
   * NullPointerException carrying the message below.
   */
  @Override
  public ReadNewsDetailData get() {
    return Preconditions.checkNotNull(
        module.provideReadNewsDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReadNewsDetailData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideReadNewsDetailFactory(module);
  }
}
