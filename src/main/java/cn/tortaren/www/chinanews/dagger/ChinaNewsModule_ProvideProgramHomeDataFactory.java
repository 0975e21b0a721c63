/*
 * Supplies ProgramHomeData by forwarding to provideProgramHomeData on the wrapped ChinaNewsModule.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.ProgramHomeData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideProgramHomeDataFactory
    implements Factory<ProgramHomeData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideProgramHomeDataFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get calls the provider. A null result throws a
   * NullPointerException with the message below instead of being injected.
   */
  @Override
  public ProgramHomeData get() {
    return Preconditions.checkNotNull(
        module.provideProgramHomeData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgramHomeData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideProgramHomeDataFactory(module);
  }
}
