/*
 * Injects a LiveChildActivity that already exists by writing three fields: a fragment-dispatching
 * injector, a view model factory and a LiveChildContract presenter. The three providers are stored
 * once. Every injectMembers call asks each of them for a value in turn and assigns it directly, so
 * those fields must stay accessible from this package.
 */
package cn.tortaren.www.chinanews.live.child;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveChildActivity_MembersInjector implements MembersInjector<LiveChildActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<LiveChildContract.Presenter> mPresenterProvider;

  public LiveChildActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LiveChildContract.Presenter> mPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveChildActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LiveChildContract.Presenter> mPresenterProvider) {
    return new LiveChildActivity_MembersInjector(
        mDispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveChildActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is fixed: fragment injector, then factory, then presenter. A provider that throws
    // leaves the later fields unset.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
