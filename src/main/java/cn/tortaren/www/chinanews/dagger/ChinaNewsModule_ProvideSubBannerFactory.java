/*
 * Supplies a SubBanner by asking ChinaNewsModule for one on every get call, and turns a null
 * result into an error instead of passing it on.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.revision.data.SubBanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideSubBannerFactory implements Factory<SubBanner> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideSubBannerFactory(ChinaNewsModule module) {
    this.module = module;
  }

  @Override
  public SubBanner get() {
    // Nothing is cached here, so provideSubBanner runs again on each call; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSubBanner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubBanner> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideSubBannerFactory(module);
  }
}
