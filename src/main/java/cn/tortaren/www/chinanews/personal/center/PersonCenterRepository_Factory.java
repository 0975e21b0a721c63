/*
 * Supplies PersonCenterRepository objects built around a PersonalMenu taken from the stored
 * provider. Every get constructs a new repository and then runs the members injector over it. It
 * returns that same instance, so injected fields are set only after the constructor has finished.
 */
package cn.tortaren.www.chinanews.personal.center;

import cn.tortaren.www.chinanews.entity.PersonalMenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonCenterRepository_Factory implements Factory<PersonCenterRepository> {
  private final MembersInjector<PersonCenterRepository> personCenterRepositoryMembersInjector;

  private final Provider<PersonalMenu> mEntityProvider;

  public PersonCenterRepository_Factory(
      MembersInjector<PersonCenterRepository> personCenterRepositoryMembersInjector,
      Provider<PersonalMenu> mEntityProvider) {
    this.personCenterRepositoryMembersInjector = personCenterRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public PersonCenterRepository get() {
    // A PersonalMenu is requested anew on each call, so any reuse of the menu depends on how its
    // provider is scoped.
    return MembersInjectors.injectMembers(
        personCenterRepositoryMembersInjector, new PersonCenterRepository(mEntityProvider.get()));
  }

  public static Factory<PersonCenterRepository> create(
      MembersInjector<PersonCenterRepository> personCenterRepositoryMembersInjector,
      Provider<PersonalMenu> mEntityProvider) {
    return new PersonCenterRepository_Factory(personCenterRepositoryMembersInjector, mEntityProvider);
  }
}
