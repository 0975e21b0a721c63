/*
 * Produces NewMenuViewModel objects from a NewMenuRepository and the Application, each pulled from
 * its own provider, and completes them with the stored members injector. Nothing is cached here,
 * so each get call builds a new view model.
 */
package cn.tortaren.www.revision.menu;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewMenuViewModel_Factory implements Factory<NewMenuViewModel> {
  private final MembersInjector<NewMenuViewModel>newMenuViewModelMembersInjector;
private final Provider<NewMenuRepository>mRepositoryProvider;
private final Provider<Application>applicationProvider;

  public NewMenuViewModel_Factory(MembersInjector<NewMenuViewModel>newMenuViewModelMembersInjector, Provider<NewMenuRepository>mRepositoryProvider, Provider<Application>applicationProvider) {  
    this.newMenuViewModelMembersInjector = newMenuViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewMenuViewModel get() {  
    // The repository is requested first and the Application second, matching the constructor's
    // parameter order. Member injection runs only after construction succeeds.
    return MembersInjectors.injectMembers(newMenuViewModelMembersInjector, new NewMenuViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewMenuViewModel> create(MembersInjector<NewMenuViewModel>newMenuViewModelMembersInjector, Provider<NewMenuRepository>mRepositoryProvider, Provider<Application>applicationProvider) {  
    return new NewMenuViewModel_Factory(newMenuViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
