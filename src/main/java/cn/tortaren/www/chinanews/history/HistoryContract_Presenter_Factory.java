/*
 * Each get call makes a new HistoryContract.Presenter, built with the view the stored provider
 * returns at that time.
 */
package cn.tortaren.www.chinanews.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryContract_Presenter_Factory
    implements Factory<HistoryContract.Presenter> {
  private final Provider<HistoryContract.View> mViewProvider;

  public HistoryContract_Presenter_Factory(Provider<HistoryContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public HistoryContract.Presenter get() {
    // No instance is kept, so repeated get calls return distinct presenters.
    return new HistoryContract.Presenter(mViewProvider.get());
  }

  public static Factory<HistoryContract.Presenter> create(
      Provider<HistoryContract.View> mViewProvider) {
    return new HistoryContract_Presenter_Factory(mViewProvider);
  }
}
