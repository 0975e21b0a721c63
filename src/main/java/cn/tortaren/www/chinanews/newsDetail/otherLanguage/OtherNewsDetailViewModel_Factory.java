/*
 * Produces OtherNewsDetailViewModel objects by combining a repository and the Application, each
 * taken from its own provider, and then applying field injection to the result. Every get asks
 * both providers anew and builds a new view model, so any sharing comes from how those providers
 * are scoped. The static create only wraps the constructor and returns the same object typed as
 * Factory.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OtherNewsDetailViewModel_Factory implements Factory<OtherNewsDetailViewModel> {
  private final MembersInjector<OtherNewsDetailViewModel> otherNewsDetailViewModelMembersInjector;

  private final Provider<OtherNewsDetailRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public OtherNewsDetailViewModel_Factory(
      MembersInjector<OtherNewsDetailViewModel> otherNewsDetailViewModelMembersInjector,
      Provider<OtherNewsDetailRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.otherNewsDetailViewModelMembersInjector = otherNewsDetailViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OtherNewsDetailViewModel get() {
    // Java evaluates arguments left to right, so the repository is requested before the
    // Application. Field injection runs only after the constructor has returned.
    return MembersInjectors.injectMembers(
        otherNewsDetailViewModelMembersInjector, new OtherNewsDetailViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<OtherNewsDetailViewModel> create(
      MembersInjector<OtherNewsDetailViewModel> otherNewsDetailViewModelMembersInjector,
      Provider<OtherNewsDetailRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new OtherNewsDetailViewModel_Factory(otherNewsDetailViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
