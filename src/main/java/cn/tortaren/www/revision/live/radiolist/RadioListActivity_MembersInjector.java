/*
 * Fills the three injectable fields of an existing RadioListActivity, each from its own Provider.
 * A caller builds the injector through create or the constructor, which only store the providers,
 * and later calls injectMembers on the activity. Each injectMembers call asks every provider for a
 * value, so whether activities share these objects depends on how the providers are scoped.
 */
package cn.tortaren.www.revision.live.radiolist;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RadioListActivity_MembersInjector implements MembersInjector<RadioListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<RadioListContract.Presenter> mPresenterProvider;

  public RadioListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RadioListContract.Presenter> mPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RadioListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RadioListContract.Presenter> mPresenterProvider) {
    return new RadioListActivity_MembersInjector(
        mDispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RadioListActivity instance) {
    // A null activity is rejected before any provider is queried, so no dependency is built for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, and if a later provider throws, the fields already assigned
    // stay set.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
