/*
 * Builds NewsRepository objects. Each get call takes a NewsList from mEntityProvider, passes it to
 * the NewsRepository constructor, and runs the result through newsRepositoryMembersInjector before
 * returning it.
 */
package cn.tortaren.www.chinanews.channel.fragment.model;

import cn.tortaren.www.chinanews.entity.NewsList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final MembersInjector<NewsRepository> newsRepositoryMembersInjector;

  private final Provider<NewsList> mEntityProvider;

  public NewsRepository_Factory(
      MembersInjector<NewsRepository> newsRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {
    this.newsRepositoryMembersInjector = newsRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewsRepository get() {
    // Field injection follows construction, so fields filled by the injector are still unset while
    // the constructor runs. No instance is kept between calls.
    return MembersInjectors.injectMembers(
        newsRepositoryMembersInjector, new NewsRepository(mEntityProvider.get()));
  }

  public static Factory<NewsRepository> create(
      MembersInjector<NewsRepository> newsRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {
    return new NewsRepository_Factory(newsRepositoryMembersInjector, mEntityProvider);
  }
}
