/*
 * Lets the graph obtain a Theme from ChinaNewsModule.provideTheme on each get, with a null result
 * rejected rather than returned.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.Theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideThemeFactory
    implements Factory<Theme> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideThemeFactory(ChinaNewsModule module) {
    this.module = module;
  }

  @Override
  public Theme get() {
    // Nothing is remembered between calls; a null Theme from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTheme(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Theme> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideThemeFactory(module);
  }
}
