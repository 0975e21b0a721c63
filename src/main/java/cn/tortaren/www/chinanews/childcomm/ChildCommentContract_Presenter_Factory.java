/*
 * Provides ChildCommentContract.Presenter instances for injection. Each one is constructed around
 * a ChildCommentContract.View drawn from mViewProvider when get runs.
 */
package cn.tortaren.www.chinanews.childcomm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildCommentContract_Presenter_Factory
    implements Factory<ChildCommentContract.Presenter> {
  private final Provider<ChildCommentContract.View> mViewProvider;

  public ChildCommentContract_Presenter_Factory(Provider<ChildCommentContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChildCommentContract.Presenter get() {
    // Each call constructs a separate presenter and queries the view provider again, so whether
    // views are shared is decided by mViewProvider.
    return new ChildCommentContract.Presenter(mViewProvider.get());
  }

  public static Factory<ChildCommentContract.Presenter> create(
      Provider<ChildCommentContract.View> mViewProvider) {
    return new ChildCommentContract_Presenter_Factory(mViewProvider);
  }
}
