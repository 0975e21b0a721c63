/*
 * Assigns the three injectable fields of a RadioHistoryActivity once it already exists, reading
 * each value from a Dagger provider captured at construction. Obtain it through create or the
 * constructor, then call injectMembers for each activity. Each call fetches from every provider
 * anew, so any sharing of the dispatcher, view-model factory or presenter across activities is
 * decided by provider scoping.
 */
package cn.tortaren.www.revision.live.history;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RadioHistoryActivity_MembersInjector implements MembersInjector<RadioHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<RadioHistoryContract.Presenter> mPresenterProvider;

  public RadioHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RadioHistoryContract.Presenter> mPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RadioHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RadioHistoryContract.Presenter> mPresenterProvider) {
    return new RadioHistoryActivity_MembersInjector(mDispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RadioHistoryActivity instance) {
    // Null is rejected before any provider is queried; past this check the fields are filled in
    // order, so if a provider throws, only the fields before it have been set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
