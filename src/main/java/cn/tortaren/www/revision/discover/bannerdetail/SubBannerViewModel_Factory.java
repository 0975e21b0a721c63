/*
 * Produces SubBannerViewModel instances by resolving a SubBannerRepository and the Application
 * from their providers, passing both to the constructor and then applying the view-model members
 * injector. Each get builds a new view model. Whether the repository is also new depends on the
 * scope of the repository provider.
 */
package cn.tortaren.www.revision.discover.bannerdetail;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubBannerViewModel_Factory implements Factory<SubBannerViewModel> {
  private final MembersInjector<SubBannerViewModel> subBannerViewModelMembersInjector;

  private final Provider<SubBannerRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SubBannerViewModel_Factory(
      MembersInjector<SubBannerViewModel> subBannerViewModelMembersInjector,
      Provider<SubBannerRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.subBannerViewModelMembersInjector = subBannerViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubBannerViewModel get() {
    // Arguments are evaluated left to right: the repository is requested before the Application.
    // Both exist before field injection runs on the finished object, and if either provider
    // throws, the injector never runs.
    return MembersInjectors.injectMembers(
        subBannerViewModelMembersInjector,
        new SubBannerViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  /**
   * Keeps the three providers as given; none of them is called when the factory is created.
   */
  public static Factory<SubBannerViewModel> create(
      MembersInjector<SubBannerViewModel> subBannerViewModelMembersInjector,
      Provider<SubBannerRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SubBannerViewModel_Factory(
        subBannerViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
