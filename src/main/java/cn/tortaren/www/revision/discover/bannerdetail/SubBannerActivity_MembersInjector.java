/*
 * Fills the injectable fields of a SubBannerActivity from three providers: a view-model factory, a
 * fragment dispatching injector and a presenter. The providers are stored once, through the
 * constructor or create, and each injectMembers call asks every provider for a value at that
 * moment. Whether the activity gets shared or fresh objects therefore depends on how those
 * providers are scoped. The presenter is not assigned directly but handed, as a provider, to the
 * base activity's injector helper.
 */
package cn.tortaren.www.revision.discover.bannerdetail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class SubBannerActivity_MembersInjector implements MembersInjector<SubBannerActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<SubBannerContract.Presenter> mPresenterProvider;

  public SubBannerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<SubBannerContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor; it keeps the providers as given and does not check them for
   * null.
   */
  public static MembersInjector<SubBannerActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<SubBannerContract.Presenter> mPresenterProvider) {
    return new SubBannerActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SubBannerActivity instance) {
    // A null target fails with a NullPointerException before any provider is queried, so no
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // The presenter field is set through CriCoreActivity_MembersInjector.injectMPresenter, which
    // receives the provider itself rather than a resolved presenter.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
