/*
 * Supplies SubChannelViewModel instances built from a SubChannelRepository and the Application,
 * then finished by the held members injector. Each get pulls fresh values from both providers, so
 * a view model shares its repository with another only if the repository provider hands back the
 * same object.
 */
package cn.tortaren.www.revision.discover.activity;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubChannelViewModel_Factory implements Factory<SubChannelViewModel> {
  private final MembersInjector<SubChannelViewModel> subChannelViewModelMembersInjector;
  private final Provider<SubChannelRepository> mRepositoryProvider;
  private final Provider<Application> applicationProvider;

  public SubChannelViewModel_Factory(
      MembersInjector<SubChannelViewModel> subChannelViewModelMembersInjector,
      Provider<SubChannelRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.subChannelViewModelMembersInjector = subChannelViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubChannelViewModel get() {
    // The repository is requested before the application. Field injection runs only after the
    // constructor returns.
    return MembersInjectors.injectMembers(
        subChannelViewModelMembersInjector,
        new SubChannelViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<SubChannelViewModel> create(
      MembersInjector<SubChannelViewModel> subChannelViewModelMembersInjector,
      Provider<SubChannelRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SubChannelViewModel_Factory(subChannelViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
