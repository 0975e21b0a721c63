/*
 * Turns a NewManyRepository and the Application, each from its own provider, into a
 * NewManyViewModel and finishes it with member injection. The three collaborators are fixed at
 * construction and reused for every get call.
 */
package cn.tortaren.www.revision.manylanguages.Test;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewManyViewModel_Factory implements Factory<NewManyViewModel> {
  private final MembersInjector<NewManyViewModel>newManyViewModelMembersInjector;
private final Provider<NewManyRepository>mRepositoryProvider;
private final Provider<Application>applicationProvider;

  public NewManyViewModel_Factory(MembersInjector<NewManyViewModel>newManyViewModelMembersInjector, Provider<NewManyRepository>mRepositoryProvider, Provider<Application>applicationProvider) {  
    this.newManyViewModelMembersInjector = newManyViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewManyViewModel get() {  
    // The constructor sees only the repository and the Application. Anything the members injector
    // supplies is set afterwards, so the view model's constructor cannot rely on those injected
    // fields yet.
    return MembersInjectors.injectMembers(newManyViewModelMembersInjector, new NewManyViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<NewManyViewModel> create(MembersInjector<NewManyViewModel>newManyViewModelMembersInjector, Provider<NewManyRepository>mRepositoryProvider, Provider<Application>applicationProvider) {  
    return new NewManyViewModel_Factory(newManyViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
