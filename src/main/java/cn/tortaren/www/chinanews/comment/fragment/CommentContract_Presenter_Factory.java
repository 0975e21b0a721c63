/*
 * Supplies a CommentContract.Presenter on demand: each get() takes a view from the held provider
 * and passes it to a new presenter, so every call yields a fresh presenter rather than a cached
 * one.
 */
package cn.tortaren.www.chinanews.comment.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentContract_Presenter_Factory implements Factory<CommentContract.Presenter> {
  private final Provider<CommentContract.View> mViewProvider;

  public CommentContract_Presenter_Factory(Provider<CommentContract.View> mViewProvider) {  
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CommentContract.Presenter get() {
    return new CommentContract.Presenter(mViewProvider.get());
  }

  public static Factory<CommentContract.Presenter> create(Provider<CommentContract.View> mViewProvider) {  
    return new CommentContract_Presenter_Factory(mViewProvider);
  }
}
