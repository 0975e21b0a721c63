/*
 * Supplies NewNewsList through provideNewsList on the ChinaNewsModule passed to the constructor.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.revision.data.NewNewsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideNewsListFactory implements Factory<NewNewsList> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideNewsListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Each get is a new call into the module with no caching. checkNotNull converts a null result
   * into a NullPointerException.
   */
  @Override
  public NewNewsList get() {
    return Preconditions.checkNotNull(
        module.provideNewsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewNewsList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideNewsListFactory(module);
  }
}
