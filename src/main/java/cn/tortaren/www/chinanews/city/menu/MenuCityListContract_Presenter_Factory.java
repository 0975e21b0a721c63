/*
 * Creates a fresh MenuCityListContract.Presenter on each get call from the view the stored
 * provider returns at that time; the static create method only wraps the constructor.
 */
package cn.tortaren.www.chinanews.city.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCityListContract_Presenter_Factory implements Factory<MenuCityListContract.Presenter> {
  private final Provider<MenuCityListContract.View> mViewProvider;

  public MenuCityListContract_Presenter_Factory(Provider<MenuCityListContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MenuCityListContract.Presenter get() {
    return new MenuCityListContract.Presenter(mViewProvider.get());
  }

  public static Factory<MenuCityListContract.Presenter> create(
      Provider<MenuCityListContract.View> mViewProvider) {
    return new MenuCityListContract_Presenter_Factory(mViewProvider);
  }
}
