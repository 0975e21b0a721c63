/*
 * Factory for FeedbackData backed by ChinaNewsModule.provideFeedback.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.FeedbackData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideFeedbackFactory implements Factory<FeedbackData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideFeedbackFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Every get asks provideFeedback again, so two calls may return different objects. A null from
   * the provider fails with a NullPointerException.
   */
  @Override
  public FeedbackData get() {
    return Preconditions.checkNotNull(
        module.provideFeedback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the public constructor.
   */
  public static Factory<FeedbackData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideFeedbackFactory(module);
  }
}
