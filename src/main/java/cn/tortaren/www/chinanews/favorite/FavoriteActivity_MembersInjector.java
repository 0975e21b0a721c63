/*
 * Fills three injectable fields of an existing FavoriteActivity: a ViewModel factory, a
 * dispatching injector for support-library fragments, and a presenter. The providers are stored at
 * construction and only queried inside injectMembers, so each injection draws its values at that
 * moment. The first two fields are assigned directly from resolved values. The presenter is set by
 * passing its provider to the CriCoreActivity injector rather than resolving it here.
 */
package cn.tortaren.www.chinanews.favorite;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<FavoriteContract.Presenter> mPresenterProvider;

  public FavoriteActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<FavoriteContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoriteActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<FavoriteContract.Presenter> mPresenterProvider) {
    return new FavoriteActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is queried, so no
    // field is ever partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // The presenter provider itself is handed over, so CriCoreActivity_MembersInjector resolves it
    // and assigns it on the activity.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
