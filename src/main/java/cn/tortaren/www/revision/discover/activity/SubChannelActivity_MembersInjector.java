/*
 * Fills three dependencies into an existing SubChannelActivity: the view-model factory, the
 * dispatching injector for fragments and the presenter. The first two are set directly on fields
 * of the activity. The presenter is passed on, still as a provider, to
 * CriCoreActivity_MembersInjector.injectMPresenter, which handles that field. The activity must
 * already be built before injectMembers is called.
 */
package cn.tortaren.www.revision.discover.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class SubChannelActivity_MembersInjector implements MembersInjector<SubChannelActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Supplies Dagger's DispatchingAndroidInjector for Fragment types, which the activity holds for
   * injecting fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<SubChannelContract.Presenter> mPresenterProvider;

  public SubChannelActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<SubChannelContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubChannelActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<SubChannelContract.Presenter> mPresenterProvider) {
    return new SubChannelActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SubChannelActivity instance) {
    // A null activity is rejected before any provider is consulted, so no dependency is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Passes the provider rather than a value, so the other injector decides when, and whether,
    // get is called on it.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
