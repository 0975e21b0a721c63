/*
 * Makes SearchFirstRepository objects. get() fetches a TangramList, constructs the repository
 * around it, then passes the object through the members injector before returning it. The factory
 * holds only providers, so every lookup is deferred to each get() call.
 */
package cn.tortaren.www.revision.search.fragment.first;

import cn.tortaren.www.revision.data.TangramList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("JavadocReference")
public final class SearchFirstRepository_Factory implements Factory<SearchFirstRepository> {
  private final MembersInjector<SearchFirstRepository> searchFirstRepositoryMembersInjector;

  private final Provider<TangramList> mEntityProvider;

  public SearchFirstRepository_Factory(
      MembersInjector<SearchFirstRepository> searchFirstRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    this.searchFirstRepositoryMembersInjector = searchFirstRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public SearchFirstRepository get() {
    // The instance returned is the one just constructed, after field injection. Each call makes a
    // fresh repository and a fresh TangramList request.
    return MembersInjectors.injectMembers(
        searchFirstRepositoryMembersInjector, new SearchFirstRepository(mEntityProvider.get()));
  }

  public static Factory<SearchFirstRepository> create(
      MembersInjector<SearchFirstRepository> searchFirstRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    return new SearchFirstRepository_Factory(searchFirstRepositoryMembersInjector, mEntityProvider);
  }
}
