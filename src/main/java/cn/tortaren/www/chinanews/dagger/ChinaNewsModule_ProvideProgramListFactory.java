/*
 * Factory returning LivesList from ChinaNewsModule.provideProgramList.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.LivesList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideProgramListFactory implements Factory<LivesList> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideProgramListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * The provider runs once per get. checkNotNull passes non-null results through unchanged and
   * throws a NullPointerException for null.
   */
  @Override
  public LivesList get() {
    return Preconditions.checkNotNull(
        module.provideProgramList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a fresh factory around the given module.
   */
  public static Factory<LivesList> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideProgramListFactory(module);
  }
}
