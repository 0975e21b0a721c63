/*
 * A Dagger members injector that fills three fields of MainActivity from providers given at
 * construction. The activity's own view-model factory and fragment dispatching injector are set
 * directly, while the presenter is handed to the base activity's injector helper, which receives
 * the provider itself rather than an instance.
 */
package cn.tortaren.www.chinanews;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.channel.ChannelContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<ChannelContract.Presenter> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ChannelContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ChannelContract.Presenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails fast on a null target instead of dereferencing it later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers asks every provider again, so whether instances are shared
    // depends on the provider bindings.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
