/*
 * Creates a PersonRepository from an AccountData supplied by the stored provider. The new
 * repository is then passed through the members injector, and that same object is returned.
 * Constructor injection happens first and field injection second, so the constructor cannot rely
 * on injected fields.
 */
package cn.tortaren.www.chinanews.personal;

import cn.tortaren.www.chinanews.entity.AccountData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonRepository_Factory implements Factory<PersonRepository> {
  private final MembersInjector<PersonRepository> personRepositoryMembersInjector;

  private final Provider<AccountData> mEntityProvider;

  public PersonRepository_Factory(
      MembersInjector<PersonRepository> personRepositoryMembersInjector,
      Provider<AccountData> mEntityProvider) {
    this.personRepositoryMembersInjector = personRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public PersonRepository get() {
    // A fresh AccountData request and a fresh repository come with every get call.
    return MembersInjectors.injectMembers(
        personRepositoryMembersInjector, new PersonRepository(mEntityProvider.get()));
  }

  public static Factory<PersonRepository> create(
      MembersInjector<PersonRepository> personRepositoryMembersInjector,
      Provider<AccountData> mEntityProvider) {
    return new PersonRepository_Factory(personRepositoryMembersInjector, mEntityProvider);
  }
}
