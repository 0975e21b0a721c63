/*
 * Builds a VideoViewModel from a repository provider and the Application provider, passed to its
 * constructor. The members injector then runs on the new instance before it is returned. Each get
 * asks both providers again. So the repository is a fresh one or shared depending only on how the
 * component scopes it, as with the other factories here.
 */
package cn.tortaren.www.revision.video;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final MembersInjector<VideoViewModel> videoViewModelMembersInjector;

  private final Provider<VideoRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public VideoViewModel_Factory(
      MembersInjector<VideoViewModel> videoViewModelMembersInjector,
      Provider<VideoRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.videoViewModelMembersInjector = videoViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoViewModel get() {
    // Constructor arguments are resolved first; injected fields are set afterwards, so the
    // constructor cannot use them.
    return MembersInjectors.injectMembers(
        videoViewModelMembersInjector, new VideoViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<VideoViewModel> create(
      MembersInjector<VideoViewModel> videoViewModelMembersInjector,
      Provider<VideoRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new VideoViewModel_Factory(videoViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
