/*
 * Each get builds a new VideoContract.Presenter around the view its provider gives; create only
 * wraps the provider.
 */
package cn.tortaren.www.revision.video;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoContract_Presenter_Factory implements Factory<VideoContract.Presenter> {
  private final Provider<VideoContract.View> mViewProvider;

  public VideoContract_Presenter_Factory(
      Provider<VideoContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public VideoContract.Presenter get() {
    // No caching here: every call constructs a presenter, and any single-instance behaviour must
    // come from the component's scoping.
    return new VideoContract.Presenter(mViewProvider.get());
  }

  public static Factory<VideoContract.Presenter> create(
      Provider<VideoContract.View> mViewProvider) {
    return new VideoContract_Presenter_Factory(mViewProvider);
  }
}
