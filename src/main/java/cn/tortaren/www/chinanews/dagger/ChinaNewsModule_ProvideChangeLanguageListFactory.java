/*
 * Hands out NewLanguageContent for injection by calling provideChangeLanguageList on the stored
 * ChinaNewsModule.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.revision.data.NewLanguageContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideChangeLanguageListFactory
    implements Factory<NewLanguageContent> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideChangeLanguageListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Keeps no copy and calls the provider on every get. A null return fails checkNotNull and
   * surfaces as a NullPointerException with the message below.
   */
  @Override
  public NewLanguageContent get() {
    return Preconditions.checkNotNull(
        module.provideChangeLanguageList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewLanguageContent> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideChangeLanguageListFactory(module);
  }
}
