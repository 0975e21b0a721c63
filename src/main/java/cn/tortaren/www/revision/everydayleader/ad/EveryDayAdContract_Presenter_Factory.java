/*
 * Builds a new EveryDayAdContract.Presenter on every get() call, passing it whatever View the held
 * provider returns at that moment. The static create() wraps a View provider in this factory and
 * does the same as calling the public constructor.
 */
package cn.tortaren.www.revision.everydayleader.ad;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EveryDayAdContract_Presenter_Factory implements Factory<EveryDayAdContract.Presenter> {
  private final Provider<EveryDayAdContract.View> mViewProvider;

  public EveryDayAdContract_Presenter_Factory(Provider<EveryDayAdContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public EveryDayAdContract.Presenter get() {
    return new EveryDayAdContract.Presenter(mViewProvider.get());
  }

  public static Factory<EveryDayAdContract.Presenter> create(
      Provider<EveryDayAdContract.View> mViewProvider) {
    return new EveryDayAdContract_Presenter_Factory(mViewProvider);
  }
}
