/*
 * Hands out a new LevelRepository on every get() call. A LevelIntegralData is first taken from the
 * entity provider and passed to the constructor, then the stored members injector is run on the
 * result. Both collaborators are fixed when the factory is created through its constructor or
 * create.
 */
package cn.tortaren.www.chinanews.personal.level;

import cn.tortaren.www.chinanews.entity.LevelIntegralData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LevelRepository_Factory implements Factory<LevelRepository> {
  private final MembersInjector<LevelRepository> levelRepositoryMembersInjector;

  private final Provider<LevelIntegralData> mEntityProvider;

  public LevelRepository_Factory(
      MembersInjector<LevelRepository> levelRepositoryMembersInjector,
      Provider<LevelIntegralData> mEntityProvider) {
    this.levelRepositoryMembersInjector = levelRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public LevelRepository get() {
    // The entity provider is queried anew on each call; nothing is cached here.
    return MembersInjectors.injectMembers(
        levelRepositoryMembersInjector, new LevelRepository(mEntityProvider.get()));
  }

  public static Factory<LevelRepository> create(
      MembersInjector<LevelRepository> levelRepositoryMembersInjector,
      Provider<LevelIntegralData> mEntityProvider) {
    return new LevelRepository_Factory(levelRepositoryMembersInjector, mEntityProvider);
  }
}
