/*
 * Supplies NewSearchRepository objects. get() constructs one around the TangramList from the
 * entity provider, runs the members injector over it, and returns that same instance. Both
 * collaborators are fixed when the factory is made.
 */
package cn.tortaren.www.revision.search;

import cn.tortaren.www.revision.data.TangramList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewSearchRepository_Factory implements Factory<NewSearchRepository> {
  private final MembersInjector<NewSearchRepository> newSearchRepositoryMembersInjector;

  private final Provider<TangramList> mEntityProvider;

  public NewSearchRepository_Factory(
      MembersInjector<NewSearchRepository> newSearchRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    this.newSearchRepositoryMembersInjector = newSearchRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewSearchRepository get() {
    // Constructor injection happens before member injection, so the repository already holds its
    // TangramList when member injection runs.
    return MembersInjectors.injectMembers(
        newSearchRepositoryMembersInjector, new NewSearchRepository(mEntityProvider.get()));
  }

  public static Factory<NewSearchRepository> create(
      MembersInjector<NewSearchRepository> newSearchRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    return new NewSearchRepository_Factory(newSearchRepositoryMembersInjector, mEntityProvider);
  }
}
