/*
 * Creates a LiveChildContract.Presenter each time get() is called, passing it a view obtained from
 * the stored provider; create is a static wrapper around the constructor.
 */
package cn.tortaren.www.chinanews.live.child;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChildContract_Presenter_Factory implements Factory<LiveChildContract.Presenter> {
  private final Provider<LiveChildContract.View> mViewProvider;

  public LiveChildContract_Presenter_Factory(Provider<LiveChildContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public LiveChildContract.Presenter get() {
    // The view provider is queried on every call, so no presenter is shared between calls.
    return new LiveChildContract.Presenter(mViewProvider.get());
  }

  public static Factory<LiveChildContract.Presenter> create(
      Provider<LiveChildContract.View> mViewProvider) {
    return new LiveChildContract_Presenter_Factory(mViewProvider);
  }
}
