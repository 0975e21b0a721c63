/*
 * Produces ManyLanguagesRepository instances in two steps: it builds the repository with a
 * NewLanguageContent from its provider, then hands the new object to the stored members injector
 * so field injection runs before the repository is returned.
 */
package cn.tortaren.www.revision.manylanguages;

import cn.tortaren.www.revision.data.NewLanguageContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManyLanguagesRepository_Factory implements Factory<ManyLanguagesRepository> {
  private final MembersInjector<ManyLanguagesRepository>manyLanguagesRepositoryMembersInjector;
private final Provider<NewLanguageContent>mEntityProvider;

  public ManyLanguagesRepository_Factory(MembersInjector<ManyLanguagesRepository>manyLanguagesRepositoryMembersInjector, Provider<NewLanguageContent>mEntityProvider) {  
    this.manyLanguagesRepositoryMembersInjector = manyLanguagesRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public ManyLanguagesRepository get() {  
    // Constructor injection comes first and member injection second, so the injected fields are
    // already in place when the caller receives the object. A new repository is constructed on
    // every call, and the entity is requested from its provider each time.
    return MembersInjectors.injectMembers(manyLanguagesRepositoryMembersInjector, new ManyLanguagesRepository(mEntityProvider.get()));
  }

  public static Factory<ManyLanguagesRepository> create(MembersInjector<ManyLanguagesRepository>manyLanguagesRepositoryMembersInjector, Provider<NewLanguageContent>mEntityProvider) {  
    return new ManyLanguagesRepository_Factory(manyLanguagesRepositoryMembersInjector, mEntityProvider);
  }
}
