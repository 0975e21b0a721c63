/*
 * Forwards requests for IntegralList to provideIntegralList on the module supplied at
 * construction.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.IntegralList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideIntegralListFactory implements Factory<IntegralList> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideIntegralListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Calls the provider on each get and keeps no result. checkNotNull throws a NullPointerException
   * if the provider returns null.
   */
  @Override
  public IntegralList get() {
    return Preconditions.checkNotNull(
        module.provideIntegralList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that matches the constructor.
   */
  public static Factory<IntegralList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideIntegralListFactory(module);
  }
}
