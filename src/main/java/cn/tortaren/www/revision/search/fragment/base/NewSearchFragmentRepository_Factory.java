/*
 * Supplies NewSearchFragmentRepository instances. get() takes a TangramList from its provider and
 * passes it to the repository constructor. It then hands the new object to the members injector,
 * so injected fields are filled before the object is returned. Constructor state is therefore in
 * place before field injection runs.
 */
package cn.tortaren.www.revision.search.fragment.base;

import cn.tortaren.www.revision.data.TangramList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("JavadocReference")
public final class NewSearchFragmentRepository_Factory implements Factory<NewSearchFragmentRepository> {
  private final MembersInjector<NewSearchFragmentRepository> newSearchFragmentRepositoryMembersInjector;

  private final Provider<TangramList> mEntityProvider;

  public NewSearchFragmentRepository_Factory(
      MembersInjector<NewSearchFragmentRepository> newSearchFragmentRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    this.newSearchFragmentRepositoryMembersInjector = newSearchFragmentRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public NewSearchFragmentRepository get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so callers get a fully populated object. A new repository is made on every call.
    return MembersInjectors.injectMembers(
        newSearchFragmentRepositoryMembersInjector, new NewSearchFragmentRepository(mEntityProvider.get()));
  }

  public static Factory<NewSearchFragmentRepository> create(
      MembersInjector<NewSearchFragmentRepository> newSearchFragmentRepositoryMembersInjector,
      Provider<TangramList> mEntityProvider) {
    return new NewSearchFragmentRepository_Factory(newSearchFragmentRepositoryMembersInjector, mEntityProvider);
  }
}
