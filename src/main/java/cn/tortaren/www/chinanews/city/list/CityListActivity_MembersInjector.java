/*
 * Fills the dependency fields of an existing CityListActivity, taking one value from each of three
 * Dagger providers. The constructor and the static create method only store the providers. Nothing
 * is resolved until injectMembers runs, and each injection calls get on the providers again. The
 * view-model factory and the fragment dispatching injector are assigned straight to the activity's
 * fields. The presenter instead goes through CriCoreActivity_MembersInjector.injectMPresenter,
 * which receives the presenter provider itself rather than a resolved presenter.
 */
package cn.tortaren.www.chinanews.city.list;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class CityListActivity_MembersInjector implements MembersInjector<CityListActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<CityListContract.Presenter> mPresenterProvider;

  public CityListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<CityListContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CityListActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<CityListContract.Presenter> mPresenterProvider) {

    return new CityListActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CityListActivity instance) {
    // A null target is rejected before any provider is touched, so a failed injection never
    // triggers provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
