/*
 * Dagger factory for ChangeLanguageListRepository: get constructs the repository with a
 * NewLanguageContent from the entity provider and then runs the members injector on it, so
 * constructor arguments are in place before any injected fields are set.
 */
package cn.tortaren.www.revision.changelanguages;

import cn.tortaren.www.revision.data.NewLanguageContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeLanguageListRepository_Factory implements Factory<ChangeLanguageListRepository> {
  private final MembersInjector<ChangeLanguageListRepository> changeLanguageListRepositoryMembersInjector;

  private final Provider<NewLanguageContent> mEntityProvider;

  public ChangeLanguageListRepository_Factory(
      MembersInjector<ChangeLanguageListRepository> changeLanguageListRepositoryMembersInjector,
      Provider<NewLanguageContent> mEntityProvider) {
    this.changeLanguageListRepositoryMembersInjector = changeLanguageListRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public ChangeLanguageListRepository get() {
    // MembersInjectors.injectMembers hands back the same instance it injected, and that instance
    // is what get returns; a new repository is built on each call.
    return MembersInjectors.injectMembers(
        changeLanguageListRepositoryMembersInjector, new ChangeLanguageListRepository(mEntityProvider.get()));
  }

  public static Factory<ChangeLanguageListRepository> create(
      MembersInjector<ChangeLanguageListRepository> changeLanguageListRepositoryMembersInjector,
      Provider<NewLanguageContent> mEntityProvider) {
    return new ChangeLanguageListRepository_Factory(changeLanguageListRepositoryMembersInjector, mEntityProvider);
  }
}
