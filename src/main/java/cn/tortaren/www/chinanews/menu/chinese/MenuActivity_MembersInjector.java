/*
 * Sets the injectable fields of a MenuActivity that already exists, using three providers kept
 * since construction. Callers get the injector from create or the constructor, then call
 * injectMembers on each activity instance. Each call asks the providers again, so whether
 * activities share these objects depends on how the providers scope them.
 */
package cn.tortaren.www.chinanews.menu.chinese;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<MenuContract.Presenter> mPresenterProvider;

  public MenuActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<MenuContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<MenuContract.Presenter> mPresenterProvider) {
    return new MenuActivity_MembersInjector(
        mViewModelFactoryProvider,
        mDispatchingAndroidInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Passes the provider itself rather than a presenter, so getting the presenter is left to the
    // CriCoreActivity helper, unlike the two direct assignments above.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
