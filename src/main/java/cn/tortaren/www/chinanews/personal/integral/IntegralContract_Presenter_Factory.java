/*
 * Returns a new IntegralContract.Presenter on each get() call, built around the view the stored
 * view provider supplies at that moment. The static create method is a shorthand for the
 * constructor.
 */
package cn.tortaren.www.chinanews.personal.integral;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralContract_Presenter_Factory implements Factory<IntegralContract.Presenter> {
  private final Provider<IntegralContract.View> mViewProvider;

  public IntegralContract_Presenter_Factory(Provider<IntegralContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public IntegralContract.Presenter get() {
    return new IntegralContract.Presenter(mViewProvider.get());
  }

  public static Factory<IntegralContract.Presenter> create(Provider<IntegralContract.View> mViewProvider) {
    return new IntegralContract_Presenter_Factory(mViewProvider);
  }
}
