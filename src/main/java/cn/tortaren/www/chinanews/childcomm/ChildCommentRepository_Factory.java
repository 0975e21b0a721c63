/*
 * Creates ChildCommentRepository objects from CommentsData supplied by mEntityProvider. Each one
 * is then handed to childCommentRepositoryMembersInjector so its injectable fields are filled
 * before get returns it. The static create method and the constructor just store both
 * collaborators.
 */
package cn.tortaren.www.chinanews.childcomm;

import cn.tortaren.www.chinanews.entity.CommentsData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildCommentRepository_Factory implements Factory<ChildCommentRepository> {
  private final MembersInjector<ChildCommentRepository> childCommentRepositoryMembersInjector;

  private final Provider<CommentsData> mEntityProvider;

  public ChildCommentRepository_Factory(
      MembersInjector<ChildCommentRepository> childCommentRepositoryMembersInjector,
      Provider<CommentsData> mEntityProvider) {
    this.childCommentRepositoryMembersInjector = childCommentRepositoryMembersInjector;
    this.mEntityProvider = mEntityProvider;
  }

  @Override
  public ChildCommentRepository get() {
    // The constructor runs before member injection, so it sees only the CommentsData argument.
    // Every get call fetches the data again and builds a new repository.
    return MembersInjectors.injectMembers(
        childCommentRepositoryMembersInjector, new ChildCommentRepository(mEntityProvider.get()));
  }

  public static Factory<ChildCommentRepository> create(
      MembersInjector<ChildCommentRepository> childCommentRepositoryMembersInjector,
      Provider<CommentsData> mEntityProvider) {
    return new ChildCommentRepository_Factory(childCommentRepositoryMembersInjector, mEntityProvider);
  }
}
