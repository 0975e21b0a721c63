/*
 * Produces a fresh SubChannelContract.Presenter on every get, built around the view that the held
 * provider gives at that time.
 */
package cn.tortaren.www.revision.discover.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubChannelContract_Presenter_Factory implements Factory<SubChannelContract.Presenter> {
  private final Provider<SubChannelContract.View> mViewProvider;

  public SubChannelContract_Presenter_Factory(Provider<SubChannelContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SubChannelContract.Presenter get() {
    return new SubChannelContract.Presenter(mViewProvider.get());
  }

  /**
   * Only wraps the view provider and does no work itself, so no view is requested until get is
   * called.
   */
  public static Factory<SubChannelContract.Presenter> create(Provider<SubChannelContract.View> mViewProvider) {
    return new SubChannelContract_Presenter_Factory(mViewProvider);
  }
}
