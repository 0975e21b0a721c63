/*
 * Builds a CommentRepository in two steps. It first constructs the repository around a
 * CommentsData taken from the entity provider. It then hands the new object to the members
 * injector so that any field injection runs before the object is returned. Every get() repeats
 * both steps.
 */
package cn.tortaren.www.chinanews.comment.fragment;

import cn.tortaren.www.chinanews.entity.CommentsData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private final Provider<CommentsData> mEntityProvider;

  public CommentRepository_Factory(MembersInjector<CommentRepository> commentRepositoryMembersInjector, Provider<CommentsData> mEntityProvider){  
    this.commentRepositoryMembersInjector = commentRepositoryMembersInjector;  
    this.mEntityProvider = mEntityProvider;
  }

  /**
   * The injector's result is what get() returns, so a caller only receives a repository whose
   * fields have already been filled.
   */
  @Override
  public CommentRepository get() {    return MembersInjectors.injectMembers(commentRepositoryMembersInjector, new CommentRepository(mEntityProvider.get()));
  }

  public static Factory<CommentRepository> create(MembersInjector<CommentRepository> commentRepositoryMembersInjector, Provider<CommentsData> mEntityProvider) {  
    return new CommentRepository_Factory(commentRepositoryMembersInjector, mEntityProvider);
  }
}
