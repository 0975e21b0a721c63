/*
 * Fills the injectable fields of a NewFavoriteActivity from three providers captured at
 * construction: a ViewModelProvider.Factory, a DispatchingAndroidInjector for support fragments,
 * and the NewFavoriteContract.Presenter. The activity's own two fields are assigned directly with
 * freshly fetched values. The presenter is handled differently: the provider itself is passed to
 * CriCoreActivity_MembersInjector.injectMPresenter. Each injectMembers call queries the providers
 * again.
 */
package cn.tortaren.www.revision.favorite;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class NewFavoriteActivity_MembersInjector implements MembersInjector<NewFavoriteActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<NewFavoriteContract.Presenter> mPresenterProvider;

  public NewFavoriteActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<NewFavoriteContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFavoriteActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<NewFavoriteContract.Presenter> mPresenterProvider) {
    return new NewFavoriteActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFavoriteActivity instance) {
    // A null target fails fast with NullPointerException before any provider is queried, so no
    // provider work is done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are plain field assignments, so both fields need at least package access in
    // NewFavoriteActivity.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Unlike the two lines above, this hands over the provider itself rather than a value, so when
    // and whether get() is called is left to injectMPresenter.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
