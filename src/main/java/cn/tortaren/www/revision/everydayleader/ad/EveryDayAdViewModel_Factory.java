/*
 * Supplies EveryDayAdViewModel instances. Each get() takes a repository and the Application from
 * their providers, passes both to the constructor, then runs the members injector on the result.
 * create() and the public constructor take the same three arguments in the same order, so the
 * injector, repository provider and Application provider must not be swapped.
 */
package cn.tortaren.www.revision.everydayleader.ad;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EveryDayAdViewModel_Factory implements Factory<EveryDayAdViewModel> {
  private final MembersInjector<EveryDayAdViewModel> everyDayAdViewModelMembersInjector;
  private final Provider<EveryDayAdRepository> mRepositoryProvider;
  private final Provider<Application> applicationProvider;

  public EveryDayAdViewModel_Factory(
      MembersInjector<EveryDayAdViewModel> everyDayAdViewModelMembersInjector,
      Provider<EveryDayAdRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.everyDayAdViewModelMembersInjector = everyDayAdViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EveryDayAdViewModel get() {
    // Arguments go to the constructor as repository first, then Application. Field injection
    // happens only after the object exists, so constructor code cannot rely on injected fields.
    // Nothing is cached, and each call yields a distinct view model.
    return MembersInjectors.injectMembers(
        everyDayAdViewModelMembersInjector,
        new EveryDayAdViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<EveryDayAdViewModel> create(
      MembersInjector<EveryDayAdViewModel> everyDayAdViewModelMembersInjector,
      Provider<EveryDayAdRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new EveryDayAdViewModel_Factory(
        everyDayAdViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
