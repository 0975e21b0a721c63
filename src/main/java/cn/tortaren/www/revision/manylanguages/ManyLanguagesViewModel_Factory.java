/*
 * Creates ManyLanguagesViewModel objects on request. It takes constructor arguments from two
 * providers and uses a members injector for any remaining fields; all three collaborators are
 * fixed at construction.
 */
package cn.tortaren.www.revision.manylanguages;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManyLanguagesViewModel_Factory implements Factory<ManyLanguagesViewModel> {
  private final MembersInjector<ManyLanguagesViewModel>manyLanguagesViewModelMembersInjector;
private final Provider<ManyLanguagesRepository>mRepositoryProvider;
private final Provider<Application>applicationProvider;

  public ManyLanguagesViewModel_Factory(MembersInjector<ManyLanguagesViewModel>manyLanguagesViewModelMembersInjector, Provider<ManyLanguagesRepository>mRepositoryProvider, Provider<Application>applicationProvider) {  
    this.manyLanguagesViewModelMembersInjector = manyLanguagesViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManyLanguagesViewModel get() {  
    // The repository is fetched before the Application because Java evaluates arguments left to
    // right. Only the fully built view model is passed to the members injector, so injected fields
    // are not yet set while the view model's constructor runs and cannot be relied on there.
    return MembersInjectors.injectMembers(manyLanguagesViewModelMembersInjector, new ManyLanguagesViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ManyLanguagesViewModel> create(MembersInjector<ManyLanguagesViewModel>manyLanguagesViewModelMembersInjector, Provider<ManyLanguagesRepository>mRepositoryProvider, Provider<Application>applicationProvider) {  
    return new ManyLanguagesViewModel_Factory(manyLanguagesViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
