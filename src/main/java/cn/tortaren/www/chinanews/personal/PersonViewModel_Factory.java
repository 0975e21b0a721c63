/*
 * Yields a new PersonViewModel per get call, built from a PersonRepository and the Application
 * that its two providers supply. Once constructed, the view model goes through the members
 * injector and is returned as the same instance. The static create is a typed shortcut to the
 * constructor.
 */
package cn.tortaren.www.chinanews.personal;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonViewModel_Factory implements Factory<PersonViewModel> {
  private final MembersInjector<PersonViewModel> personViewModelMembersInjector;

  private final Provider<PersonRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PersonViewModel_Factory(
      MembersInjector<PersonViewModel> personViewModelMembersInjector,
      Provider<PersonRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.personViewModelMembersInjector = personViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonViewModel get() {
    // The repository provider is called before the Application provider, following Java's
    // left-to-right argument order.
    return MembersInjectors.injectMembers(
        personViewModelMembersInjector, new PersonViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<PersonViewModel> create(
      MembersInjector<PersonViewModel> personViewModelMembersInjector,
      Provider<PersonRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PersonViewModel_Factory(personViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
