/*
 * Produces AudioListData for injection from ChinaNewsModule.providePlaybillList.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.AudioListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvidePlaybillListFactory implements Factory<AudioListData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvidePlaybillListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Asks providePlaybillList on every get and holds no result. The non-null check throws a
   * NullPointerException when the provider returns null.
   */
  @Override
  public AudioListData get() {
    return Preconditions.checkNotNull(
        module.providePlaybillList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<AudioListData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvidePlaybillListFactory(module);
  }
}
