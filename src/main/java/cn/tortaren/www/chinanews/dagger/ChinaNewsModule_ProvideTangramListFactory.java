/*
 * Exposes ChinaNewsModule.provideTangramList as a Factory of TangramList, calling the module once
 * for each get and rejecting null.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.revision.data.TangramList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideTangramListFactory
    implements Factory<TangramList> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideTangramListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  @Override
  public TangramList get() {
    // No result is kept between calls; if the module method returns null, a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(
        module.provideTangramList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TangramList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideTangramListFactory(module);
  }
}
