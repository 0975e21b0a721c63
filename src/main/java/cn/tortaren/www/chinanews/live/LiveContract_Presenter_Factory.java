/*
 * Produces a new LiveContract.Presenter on every get() call, each built around a view freshly
 * requested from the stored view provider; create simply wraps the constructor.
 */
package cn.tortaren.www.chinanews.live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveContract_Presenter_Factory implements Factory<LiveContract.Presenter> {
  private final Provider<LiveContract.View> mViewProvider;

  public LiveContract_Presenter_Factory(Provider<LiveContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public LiveContract.Presenter get() {
    return new LiveContract.Presenter(mViewProvider.get());
  }

  public static Factory<LiveContract.Presenter> create(Provider<LiveContract.View> mViewProvider) {
    return new LiveContract_Presenter_Factory(mViewProvider);
  }
}
