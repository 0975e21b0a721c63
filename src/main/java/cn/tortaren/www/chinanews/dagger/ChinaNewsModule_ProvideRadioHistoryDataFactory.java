/*
 * Provides RadioHistoryData to the graph through provideRadioHistoryData on the module given at
 * construction.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.revision.data.RadioHistoryData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideRadioHistoryDataFactory
    implements Factory<RadioHistoryData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideRadioHistoryDataFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call without keeping the result. When the provider returns null,
   * checkNotNull throws a NullPointerException with the message below.
   */
  @Override
  public RadioHistoryData get() {
    return Preconditions.checkNotNull(
        module.provideRadioHistoryData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RadioHistoryData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideRadioHistoryDataFactory(module);
  }
}
