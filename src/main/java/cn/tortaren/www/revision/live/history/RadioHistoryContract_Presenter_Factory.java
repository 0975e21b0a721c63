/*
 * Creates a fresh RadioHistoryContract.Presenter whenever get is called, constructing it with the
 * View that the held provider returns at that time; no instance is kept, and create just calls the
 * constructor.
 */
package cn.tortaren.www.revision.live.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioHistoryContract_Presenter_Factory implements Factory<RadioHistoryContract.Presenter> {
  private final Provider<RadioHistoryContract.View> mViewProvider;

  public RadioHistoryContract_Presenter_Factory(Provider<RadioHistoryContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RadioHistoryContract.Presenter get() {
    return new RadioHistoryContract.Presenter(mViewProvider.get());
  }

  public static Factory<RadioHistoryContract.Presenter> create(Provider<RadioHistoryContract.View> mViewProvider) {
    return new RadioHistoryContract_Presenter_Factory(mViewProvider);
  }
}
