/*
 * Produces a RadioListViewModel by asking the repository and Application providers for values,
 * passing them to the view model's constructor and then running the members injector on the
 * result. Each get yields a new view model object.
 */
package cn.tortaren.www.revision.live.radiolist;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioListViewModel_Factory implements Factory<RadioListViewModel> {
  private final MembersInjector<RadioListViewModel> radioListViewModelMembersInjector;

  private final Provider<RadioListRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RadioListViewModel_Factory(
      MembersInjector<RadioListViewModel> radioListViewModelMembersInjector,
      Provider<RadioListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {  
    this.radioListViewModelMembersInjector = radioListViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RadioListViewModel get() {  
    // Java evaluates arguments left to right, so the repository is requested before the
    // Application. If either provider throws, no view model is constructed and the injector is
    // never called.
    return MembersInjectors.injectMembers(
        radioListViewModelMembersInjector,
        new RadioListViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<RadioListViewModel> create(
      MembersInjector<RadioListViewModel> radioListViewModelMembersInjector,
      Provider<RadioListRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {  
    return new RadioListViewModel_Factory(
        radioListViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
