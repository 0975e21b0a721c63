/*
 * Injects the two dependency fields of an existing CityNewsFragment from their providers. Unlike
 * the two activity injectors, it has no fragment dispatching injector. The presenter is also
 * assigned straight to the fragment's own field instead of through a base-class helper.
 */
package cn.tortaren.www.chinanews.city.news;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityNewsFragment_MembersInjector implements MembersInjector<CityNewsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<CityNewsContract.Presenter> mPresenterProvider;

  public CityNewsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CityNewsContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CityNewsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CityNewsContract.Presenter> mPresenterProvider) {

    return new CityNewsFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CityNewsFragment instance) {
    // A null fragment is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
