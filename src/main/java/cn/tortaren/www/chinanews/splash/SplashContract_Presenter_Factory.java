/*
 * Builds a SplashContract.Presenter on each get() call from the view the view provider returns at
 * that moment; create is a static shorthand for the constructor.
 */
package cn.tortaren.www.chinanews.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashContract_Presenter_Factory implements Factory<SplashContract.Presenter> {
  private final Provider<SplashContract.View> mViewProvider;

  public SplashContract_Presenter_Factory(Provider<SplashContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    // Nothing is cached, so every call yields a distinct presenter.
    return new SplashContract.Presenter(mViewProvider.get());
  }

  public static Factory<SplashContract.Presenter> create(Provider<SplashContract.View> mViewProvider) {
    return new SplashContract_Presenter_Factory(mViewProvider);
  }
}
