/*
 * Supplies MessageListData for injection by calling provideMessageList on the wrapped
 * ChinaNewsModule.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.MessageListData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideMessageListFactory implements Factory<MessageListData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideMessageListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Asks the module afresh on each get. If provideMessageList returns null, this throws a
   * NullPointerException instead of injecting null.
   */
  @Override
  public MessageListData get() {
    return Preconditions.checkNotNull(
        module.provideMessageList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideMessageListFactory(module);
  }
}
