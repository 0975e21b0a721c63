/*
 * Supplies a CoverContract.Presenter on demand by building a new presenter around whatever view
 * the held provider returns, so no presenter is reused between get() calls.
 */
package cn.tortaren.www.chinanews.cover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoverContract_Presenter_Factory implements Factory<CoverContract.Presenter> {
  private final Provider<CoverContract.View> mViewProvider;

  public CoverContract_Presenter_Factory(Provider<CoverContract.View> mViewProvider) {  
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CoverContract.Presenter get() {
    return new CoverContract.Presenter(mViewProvider.get());
  }

  public static Factory<CoverContract.Presenter> create(Provider<CoverContract.View> mViewProvider) {  
    return new CoverContract_Presenter_Factory(mViewProvider);
  }
}
