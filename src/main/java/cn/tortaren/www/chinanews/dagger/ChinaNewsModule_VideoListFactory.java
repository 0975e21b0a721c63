/*
 * Supplies a VideoListModel by calling ChinaNewsModule.videoList on every get, and stops a null
 * result from being passed on.
 */
package cn.tortaren.www.chinanews.dagger;

import cn.tortaren.www.chinanews.entity.VideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChinaNewsModule_VideoListFactory implements Factory<VideoListModel> {
  private final ChinaNewsModule module;

  public ChinaNewsModule_VideoListFactory(ChinaNewsModule module) {
    this.module = module;
  }

  @Override
  public VideoListModel get() {
    // The module method is invoked afresh each time; if it returns null, a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(
        module.videoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoListModel> create(ChinaNewsModule module) {
    return new ChinaNewsModule_VideoListFactory(module);
  }
}
