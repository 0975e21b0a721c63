/*
 * Injects a RadioPlayerActivity with a view model factory, a fragment-dispatching injector and a
 * presenter, each tied to its own Provider. The first two are fetched and assigned directly. The
 * presenter is handed off as a provider to CriCoreActivity_MembersInjector.injectMPresenter
 * instead of being fetched here. Callers build the injector with create, then call injectMembers
 * on an already constructed activity.
 */
package cn.tortaren.www.revision.live.radioplayer;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class RadioPlayerActivity_MembersInjector implements MembersInjector<RadioPlayerActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<RadioPlayerContract.Presenter> mPresenterProvider;

  public RadioPlayerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<RadioPlayerContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RadioPlayerActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<RadioPlayerContract.Presenter> mPresenterProvider) {
    return new RadioPlayerActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RadioPlayerActivity instance) {
    // The check runs before any field or provider is touched, so a null activity triggers no
    // dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order matters only on failure: if a later provider throws, fields already set
    // keep their values.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // The Provider itself is passed, not a value from it, so this class never calls
    // mPresenterProvider.get(). Any fetch of the presenter happens inside injectMPresenter.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
