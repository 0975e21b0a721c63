/*
 * Builds a new HomeContract.Presenter on every get call, passing it the view that the held
 * Provider supplies at that moment; create is a static shorthand for the constructor.
 */
package cn.tortaren.www.revision;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeContract_Presenter_Factory implements Factory<HomeContract.Presenter> {
  private final Provider<HomeContract.View> mViewProvider;

  public HomeContract_Presenter_Factory(Provider<HomeContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public HomeContract.Presenter get() {
    return new HomeContract.Presenter(mViewProvider.get());
  }

  public static Factory<HomeContract.Presenter> create(Provider<HomeContract.View> mViewProvider) {
    return new HomeContract_Presenter_Factory(mViewProvider);
  }
}
