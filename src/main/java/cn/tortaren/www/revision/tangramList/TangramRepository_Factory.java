/*
 * Supplies TangramRepository objects built around a NewLanguageContent taken from its provider,
 * then completed by the members injector before they are returned. It holds only providers and
 * performs every lookup in get().
 */
package cn.tortaren.www.revision.tangramList;

import cn.tortaren.www.revision.data.NewLanguageContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("JavadocReference")
public final class TangramRepository_Factory implements Factory<TangramRepository> {
  private final MembersInjector<TangramRepository> tangramRepositoryMembersInjector;

  private final Provider<NewLanguageContent> mEntityProvider;

  public TangramRepository_Factory(
      MembersInjector<TangramRepository> tangramRepositoryMembersInjector,
      Provider<NewLanguageContent> mEntityProvider) {
    this.tangramRepositoryMembersInjector = tangramRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public TangramRepository get() {
    // The constructor argument is set first and field injection runs second, and the constructed
    // instance itself is what comes back. Every call yields a new repository.
    return MembersInjectors.injectMembers(
        tangramRepositoryMembersInjector, new TangramRepository(mEntityProvider.get()));
  }

  public static Factory<TangramRepository> create(
      MembersInjector<TangramRepository> tangramRepositoryMembersInjector,
      Provider<NewLanguageContent> mEntityProvider) {
    return new TangramRepository_Factory(tangramRepositoryMembersInjector, mEntityProvider);
  }
}
