/*
 * Supplies LiveMenu to the graph through provideLiveChildMenu on the stored module.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.LiveMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideLiveChildMenuFactory implements Factory<LiveMenu> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideLiveChildMenuFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Makes one provider call per get with no caching. A null return stops injection with a
   * NullPointerException carrying the message below.
   */
  @Override
  public LiveMenu get() {
    return Preconditions.checkNotNull(
        module.provideLiveChildMenu(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveMenu> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideLiveChildMenuFactory(module);
  }
}
