/*
 * Produces ChildCommentViewModel objects. get obtains a ChildCommentRepository and the Application
 * from their providers, constructs the view model with them, and runs it through
 * childCommentViewModelMembersInjector before returning it. No instance is stored here, so each
 * call yields a new view model.
 */
package cn.tortaren.www.chinanews.childcomm;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildCommentViewModel_Factory
    implements Factory<ChildCommentViewModel> {
  private final MembersInjector<ChildCommentViewModel> childCommentViewModelMembersInjector;

  private final Provider<ChildCommentRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ChildCommentViewModel_Factory(
      MembersInjector<ChildCommentViewModel> childCommentViewModelMembersInjector,
      Provider<ChildCommentRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.childCommentViewModelMembersInjector = childCommentViewModelMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChildCommentViewModel get() {
    // Arguments are evaluated left to right, repository first and then application. Members are
    // injected only after the constructor has returned, so injected fields are unset inside it.
    return MembersInjectors.injectMembers(
        childCommentViewModelMembersInjector,
        new ChildCommentViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<ChildCommentViewModel> create(
      MembersInjector<ChildCommentViewModel> childCommentViewModelMembersInjector,
      Provider<ChildCommentRepository> mRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ChildCommentViewModel_Factory(
        childCommentViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
