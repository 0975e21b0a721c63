/*
 * Supplies EveryDayNewsViewModel instances. get() pulls a repository and the Application from
 * their providers, hands both to the constructor, and then applies the members injector to the new
 * object. create() and the public constructor share one parameter order: injector, repository
 * provider, Application provider.
 */
package cn.tortaren.www.revision.everydayleader.news;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EveryDayNewsViewModel_Factory implements Factory<EveryDayNewsViewModel> {
  private final MembersInjector<EveryDayNewsViewModel> everyDayNewsViewModelMembersInjector;

  private final Provider<EveryDayNewsRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public EveryDayNewsViewModel_Factory(
      MembersInjector<EveryDayNewsViewModel> everyDayNewsViewModelMembersInjector,
      Provider<EveryDayNewsRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.everyDayNewsViewModelMembersInjector = everyDayNewsViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EveryDayNewsViewModel get() {
    // The repository is passed before the Application, matching the constructor's parameter order.
    // Injected fields become available only after construction finishes. Every call builds a
    // separate view model and asks both providers again.
    return MembersInjectors.injectMembers(
        everyDayNewsViewModelMembersInjector,
        new EveryDayNewsViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<EveryDayNewsViewModel> create(
      MembersInjector<EveryDayNewsViewModel> everyDayNewsViewModelMembersInjector,
      Provider<EveryDayNewsRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new EveryDayNewsViewModel_Factory(
        everyDayNewsViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
