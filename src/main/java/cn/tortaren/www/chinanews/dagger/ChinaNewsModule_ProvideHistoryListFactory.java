/*
 * Dagger Factory that obtains HistoryList from ChinaNewsModule.provideHistoryList.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.HistoryList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideHistoryListFactory implements Factory<HistoryList> {
  /**
   * Set once in the constructor and never changed, so every get uses the same module.
   */
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideHistoryListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * A null from the provider becomes a NullPointerException.
   */
  @Override
  public HistoryList get() {
    return Preconditions.checkNotNull(
        module.provideHistoryList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideHistoryListFactory(module);
  }
}
