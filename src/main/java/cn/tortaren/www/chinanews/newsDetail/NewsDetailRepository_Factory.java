/*
 * Builds each NewsDetailRepository by constructing it with a ReadNewsDetailData taken from the
 * entity provider and then applying the stored members injector to it. Every get returns a new
 * repository, and create is simply a static way to construct this factory.
 */
package cn.tortaren.www.chinanews.newsDetail;

import cn.tortaren.www.chinanews.entity.ReadNewsDetailData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsDetailRepository_Factory implements Factory<NewsDetailRepository> {
  private final MembersInjector<NewsDetailRepository> newsDetailRepositoryMembersInjector;

  private final Provider<ReadNewsDetailData> mEntityProvider;

  public NewsDetailRepository_Factory(
      MembersInjector<NewsDetailRepository> newsDetailRepositoryMembersInjector,
      Provider<ReadNewsDetailData> mEntityProvider) {
    this.newsDetailRepositoryMembersInjector = newsDetailRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewsDetailRepository get() {
    // Constructor injection comes first and field injection second, so the constructor cannot rely
    // on fields the members injector sets.
    return MembersInjectors.injectMembers(
        newsDetailRepositoryMembersInjector, new NewsDetailRepository(mEntityProvider.get()));
  }

  public static Factory<NewsDetailRepository> create(
      MembersInjector<NewsDetailRepository> newsDetailRepositoryMembersInjector,
      Provider<ReadNewsDetailData> mEntityProvider) {
    return new NewsDetailRepository_Factory(newsDetailRepositoryMembersInjector, mEntityProvider);
  }
}
