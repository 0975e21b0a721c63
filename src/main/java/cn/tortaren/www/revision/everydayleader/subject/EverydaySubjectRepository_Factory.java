/*
 * Produces an EverydaySubjectRepository by constructing it with a NewLanguageContent from the
 * entity provider, rather than the TangramList used by the news and ad repositories, and then
 * running the stored members injector on it. Each get() repeats both steps and returns a new
 * repository.
 */
package cn.tortaren.www.revision.everydayleader.subject;

import cn.tortaren.www.revision.data.NewLanguageContent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EverydaySubjectRepository_Factory
    implements Factory<EverydaySubjectRepository> {
  private final MembersInjector<EverydaySubjectRepository> everydaySubjectRepositoryMembersInjector;
  private final Provider<NewLanguageContent> mEntityProvider;

  public EverydaySubjectRepository_Factory(
      MembersInjector<EverydaySubjectRepository> everydaySubjectRepositoryMembersInjector,
      Provider<NewLanguageContent> mEntityProvider) {
    this.everydaySubjectRepositoryMembersInjector = everydaySubjectRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public EverydaySubjectRepository get() {
    // Injection runs only after the constructor returns, so the constructor has the
    // NewLanguageContent alone to work with. The caller gets back the injected object.
    return MembersInjectors.injectMembers(
        everydaySubjectRepositoryMembersInjector, new EverydaySubjectRepository(mEntityProvider.get()));
  }

  public static Factory<EverydaySubjectRepository> create(
      MembersInjector<EverydaySubjectRepository> everydaySubjectRepositoryMembersInjector,
      Provider<NewLanguageContent> mEntityProvider) {
    return new EverydaySubjectRepository_Factory(
        everydaySubjectRepositoryMembersInjector, mEntityProvider);
  }
}
