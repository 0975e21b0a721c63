/*
 * Creates a CoverViewModel from a CoverRepository and the Application, each fetched from its
 * provider on every get(). The new view model then goes through its members injector. Sharing of
 * the repository or application depends entirely on the providers supplied.
 */
package cn.tortaren.www.chinanews.cover;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoverViewModel_Factory implements Factory<CoverViewModel> {
  private final MembersInjector<CoverViewModel> coverViewModelMembersInjector;

  private final Provider<CoverRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CoverViewModel_Factory(MembersInjector<CoverViewModel> coverViewModelMembersInjector, Provider<CoverRepository> mRepositoryProvider, Provider<Application> applicationProvider){  
    this.coverViewModelMembersInjector = coverViewModelMembersInjector;  
    this.mRepositoryProvider = mRepositoryProvider;  
    this.applicationProvider = applicationProvider;
  }

  /**
   * The returned value is the injector's output, so the view model's injectable fields are filled
   * before any caller sees it.
   */
  @Override
  public CoverViewModel get() {    return MembersInjectors.injectMembers(coverViewModelMembersInjector, new CoverViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<CoverViewModel> create(MembersInjector<CoverViewModel> coverViewModelMembersInjector, Provider<CoverRepository> mRepositoryProvider, Provider<Application> applicationProvider) {  
    return new CoverViewModel_Factory(coverViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
