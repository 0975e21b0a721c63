/*
 * Supplies SubjectCommentPresenter objects that need no dependencies. create always returns one
 * shared factory, and each get() builds a new presenter.
 */
package cn.tortaren.www.chinanews.subscribe.comment;

import dagger.internal.Factory;

public final class SubjectCommentPresenter_Factory implements Factory<SubjectCommentPresenter> {
  /**
   * Sharing is possible because the factory holds no state.
   */
  private static final SubjectCommentPresenter_Factory INSTANCE = new SubjectCommentPresenter_Factory();

  @Override
  public SubjectCommentPresenter get() {
    return new SubjectCommentPresenter();
  }

  public static Factory<SubjectCommentPresenter> create() {
    return INSTANCE;
  }
}
