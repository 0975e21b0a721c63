/*
 * Makes a new LevelContract.Presenter on each get() call, passing it the view obtained at that
 * moment from the stored view provider, so the view is looked up again for every presenter.
 */
package cn.tortaren.www.chinanews.personal.level;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelContract_Presenter_Factory implements Factory<LevelContract.Presenter> {
  private final Provider<LevelContract.View> mViewProvider;

  public LevelContract_Presenter_Factory(Provider<LevelContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public LevelContract.Presenter get() {
    return new LevelContract.Presenter(mViewProvider.get());
  }

  public static Factory<LevelContract.Presenter> create(Provider<LevelContract.View> mViewProvider) {
    return new LevelContract_Presenter_Factory(mViewProvider);
  }
}
