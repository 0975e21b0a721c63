/*
 * Supplies HistoryViewModel instances. Each get pulls a repository and the Application from their
 * providers and constructs the view model with them. It then applies the members injector and
 * returns the object. Nothing is cached, so sharing depends entirely on the providers supplied.
 */
package cn.tortaren.www.chinanews.history;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final MembersInjector<HistoryViewModel> historyViewModelMembersInjector;

  private final Provider<HistoryRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public HistoryViewModel_Factory(
      MembersInjector<HistoryViewModel> historyViewModelMembersInjector,
      Provider<HistoryRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.historyViewModelMembersInjector = historyViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Arguments are evaluated left to right, so the repository is obtained before the Application.
    // If the repository provider throws, the application provider is not called.
    return MembersInjectors.injectMembers(
        historyViewModelMembersInjector,
        new HistoryViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<HistoryViewModel> create(
      MembersInjector<HistoryViewModel> historyViewModelMembersInjector,
      Provider<HistoryRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new HistoryViewModel_Factory(
        historyViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
