package cn.tortaren.www.chinanews.newsDetail;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies NewsDetailViewModel objects, each constructed from a repository and an Application
 * obtained from their providers and then passed through the stored members injector. Each get
 * builds a new view model, so the factory keeps no state besides its three collaborators.
 */
public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  private final MembersInjector<NewsDetailViewModel> newsDetailViewModelMembersInjector;

  private final Provider<NewsDetailRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public NewsDetailViewModel_Factory(
      MembersInjector<NewsDetailViewModel> newsDetailViewModelMembersInjector,
      Provider<NewsDetailRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.newsDetailViewModelMembersInjector = newsDetailViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // The repository is fetched before the Application, because arguments are evaluated left to
    // right. Injectable fields are filled only after construction, and the same instance is
    // returned.
    return MembersInjectors.injectMembers(
        newsDetailViewModelMembersInjector,
        new NewsDetailViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewsDetailViewModel> create(
      MembersInjector<NewsDetailViewModel> newsDetailViewModelMembersInjector,
      Provider<NewsDetailRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new NewsDetailViewModel_Factory(
        newsDetailViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
