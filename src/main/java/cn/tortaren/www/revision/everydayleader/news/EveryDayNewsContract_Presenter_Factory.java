/*
 * Builds a new EveryDayNewsContract.Presenter on each get() call, passing it the View the held
 * provider currently returns. The static create() is equivalent to calling the public constructor
 * with the same View provider.
 */
package cn.tortaren.www.revision.everydayleader.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EveryDayNewsContract_Presenter_Factory
    implements Factory<EveryDayNewsContract.Presenter> {
  private final Provider<EveryDayNewsContract.View> mViewProvider;

  public EveryDayNewsContract_Presenter_Factory(
      Provider<EveryDayNewsContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public EveryDayNewsContract.Presenter get() {
    return new EveryDayNewsContract.Presenter(mViewProvider.get());
  }

  public static Factory<EveryDayNewsContract.Presenter> create(
      Provider<EveryDayNewsContract.View> mViewProvider) {
    return new EveryDayNewsContract_Presenter_Factory(mViewProvider);
  }
}
