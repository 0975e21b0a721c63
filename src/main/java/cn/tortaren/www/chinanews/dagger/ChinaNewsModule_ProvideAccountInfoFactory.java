/*
 * Dagger Factory that yields AccountData by delegating to provideAccountInfo on the
 * ChinaNewsModule passed in at construction.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.AccountData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideAccountInfoFactory implements Factory<AccountData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideAccountInfoFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Each call runs provideAccountInfo again, so this class reuses no instance. A null result
   * throws a NullPointerException with the message shown.
   */
  @Override
  public AccountData get() {
    return Preconditions.checkNotNull(
        module.provideAccountInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideAccountInfoFactory(module);
  }
}
