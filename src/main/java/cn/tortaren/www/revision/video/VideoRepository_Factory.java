/*
 * Builds a VideoRepository from a VideoListModel provider in two steps. First the constructor
 * receives the model; then the members injector fills the repository's injected fields. The same
 * instance is returned. Injected fields are therefore not yet set while the constructor runs.
 */
package cn.tortaren.www.revision.video;

import cn.tortaren.www.chinanews.entity.VideoListModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final MembersInjector<VideoRepository> videoRepositoryMembersInjector;

  private final Provider<VideoListModel> mEntityProvider;

  public VideoRepository_Factory(
      MembersInjector<VideoRepository> videoRepositoryMembersInjector,
      Provider<VideoListModel> mEntityProvider) {
    this.videoRepositoryMembersInjector = videoRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public VideoRepository get() {
    // Construction comes before field injection, and MembersInjectors.injectMembers returns the
    // same instance it was given.
    return MembersInjectors.injectMembers(
        videoRepositoryMembersInjector, new VideoRepository(mEntityProvider.get()));
  }

  public static Factory<VideoRepository> create(
      MembersInjector<VideoRepository> videoRepositoryMembersInjector,
      Provider<VideoListModel> mEntityProvider) {
    return new VideoRepository_Factory(videoRepositoryMembersInjector, mEntityProvider);
  }
}
