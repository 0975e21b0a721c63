/*
 * Fills the dependency fields of an existing MenuCityListActivity from three Dagger providers. The
 * constructor and create only store the providers, and every injectMembers call resolves them
 * afresh. The view-model factory and the fragment dispatching injector are written directly to the
 * activity. The MenuCityListContract presenter is handed over as a provider to the shared
 * CriCoreActivity_MembersInjector.injectMPresenter helper, the same route
 * CityListActivity_MembersInjector uses.
 */
package cn.tortaren.www.chinanews.city.menu;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class MenuCityListActivity_MembersInjector implements MembersInjector<MenuCityListActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<MenuCityListContract.Presenter> mPresenterProvider;

  public MenuCityListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<MenuCityListContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenuCityListActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<MenuCityListContract.Presenter> mPresenterProvider) {

    return new MenuCityListActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MenuCityListActivity instance) {
    // Null is refused with an explicit NullPointerException before any provider is called, so a
    // bad call fails immediately and no values are resolved for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
