/*
 * Factory for TopLineRepository. Each get() call builds a new repository from the NewsList entity
 * provider, then runs the members injector on it before returning it. The static create method
 * only calls the constructor with the same two arguments.
 */
package cn.tortaren.www.chinanews.topline;

import cn.tortaren.www.chinanews.entity.NewsList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopLineRepository_Factory implements Factory<TopLineRepository> {
  private final MembersInjector<TopLineRepository> topLineRepositoryMembersInjector;

  private final Provider<NewsList> mEntityProvider;

  public TopLineRepository_Factory(
      MembersInjector<TopLineRepository> topLineRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {
    this.topLineRepositoryMembersInjector = topLineRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public TopLineRepository get() {
    // The repository is fully constructed before injection, and the instance that injectMembers
    // returns is what callers receive.
    return MembersInjectors.injectMembers(
        topLineRepositoryMembersInjector, new TopLineRepository(mEntityProvider.get()));
  }

  public static Factory<TopLineRepository> create(
      MembersInjector<TopLineRepository> topLineRepositoryMembersInjector,
      Provider<NewsList> mEntityProvider) {
    return new TopLineRepository_Factory(topLineRepositoryMembersInjector, mEntityProvider);
  }
}
