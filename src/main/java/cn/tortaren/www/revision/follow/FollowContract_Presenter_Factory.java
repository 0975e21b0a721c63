/*
 * Creates a new FollowContract.Presenter on each get() call from the View supplied by the stored
 * provider; create just wraps the constructor.
 */
package cn.tortaren.www.revision.follow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowContract_Presenter_Factory implements Factory<FollowContract.Presenter> {
  private final Provider<FollowContract.View> mViewProvider;

  public FollowContract_Presenter_Factory(Provider<FollowContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public FollowContract.Presenter get() {
    // The view provider is asked again on every call, so any reuse of the View is up to that
    // provider.
    return new FollowContract.Presenter(mViewProvider.get());
  }

  public static Factory<FollowContract.Presenter> create(Provider<FollowContract.View> mViewProvider) {
    return new FollowContract_Presenter_Factory(mViewProvider);
  }
}
