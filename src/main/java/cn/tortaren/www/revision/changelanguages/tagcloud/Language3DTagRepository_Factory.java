/*
 * Builds a Language3DTagRepository around a LanguageContent value on each get call, then applies
 * the repository's members injector to the new object and returns the result. The factory holds
 * only the two collaborators passed to its constructor or to create.
 */
package cn.tortaren.www.revision.changelanguages.tagcloud;

import cn.tortaren.www.chinanews.entity.LanguageContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Language3DTagRepository_Factory implements Factory<Language3DTagRepository> {
  private final MembersInjector<Language3DTagRepository> language3DTagRepositoryMembersInjector;

  private final Provider<LanguageContent> mEntityProvider;

  public Language3DTagRepository_Factory(
      MembersInjector<Language3DTagRepository> language3DTagRepositoryMembersInjector,
      Provider<LanguageContent> mEntityProvider) {
    this.language3DTagRepositoryMembersInjector = language3DTagRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public Language3DTagRepository get() {
    // Construction comes first and member injection second, so the repository must not rely on
    // injected fields inside its constructor.
    return MembersInjectors.injectMembers(
        language3DTagRepositoryMembersInjector,
        new Language3DTagRepository(mEntityProvider.get()));
  }

  public static Factory<Language3DTagRepository> create(
      MembersInjector<Language3DTagRepository> language3DTagRepositoryMembersInjector,
      Provider<LanguageContent> mEntityProvider) {
    return new Language3DTagRepository_Factory(language3DTagRepositoryMembersInjector, mEntityProvider);
  }
}
