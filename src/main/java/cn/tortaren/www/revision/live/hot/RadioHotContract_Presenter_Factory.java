/*
 * Returns a new RadioHotContract.Presenter from each get call, built around whatever View the held
 * provider gives at that moment; create is a static shortcut for the constructor.
 */
package cn.tortaren.www.revision.live.hot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioHotContract_Presenter_Factory implements Factory<RadioHotContract.Presenter> {
  private final Provider<RadioHotContract.View> mViewProvider;

  public RadioHotContract_Presenter_Factory(Provider<RadioHotContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RadioHotContract.Presenter get() {
    return new RadioHotContract.Presenter(mViewProvider.get());
  }

  public static Factory<RadioHotContract.Presenter> create(Provider<RadioHotContract.View> mViewProvider) {
    return new RadioHotContract_Presenter_Factory(mViewProvider);
  }
}
