/*
 * Dagger Factory producing ChannelList via ChinaNewsModule.provideChannel.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.ChannelList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideChannelFactory implements Factory<ChannelList> {
  /**
   * Final reference to the module supplied at construction. get relies on it being non-null.
   */
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideChannelFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Makes a fresh provider call on each get and rejects a null result with a NullPointerException.
   */
  @Override
  public ChannelList get() {
    return Preconditions.checkNotNull(
        module.provideChannel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideChannelFactory(module);
  }
}
