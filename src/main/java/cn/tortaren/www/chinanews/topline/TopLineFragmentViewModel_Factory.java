/*
 * Factory for TopLineFragmentViewModel. Each get() call constructs a new view model from the
 * repository and Application providers, then passes it through the members injector, so field
 * injection runs after construction. The static create method only calls the constructor with the
 * same three arguments.
 */
package cn.tortaren.www.chinanews.topline;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopLineFragmentViewModel_Factory implements Factory<TopLineFragmentViewModel> {
  private final MembersInjector<TopLineFragmentViewModel> topLineFragmentViewModelMembersInjector;

  /**
   * Each provider is called once per get(); whether it returns a shared or a fresh instance
   * depends on its own binding.
   */
  private final Provider<TopLineRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TopLineFragmentViewModel_Factory(
      MembersInjector<TopLineFragmentViewModel> topLineFragmentViewModelMembersInjector,
      Provider<TopLineRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.topLineFragmentViewModelMembersInjector = topLineFragmentViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopLineFragmentViewModel get() {
    // Construction comes first, so the injector works on a fully built object; the object returned
    // by injectMembers is what callers receive.
    return MembersInjectors.injectMembers(
        topLineFragmentViewModelMembersInjector, new TopLineFragmentViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<TopLineFragmentViewModel> create(
      MembersInjector<TopLineFragmentViewModel> topLineFragmentViewModelMembersInjector,
      Provider<TopLineRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TopLineFragmentViewModel_Factory(topLineFragmentViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
