/*
 * Supplies EverydaySubjectViewModel instances. Every get() retrieves a repository and the
 * Application from their providers, constructs the view model with them, then passes it through
 * the members injector before returning it. create() and the public constructor take the injector,
 * repository provider and Application provider in that order, and no instance is cached between
 * calls.
 */
package cn.tortaren.www.revision.everydayleader.subject;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EverydaySubjectViewModel_Factory implements Factory<EverydaySubjectViewModel> {
  private final MembersInjector<EverydaySubjectViewModel> everydaySubjectViewModelMembersInjector;
  private final Provider<EverydaySubjectRepository> mRepositoryProvider;
  private final Provider<Application> applicationProvider;

  public EverydaySubjectViewModel_Factory(
      MembersInjector<EverydaySubjectViewModel> everydaySubjectViewModelMembersInjector,
      Provider<EverydaySubjectRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.everydaySubjectViewModelMembersInjector = everydaySubjectViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EverydaySubjectViewModel get() {
    // The constructor receives the repository first and the Application second. Fields set by the
    // injector are not present until after construction, so code inside the constructor must not
    // depend on them.
    return MembersInjectors.injectMembers(
        everydaySubjectViewModelMembersInjector,
        new EverydaySubjectViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<EverydaySubjectViewModel> create(
      MembersInjector<EverydaySubjectViewModel> everydaySubjectViewModelMembersInjector,
      Provider<EverydaySubjectRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new EverydaySubjectViewModel_Factory(
        everydaySubjectViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
