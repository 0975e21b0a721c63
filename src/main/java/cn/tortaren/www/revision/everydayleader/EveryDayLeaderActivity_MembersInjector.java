/*
 * Sets up an EveryDayLeaderActivity by filling its view-model factory, its fragment dispatching
 * injector and its presenter from providers stored at construction. Each injectMembers call asks
 * every provider for a value at that time, so the activity gets whatever scope each provider
 * gives. The presenter goes through the base activity's static injector helper, which receives the
 * provider itself.
 */
package cn.tortaren.www.revision.everydayleader;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class EveryDayLeaderActivity_MembersInjector
    implements MembersInjector<EveryDayLeaderActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<EveryDayLeaderContract.Presenter> mPresenterProvider;

  public EveryDayLeaderActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<EveryDayLeaderContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EveryDayLeaderActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<EveryDayLeaderContract.Presenter> mPresenterProvider) {
    return new EveryDayLeaderActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EveryDayLeaderActivity instance) {
    // A null activity triggers a NullPointerException before any field is touched or any provider
    // is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order: view-model factory, then dispatching injector, then
    // presenter.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // The presenter is set through CriCoreActivity_MembersInjector.injectMPresenter, which
    // receives the provider rather than a resolved value.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
