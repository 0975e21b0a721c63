/*
 * Supplies SetLanguageRepository instances in two steps. First the repository is constructed with
 * a LanguageContent from the entity provider, then the stored members injector fills its
 * injectable fields before it is returned. Both collaborators are fixed at construction, and each
 * get() repeats the whole sequence, giving a fresh repository.
 */
package cn.tortaren.www.chinanews.language.set;

import cn.tortaren.www.chinanews.entity.LanguageContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetLanguageRepository_Factory implements Factory<SetLanguageRepository> {
  private final MembersInjector<SetLanguageRepository> setLanguageRepositoryMembersInjector;

  private final Provider<LanguageContent> mEntityProvider;

  public SetLanguageRepository_Factory(MembersInjector<SetLanguageRepository> setLanguageRepositoryMembersInjector,
      Provider<LanguageContent> mEntityProvider) {
    this.setLanguageRepositoryMembersInjector = setLanguageRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public SetLanguageRepository get() {
    // Constructor injection comes first and member injection second, so fields set by the injector
    // are not yet filled while the constructor runs.
    return MembersInjectors.injectMembers(setLanguageRepositoryMembersInjector, new SetLanguageRepository(mEntityProvider.get()));
  }

  public static Factory<SetLanguageRepository> create(MembersInjector<SetLanguageRepository> setLanguageRepositoryMembersInjector,
      Provider<LanguageContent> mEntityProvider) {
    return new SetLanguageRepository_Factory(setLanguageRepositoryMembersInjector, mEntityProvider);
  }
}
