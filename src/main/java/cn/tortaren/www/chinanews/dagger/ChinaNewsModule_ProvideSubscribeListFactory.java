/*
 * Adapts ChinaNewsModule.provideSubscribeList to the Factory interface, so a SubscribeList can be
 * obtained on demand and is never null.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.revision.data.SubscribeList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideSubscribeListFactory
    implements Factory<SubscribeList> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideSubscribeListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  @Override
  public SubscribeList get() {
    // The factory stores only the module, so any reuse of the list depends on the module; a null
    // return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubscribeList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscribeList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideSubscribeListFactory(module);
  }
}
