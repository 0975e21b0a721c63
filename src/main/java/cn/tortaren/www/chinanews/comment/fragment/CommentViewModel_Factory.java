/*
 * Creates a CommentViewModel from a CommentRepository and the Application, taking each from its
 * provider on every get(). The new view model then passes through its members injector before it
 * is returned. Whether repository instances are shared is decided by the provider passed in, not
 * by this class.
 */
package cn.tortaren.www.chinanews.comment.fragment;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final MembersInjector<CommentViewModel> commentViewModelMembersInjector;

  private final Provider<CommentRepository> mRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CommentViewModel_Factory(MembersInjector<CommentViewModel> commentViewModelMembersInjector, Provider<CommentRepository> mRepositoryProvider, Provider<Application> applicationProvider){  
    this.commentViewModelMembersInjector = commentViewModelMembersInjector;  
    this.mRepositoryProvider = mRepositoryProvider;  
    this.applicationProvider = applicationProvider;
  }

  /**
   * The arguments are fetched repository first, then application, in the same order as the
   * CommentViewModel constructor's parameters.
   */
  @Override
  public CommentViewModel get() {    return MembersInjectors.injectMembers(commentViewModelMembersInjector, new CommentViewModel(mRepositoryProvider.get(), applicationProvider.get()));
  }

  public static Factory<CommentViewModel> create(MembersInjector<CommentViewModel> commentViewModelMembersInjector, Provider<CommentRepository> mRepositoryProvider, Provider<Application> applicationProvider) {  
    return new CommentViewModel_Factory(commentViewModelMembersInjector, mRepositoryProvider, applicationProvider);
  }
}
