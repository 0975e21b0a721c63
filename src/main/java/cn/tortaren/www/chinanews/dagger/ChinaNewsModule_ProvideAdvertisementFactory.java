/*
 * Supplies Advertisement objects to the Dagger graph from ChinaNewsModule.provideAdvertisement.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.Advertisement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideAdvertisementFactory implements Factory<Advertisement> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideAdvertisementFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call instead of caching. provideAdvertisement must not return null,
   * because checkNotNull rejects a null with a NullPointerException.
   */
  @Override
  public Advertisement get() {
    return Preconditions.checkNotNull(
        module.provideAdvertisement(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut with the same effect as calling the constructor.
   */
  public static Factory<Advertisement> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideAdvertisementFactory(module);
  }
}
