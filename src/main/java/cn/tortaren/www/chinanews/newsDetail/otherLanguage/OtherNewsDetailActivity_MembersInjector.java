/*
 * Fills the injectable fields of an OtherNewsDetailActivity from three providers that are stored
 * at construction, either directly or through create. Each injectMembers call asks every provider
 * for a fresh value, so whether instances are shared depends on how those providers are scoped.
 * The view-model factory and the fragment injector are written straight into the activity's
 * fields. The presenter is routed through CriCoreActivity_MembersInjector.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class OtherNewsDetailActivity_MembersInjector implements MembersInjector<OtherNewsDetailActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<OtherNewsDetailContract.Presenter> mPresenterProvider;

  public OtherNewsDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<OtherNewsDetailContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OtherNewsDetailActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<OtherNewsDetailContract.Presenter> mPresenterProvider) {
    return new OtherNewsDetailActivity_MembersInjector(mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OtherNewsDetailActivity instance) {
  // A null target is rejected before any provider is queried, so a failed call has no side effects
  // on the providers.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // The provider itself is passed, not a presenter, so the shared helper that the other
    // activities here also use performs the presenter assignment.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
