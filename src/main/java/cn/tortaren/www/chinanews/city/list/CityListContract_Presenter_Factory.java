/*
 * Builds a new CityListContract.Presenter on every get call, passing its constructor the view
 * fetched from the stored provider at that moment; create is a static shortcut for the
 * constructor.
 */
package cn.tortaren.www.chinanews.city.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityListContract_Presenter_Factory implements Factory<CityListContract.Presenter> {
  private final Provider<CityListContract.View> mViewProvider;

  public CityListContract_Presenter_Factory(Provider<CityListContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CityListContract.Presenter get() {
    return new CityListContract.Presenter(mViewProvider.get());
  }

  public static Factory<CityListContract.Presenter> create(Provider<CityListContract.View> mViewProvider) {
    return new CityListContract_Presenter_Factory(mViewProvider);
  }
}
