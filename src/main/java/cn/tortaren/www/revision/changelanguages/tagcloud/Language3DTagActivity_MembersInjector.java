/*
 * Fills the injectable fields of an already constructed Language3DTagActivity from three Dagger
 * providers. A caller gets the injector from create or the constructor, keeps it, and calls
 * injectMembers on each activity. Every call asks each provider for a value again, so whether
 * activities share an object depends on how those providers are scoped.
 */
package cn.tortaren.www.revision.changelanguages.tagcloud;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class Language3DTagActivity_MembersInjector implements MembersInjector<Language3DTagActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<Language3DTagContract.Presenter> mPresenterProvider;

  public Language3DTagActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<Language3DTagContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Language3DTagActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<Language3DTagContract.Presenter> mPresenterProvider) {
    return new Language3DTagActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(Language3DTagActivity instance) {
    // Rejects null up front, so no provider is queried and no field is written when there is no
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment means these two fields must be visible from this package; the presenter,
    // by contrast, is set through CriCoreActivity_MembersInjector.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Passes the provider itself rather than a value, so injectMPresenter decides when get is
    // called.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
