/*
 * Creates PersonCenterViewModel instances for the dependency graph by pairing a
 * PersonCenterRepository with the Application and then applying field injection. Each get queries
 * both providers and constructs a new view model, returning the injected object itself. The static
 * create simply forwards to the constructor.
 */
package cn.tortaren.www.chinanews.personal.center;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonCenterViewModel_Factory implements Factory<PersonCenterViewModel> {
  private final MembersInjector<PersonCenterViewModel> personCenterViewModelMembersInjector;

  private final Provider<PersonCenterRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PersonCenterViewModel_Factory(
      MembersInjector<PersonCenterViewModel> personCenterViewModelMembersInjector,
      Provider<PersonCenterRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.personCenterViewModelMembersInjector = personCenterViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonCenterViewModel get() {
    // Arguments are evaluated left to right, so the repository is obtained before the Application.
    // The members injector runs only after the constructor returns.
    return MembersInjectors.injectMembers(
        personCenterViewModelMembersInjector, new PersonCenterViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<PersonCenterViewModel> create(
      MembersInjector<PersonCenterViewModel> personCenterViewModelMembersInjector,
      Provider<PersonCenterRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PersonCenterViewModel_Factory(personCenterViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
