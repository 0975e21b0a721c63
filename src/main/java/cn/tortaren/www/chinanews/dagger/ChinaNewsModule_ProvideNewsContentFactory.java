/*
 * Provides NewsList by delegating to ChinaNewsModule.provideNewsContent.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.NewsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideNewsContentFactory implements Factory<NewsList> {
  /**
   * The factory's only state, fixed at construction.
   */
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideNewsContentFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Calls provideNewsContent on each get and throws a NullPointerException if it yields null, so
   * callers never receive null from here.
   */
  @Override
  public NewsList get() {
    return Preconditions.checkNotNull(
        module.provideNewsContent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideNewsContentFactory(module);
  }
}
