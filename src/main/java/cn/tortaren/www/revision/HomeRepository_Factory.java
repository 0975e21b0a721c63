/*
 * Produces HomeRepository instances in two steps. It constructs one with the TangramList taken
 * from the Provider, then passes it through the held MembersInjector so its field-injected members
 * are set before it is returned.
 */
package cn.tortaren.www.revision;

import cn.tortaren.www.revision.data.TangramList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final MembersInjector<HomeRepository> homeRepositoryMembersInjector;

  private final Provider<TangramList> mEntityProvider;

  public HomeRepository_Factory(
      MembersInjector<HomeRepository> homeRepositoryMembersInjector, Provider<TangramList> mEntityProvider) {
    this.homeRepositoryMembersInjector = homeRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public HomeRepository get() {
    // Constructor injection happens before members injection, and MembersInjectors.injectMembers
    // returns the same instance it was given.
    return MembersInjectors.injectMembers(homeRepositoryMembersInjector, new HomeRepository(mEntityProvider.get()));
  }

  public static Factory<HomeRepository> create(
      MembersInjector<HomeRepository> homeRepositoryMembersInjector, Provider<TangramList> mEntityProvider) {
    return new HomeRepository_Factory(homeRepositoryMembersInjector, mEntityProvider);
  }
}
