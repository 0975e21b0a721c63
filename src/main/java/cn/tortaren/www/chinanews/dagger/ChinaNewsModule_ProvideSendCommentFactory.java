/*
 * Supplies CommentsData by calling ChinaNewsModule.provideSendComment.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.CommentsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_ProvideSendCommentFactory implements Factory<CommentsData> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_ProvideSendCommentFactory(ChinaNewsModule module) {
    this.module = module;
  }

  /**
   * Makes a fresh provider call on each get. A null return throws a NullPointerException, so
   * injection never receives null from here.
   */
  @Override
  public CommentsData get() {
    return Preconditions.checkNotNull(
        module.provideSendComment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<CommentsData> create(ChinaNewsModule module) {
    return new ChinaNewsModule_ProvideSendCommentFactory(module);
  }
}
