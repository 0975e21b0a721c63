package cn.tortaren.www.chinanews.personal.center;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.mine.minecenter.MineCenterContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class MineCenterActivity_MembersInjector implements MembersInjector<MineCenterActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  /**
   * This provider's type comes from the imported revision package, so the activity's presenter
   * must match that contract.
   */
  private final Provider<MineCenterContract.Presenter> mPresenterProvider;

  public MineCenterActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<MineCenterContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCenterActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<MineCenterContract.Presenter> mPresenterProvider) {
    return new MineCenterActivity_MembersInjector(mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCenterActivity instance) {
  // Injection into null fails fast with a NullPointerException before any provider is touched.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Only the provider is passed on, and the presenter field is assigned through the helper that
    // the other activities here share.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
