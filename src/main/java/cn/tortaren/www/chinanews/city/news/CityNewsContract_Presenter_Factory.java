/*
 * Returns a new CityNewsContract.Presenter from each get call, constructed around the view
 * supplied by the stored provider; create is a static equivalent of the constructor.
 */
package cn.tortaren.www.chinanews.city.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityNewsContract_Presenter_Factory implements Factory<CityNewsContract.Presenter> {
  private final Provider<CityNewsContract.View> mViewProvider;

  public CityNewsContract_Presenter_Factory(Provider<CityNewsContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CityNewsContract.Presenter get() {
    return new CityNewsContract.Presenter(mViewProvider.get());
  }

  public static Factory<CityNewsContract.Presenter> create(
      Provider<CityNewsContract.View> mViewProvider) {
    return new CityNewsContract_Presenter_Factory(mViewProvider);
  }
}
