/*
 * Hands out Subscribe04List values from ChinaNewsModule through the Factory interface, making one
 * module call per get and refusing null results.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.revision.data.Subscribe04List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideSubscribe04ListFactory
    implements Factory<Subscribe04List> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideSubscribe04ListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  @Override
  public Subscribe04List get() {
    // Each get calls provideSubscribe04List again, with no stored copy, and a null return throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSubscribe04List(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Subscribe04List> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideSubscribe04ListFactory(module);
  }
}
