/*
 * Factory that yields LanguageContent from ChinaNewsModule.provideEditLanguage.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.LanguageContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideEditLanguageFactory implements Factory<LanguageContent> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideEditLanguageFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Runs provideEditLanguage on every get instead of storing the result. A null return is treated
   * as an error and thrown as a NullPointerException.
   */
  @Override
  public LanguageContent get() {
    return Preconditions.checkNotNull(
        module.provideEditLanguage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageContent> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideEditLanguageFactory(module);
  }
}
