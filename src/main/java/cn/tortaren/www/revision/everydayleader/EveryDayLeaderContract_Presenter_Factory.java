/*
 * Builds a new EveryDayLeaderContract.Presenter on every get and hands it the view the view
 * provider returns at that moment. The factory itself keeps no presenter.
 */
package cn.tortaren.www.revision.everydayleader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EveryDayLeaderContract_Presenter_Factory
    implements Factory<EveryDayLeaderContract.Presenter> {
  private final Provider<EveryDayLeaderContract.View> mViewProvider;

  public EveryDayLeaderContract_Presenter_Factory(
      Provider<EveryDayLeaderContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public EveryDayLeaderContract.Presenter get() {
    return new EveryDayLeaderContract.Presenter(mViewProvider.get());
  }

  /**
   * Stores the provider only; no view is requested until get runs.
   */
  public static Factory<EveryDayLeaderContract.Presenter> create(
      Provider<EveryDayLeaderContract.View> mViewProvider) {
    return new EveryDayLeaderContract_Presenter_Factory(mViewProvider);
  }
}
