/*
 * Builds a GrowContract.Presenter on each get() call by asking the stored view provider for a view
 * and passing it to the presenter's constructor, so every call yields a new presenter.
 */
package cn.tortaren.www.chinanews.personal.grow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowContract_Presenter_Factory implements Factory<GrowContract.Presenter> {
  private final Provider<GrowContract.View> mViewProvider;

  public GrowContract_Presenter_Factory(Provider<GrowContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public GrowContract.Presenter get() {
    return new GrowContract.Presenter(mViewProvider.get());
  }

  public static Factory<GrowContract.Presenter> create(Provider<GrowContract.View> mViewProvider) {
    return new GrowContract_Presenter_Factory(mViewProvider);
  }
}
