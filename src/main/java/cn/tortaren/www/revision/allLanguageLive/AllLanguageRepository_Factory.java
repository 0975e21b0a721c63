/*
 * Creates AllLanguageRepository objects on demand. Each get call constructs one around the
 * NewLanguageContent taken from the held Provider, then hands it to the stored MembersInjector and
 * returns the injected instance. The factory keeps no state beyond its two collaborators, which
 * are set once in the constructor.
 */
package cn.tortaren.www.revision.allLanguageLive;

import cn.tortaren.www.revision.data.NewLanguageContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllLanguageRepository_Factory implements Factory<AllLanguageRepository> {
  private final MembersInjector<AllLanguageRepository> allLanguageRepositoryMembersInjector;

  private final Provider<NewLanguageContent> mEntityProvider;

  public AllLanguageRepository_Factory(
      MembersInjector<AllLanguageRepository> allLanguageRepositoryMembersInjector,
      Provider<NewLanguageContent> mEntityProvider) {
    this.allLanguageRepositoryMembersInjector = allLanguageRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public AllLanguageRepository get() {
    // Members injection is applied to the already-built repository, so any injected fields are not
    // yet set while its constructor runs.
    return MembersInjectors.injectMembers(
        allLanguageRepositoryMembersInjector, new AllLanguageRepository(mEntityProvider.get()));
  }

  public static Factory<AllLanguageRepository> create(
      MembersInjector<AllLanguageRepository> allLanguageRepositoryMembersInjector,
      Provider<NewLanguageContent> mEntityProvider) {
    return new AllLanguageRepository_Factory(allLanguageRepositoryMembersInjector, mEntityProvider);
  }
}
